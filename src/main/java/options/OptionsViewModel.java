/*
 * Declares no state or behavior beyond what ViewModel itself has.
 */
package options;

import androidx.lifecycle.ViewModel;

public class OptionsViewModel extends ViewModel {
}

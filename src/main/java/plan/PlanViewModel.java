/*
 * An empty ViewModel holding no data of its own.
 */
package plan;

import androidx.lifecycle.ViewModel;

public class PlanViewModel extends ViewModel {
}

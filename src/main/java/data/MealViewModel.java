/*
 * Builds a RecipesRepository from the application, so screens reach both DAOs through repository.
 */
package data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MealViewModel extends AndroidViewModel {
    public final RecipesRepository repository;

    public MealViewModel(Application application) {
        super(application);
        repository = new RecipesRepository(application);
    }
}

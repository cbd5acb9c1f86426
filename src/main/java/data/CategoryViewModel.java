/*
 * Loads the Categories LiveData once at construction, through a RecipesRepository built from the
 * application, so observers share that one stream for the ViewModel's life.
 */
package data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import models.Category;

import java.util.List;

public class CategoryViewModel extends AndroidViewModel {
    public final RecipesRepository repository;
    public final LiveData<List<Category>> categories;

    public CategoryViewModel(Application application) {
        super(application);
        repository = new RecipesRepository(application);
        categories = repository.categoryDao.getCategories();
    }
}

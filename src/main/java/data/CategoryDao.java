/*
 * Exposes the Categories rows as LiveData, implemented by CategoryDao_Impl.
 */
package data;

import androidx.lifecycle.LiveData;

import models.Category;

import java.util.List;

public interface CategoryDao {
    LiveData<List<Category>> getCategories();
}

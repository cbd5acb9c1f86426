/*
 * Tests the Room database RecipesDB. getDatabase returns one instance, filled from a bundled file
 * with 3 categories and 8 meals. Room's schema check must reject a prepackaged file whose Meals
 * table differs from the entity.
 */
package vellelio.dev.ketodiet.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import vellelio.dev.ketodiet.activities.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class RecipesDBTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppScreens.closeDatabase();
    }

    /**
     * Counts rows with raw SQL. The table name is joined into the query, so only fixed names are
     * passed. COUNT(*) always returns one row, so moveToFirst is enough, and try-with-resources
     * closes the cursor.
     */
    private static int count(RecipesDB db, String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void oneDatabaseCopiedFromTheAssetPassesTheSchemaCheck() {
        RecipesDB db = RecipesDB.getDatabase(context);
        // A second call gives back the same object, so the database is a single shared instance.
        assertSame(db, RecipesDB.getDatabase(context));
        assertEquals(3, count(db, "Categories"));
        assertEquals(8, count(db, "Meals"));
        // The file on disk shows that the database was copied into the app's database folder.
        assertTrue(context.getDatabasePath("Recipes").exists());
    }

    @Test
    public void aColumnThatDiffersFailsTheSchemaCheck() {
        // Builds a hand-made database file in the cache folder, to be given to Room as a
        // prepackaged file.
        File file = new File(context.getCacheDir(), "Other.db");
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
        other.execSQL("CREATE TABLE `Categories` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Calories` TEXT, `Macros` TEXT)");
        // DayID without NOT NULL
        other.execSQL("CREATE TABLE `Meals` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Meal` TEXT, `Recipe` TEXT, `Calories` TEXT, `Macros` TEXT, `DayID` INTEGER)");
        // Stamps the file's user_version, which Room reads when it copies a prepackaged file.
        other.setVersion(1);
        other.close();

        // build() does not open the database; the file is copied and checked on the first open, in
        // the next step.
        RecipesDB db = Room.databaseBuilder(context, RecipesDB.class, "Other").createFromFile(file).build();
        try {
            db.getOpenHelper().getWritableDatabase();
            fail("the schema check passed");
        } catch (IllegalStateException expected) {
            // The message names the Meals entity, which shows the check failed on the nullable
            // DayID column and not on Categories.
            assertTrue(expected.getMessage(), expected.getMessage().contains("Meals(vellelio.dev.ketodiet.storage.Meals)"));
        }
    }
}

package data;

/**
 * The Meals table's DAO. Its queries run through CategoryDao_Impl's database (see MealQueryCallable).
 */
public interface MealDao {
}

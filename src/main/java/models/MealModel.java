/*
 * Holds the four column values as strings in public fields; MealQueryCallable builds one per
 * cursor row.
 */
package models;

/**
 * One row of the Meals table as the day screen lists it.
 */
public class MealModel {
    public String meal;
    public String recipe;
    public String calories;
    public String macros;

    public MealModel(String meal, String recipe, String calories, String macros) {
        this.meal = meal;
        this.recipe = recipe;
        this.calories = calories;
        this.macros = macros;
    }
}

/*
 * Keeps a recipe's six fields as strings, time and persons included; ingredients holds the asset's
 * integrades value, and image is what RecipeViewActivity gives Picasso.
 */
package models;

/**
 * One recipe of the bundled database/keto.json asset.
 */
public class Meal {
    public String name;
    public String image;
    public String time;
    public String persons;
    public String ingredients;
    public String preparation;

    public Meal(String name, String image, String time, String persons, String ingredients, String preparation) {
        this.name = name;
        this.image = image;
        this.time = time;
        this.persons = persons;
        this.ingredients = ingredients;
        this.preparation = preparation;
    }
}

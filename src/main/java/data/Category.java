/*
 * Holds a row's ID, name, calories and macros in public mutable fields, all set by the one
 * constructor; the boxed id may be null.
 */
package data;

/**
 * One row of the Categories table.
 */
public class Category {
    public Integer id;
    public String name;
    public String calories;
    public String macros;

    public Category(Integer id, String name, String calories, String macros) {
        this.id = id;
        this.name = name;
        this.calories = calories;
        this.macros = macros;
    }
}

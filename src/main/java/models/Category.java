/*
 * Pairs a day number and its title in public mutable fields set by the constructor.
 */
package models;

/**
 * One day of the plan as the grid shows it: name is the day's number (Categories.ID), title its Name.
 */
public class Category {
    public int name;
    public String title;

    public Category(int name, String title) {
        this.name = name;
        this.title = title;
    }
}

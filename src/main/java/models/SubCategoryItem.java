/*
 * A single mutable name field; nothing here splits or trims the text.
 */
package models;

/** One row of a sub-category list (English / Political Science); a "\n" in the name breaks the row. */
public class SubCategoryItem {

    public String name;
}

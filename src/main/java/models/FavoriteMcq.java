/*
 * Plain holder of string columns with public fields and no checks; any field may be null until
 * set.
 */
package models;

/** One row of the favourites table, as the favourites screen shows it. */
public class FavoriteMcq {
    public String id;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String postView;
    public String authorName;
    public String categoryName;
}

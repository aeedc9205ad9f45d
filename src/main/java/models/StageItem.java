/*
 * Record of one stage, filled by a single constructor call; its fields stay public and mutable.
 */
package models;

/**
 * One quiz stage: its label ("1".."N"), the category it belongs to, the category number (the
 * WordPress category id, also the prefix of the stored score and reward-unlock keys) and the
 * sub-category (English / Political Science, else whatever the screen passed).
 */
public class StageItem {

    public String title;
    public String categoryName;
    /**
     * Kept as a String because it is joined into keys such as "45_3" for stage 3 of category 45.
     */
    public String categoryId;
    public String subCategory;

    public StageItem(String title, String categoryName, String categoryId, String subCategory) {
        this.title = title;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.subCategory = subCategory;
    }
}

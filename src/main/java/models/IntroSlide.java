/*
 * imageRes holds an Android resource id; title is the slide's caption text.
 */
package models;

/** One slide of the intro pager (IntroPagerAdapter kind 1): title and image. */
public class IntroSlide {
    public String title;
    public int imageRes;
}

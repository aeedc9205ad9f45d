// Stand-in for the fancygifdialog library's FancyGifDialog.Builder (not available).
// The app builds the dialog itself (MainActivity.showNoInternetDialog) from these fields.
package dialogs;

public final class GifDialogBuilder {
    public String title, message, positiveText, negativeText;
    /** Background colour resources of the positive and negative buttons. */
    public int positiveColor, negativeColor;
    public ButtonListener positiveListener, negativeListener;
    public boolean cancelable;
    /** GIF drawable resource. */
    public int gifResource;
}

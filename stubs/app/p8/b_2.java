// Stand-in for the fancygifdialog library's FancyGifDialog.Builder (not available), under the app's minified name.
// The app builds the dialog itself (MainActivity.showNoInternetDialog) from these fields.
package p8;

import dialogs.ButtonListener;

public final class b_2 {
    /** Title, message, positive button text, negative button text. */
    public String a, b, c, d;
    /** Background colour resources of the positive and negative buttons. */
    public int e, f;
    /** Positive and negative button listeners. */
    public ButtonListener g, h;
    /** Whether the dialog can be cancelled. */
    public boolean i;
    /** GIF drawable resource. */
    public int j;
}

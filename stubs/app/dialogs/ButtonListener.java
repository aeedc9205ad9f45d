// Stand-in for the button listener interface of the fancygifdialog library (not available): called when a dialog
// button is pressed.
package dialogs;

public interface ButtonListener {
    void onAction();
}

// Stand-in for the fancygifdialog library's button click handler (not available):
// id 0 = positive button with a listener, 1 = positive button without one, 2 = negative button.
package dialogs;

import android.app.Dialog;
import android.view.View;

public final class GifDialogClickListener implements View.OnClickListener {
    public final GifDialogBuilder builder;
    public final Dialog dialog;
    public final int id;

    public GifDialogClickListener(GifDialogBuilder builder, Dialog dialog, int id) {
        this.builder = builder;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                builder.positiveListener.onAction();
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                builder.negativeListener.onAction();
                dialog.dismiss();
                break;
        }
    }
}

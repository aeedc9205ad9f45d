// Stand-in for the fancygifdialog library's button click handler (not available), under the app's minified name:
// id 0 = positive button with a listener, 1 = positive button without one, 2 = negative button.
package p8;

import android.app.Dialog;
import android.view.View;

public final class a_2 implements View.OnClickListener {
    public final b_2 builder;
    public final Dialog dialog;
    public final int id;

    public a_2(b_2 builder, Dialog dialog, int id) {
        this.builder = builder;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                builder.g.onAction();
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                builder.h.onAction();
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Wraps one Dialog and one PayPassView made together; the window can be sized, dimmed and
 * animated, and create puts the panel into the dialog and shows it.
 */
package p.a.y.e.a.s.e.net;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.garvetro.lxg.widget.PayPassView;

/**
 * A dialog without title that holds a PayPassView.
 */
public class PayDialogBuilder {

    private final Dialog dialog;
    private final PayPassView payPassView;

    public PayDialogBuilder(Context context, int theme) {
        dialog = new Dialog(context, theme);
        payPassView = new PayPassView(context);
    }

    public void create() {
        // The no-title feature has to be requested before setContentView, or Android throws, so
        // this order of steps is fixed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(payPassView);
        dialog.show();
    }

    public void setLayout(int width, int height, float dim) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        window.setDimAmount(dim);
    }

    public void setAnimation(int animationStyle, int gravity) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(animationStyle);
        window.setGravity(gravity);
    }

    /**
     * The panel is made once in the constructor, so every show of this dialog reuses the same view
     * and listener.
     */
    public PayPassView getPayPassView() {
        return payPassView;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

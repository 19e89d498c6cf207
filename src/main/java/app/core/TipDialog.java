package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tip on the app's dialog layout (through AlertDialogBuilder): a title, a content text and its
 * buttons.
 */
public final class TipDialog {
    public final AlertDialogBuilder builder;

    public TipDialog(Context context) {
        this.builder = new AlertDialogBuilder(context);
    }

    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.builder.dismissListener = listener;
    }

    /** A touch outside the dialog no longer closes it; a button or back still does. */
    public final void disableCancelOnTouchOutside() {
        this.builder.create().setCanceledOnTouchOutside(false);
    }

    public final void setTitle(CharSequence title, Integer textSize) {
        this.builder.setTitle(title, textSize);
    }

    /** The content text; a null size or colour keeps the layout's own. */
    public final void setContent(CharSequence content, Integer gravity, Integer textSize, Integer textColor) {
        this.builder.setMessage(content, gravity == null ? Gravity.CENTER : gravity);
        TextView tvContent = this.builder.getBinding().tvContent;
        if (textSize != null) {
            tvContent.setTextSize(textSize.floatValue());
        }
        if (textColor != null) {
            tvContent.setTextColor(textColor);
        }
    }

    /** setContent with the parameters whose bit is set in mask (2: gravity, 8: colour) left at their defaults. */
    public static void setContent$default(TipDialog dialog, CharSequence content, Integer gravity, Integer textSize, Integer textColor, int mask) {
        if ((mask & 2) != 0) {
            gravity = Gravity.CENTER;
        }
        if ((mask & 8) != 0) {
            textColor = null;
        }
        dialog.setContent(content, gravity, textSize, textColor);
    }

    public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        this.builder.setButton(which, text, listener);
    }

    public final void show() {
        this.builder.show();
    }
}

/*
 * A bottom-anchored dialog with a title, one or two content lines and two button rows. It extends
 * Dialog but only uses it to inflate the layout; what appears on screen is a separate AlertDialog
 * whose window receives the inflated view in showDialog. Callers first set texts and click
 * handlers, each of which looks up its view by id and skips silently if absent, and then call
 * showDialog. Setting button text makes that button's row visible, and every button click
 * dismisses the inner dialog before any caller listener runs.
 */
package com.huawei.ias.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.ias.business.extension.TextViewExtensionKt;
import com.velleria.sdk.R;

import app.core.ValueSupplier3;

public final class IASCommonDialog extends Dialog {
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContent;
    private AppCompatTextView tvContent2;
    private LinearLayout layoutLoginContainer;
    private AppCompatTextView tvLoginSure;
    private AppCompatTextView tvLoginCancel;
    private LinearLayout layoutRegisterContainer;
    private AppCompatTextView tvSure;
    private AppCompatTextView tvCancel;
    /**
     * The dialog actually shown; dismissal, cancelability and the dismiss listener all apply to
     * it, not to this Dialog itself.
     */
    private AlertDialog dialog;
    /**
     * Root of the inflated layout, installed as the inner dialog's content and passed to button
     * listeners in place of the clicked button.
     */
    private View view;
    private Context mContext;

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    /**
     * Same assignment as setMContext; the inner dialog keeps the context it was built with.
     */
    public final void updateContext(Context ctx) {
        mContext = ctx;
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence): a String argument lands here
     * and fills the layout's title view, while other CharSequence values go to the base Dialog.
     */
    public final void setTitle(String title) {
        TextView titleView = this.tvTitle;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Plain text path: a String argument resolves here, so no link handling is applied, while a
     * SpannableString picks the overload below.
     */
    public final void setContentText(String contentText) {
        TextView contentView = this.tvContent;
        if (contentView != null) {
            contentView.setText(contentText);
        }
    }

    public final void setContentText(CharSequence linkText) {
        AppCompatTextView contentView = this.tvContent;
        if (contentView != null) {
            // Clearing the highlight color keeps a tapped link from being tinted, and
            // LinkMovementMethod lets clickable spans in the text respond to taps.
            contentView.setHighlightColor(0);
            contentView.setText(linkText, TextView.BufferType.SPANNABLE);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void setContent2Text(String contentText) {
        TextView contentView = this.tvContent2;
        if (contentView != null) {
            // 0 is View.VISIBLE, so any content2 setter also reveals the second line.
            contentView.setVisibility(0);
        }
        contentView = this.tvContent2;
        if (contentView != null) {
            contentView.setText(contentText);
        }
    }

    public final void setContent2Text(CharSequence linkText) {

        TextView contentView = this.tvContent2;
        if (contentView != null) {
            contentView.setVisibility(0);
        }

        contentView = this.tvContent2;
        if (contentView != null) {
            contentView.setHighlightColor(0);
            contentView.setText(linkText, TextView.BufferType.SPANNABLE);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reveals the second content line, then passes the two click actions and two strings to the
     * shared privacy text builder; unlike setRichContentText, it also changes visibility.
     */
    public final void setRichContent2Text(ValueSupplier3 clickAction1, ValueSupplier3 clickAction2, String privacy1, String privacy2) {
        View contentView = this.tvContent2;
        if (contentView != null) {
            contentView.setVisibility(0);
        }

        AppCompatTextView richContentView = this.tvContent2;
        if (richContentView != null) {
            TextViewExtensionKt.generatePrivacyContent(richContentView, clickAction1, clickAction2, privacy1, privacy2);
        }
    }

    public final void setRichContentText(ValueSupplier3 clickAction1, ValueSupplier3 clickAction2, String privacy1, String privacy2) {

        AppCompatTextView contentView = this.tvContent;
        if (contentView != null) {
            TextViewExtensionKt.generatePrivacyContent(
                    contentView, clickAction1, clickAction2, privacy1, privacy2);
        }
    }

    /**
     * Either login-row text setter reveals the login row, and setSureText does the same for the
     * register row, so callers choose a row by which setters they call.
     */
    public final void setLoginSureText(String loginSureText) {
        LinearLayout container = this.layoutLoginContainer;
        if (container != null) {
            container.setVisibility(0);
        }
        TextView sureView = this.tvLoginSure;
        if (sureView != null) {
            sureView.setText(loginSureText);
        }
    }

    public final void setSureText(String sureText) {
        LinearLayout container = layoutRegisterContainer;
        if (container != null) {
            container.setVisibility(0);
        }
        TextView sureView = this.tvSure;
        if (sureView != null) {
            sureView.setText(sureText);
        }
    }

    public final void setLoginCancelText(String cancelText) {
        LinearLayout container = this.layoutLoginContainer;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        TextView cancelView = this.tvLoginCancel;
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
    }

    /**
     * Registers on the inner dialog, which is the one that button clicks dismiss.
     */
    public final void onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }

    public final void setCancel(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public final void showDialog() {
        // Guards against a second show while visible, which would also rerun the window setup
        // below.
        if (this.dialog.isShowing()) {
            return;
        }
        this.dialog.show();
        Window window = this.dialog.getWindow();
        if (window != null)  {
            window.setBackgroundDrawableResource(R.drawable.ias_ic_corner_bg_dialog);
            // Placed after show() so it replaces whatever layout the AlertDialog installs while
            // being shown.
            window.setContentView(view);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams wl = window.getAttributes();
            // With gravity BOTTOM, y is the gap from the bottom edge, so the dialog floats 16 dp
            // above it, converted to pixels for the screen density.
            wl.y = ScreenUtil.dp2Px(16.0F);
            window.setAttributes(wl);
        }
    }

    public IASCommonDialog(Context mContexts) {
        super(mContexts);
        mContext = mContexts;
        view = getLayoutInflater().inflate(R.layout.ias_layout_dialog_common, null);
        View child = this.view.findViewById(R.id.tv_title);
        tvTitle = (AppCompatTextView) child;
        child = this.view.findViewById(R.id.tv_content);
        tvContent = (AppCompatTextView) child;
        child = this.view.findViewById(R.id.tv_content2);
        tvContent2 = (AppCompatTextView) child;
        child = this.view.findViewById(R.id.layout_login_container);
        layoutLoginContainer = (LinearLayout) child;
        child = this.view.findViewById(R.id.tv_login_sure);
        tvLoginSure = (AppCompatTextView) child;
        child = this.view.findViewById(R.id.tv_login_cancel);
        tvLoginCancel = (AppCompatTextView) child;
        child = this.view.findViewById(R.id.layout_register_container);
        layoutRegisterContainer = (LinearLayout) child;
        child = this.view.findViewById(R.id.tv_sure);
        tvSure = (AppCompatTextView) child;
        child = this.view.findViewById(R.id.tv_cancel);
        tvCancel = (AppCompatTextView) child;
        // Built from this Dialog's context; it starts cancelable, so the back key dismisses it
        // until setCancel(false) is called.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getContext());
        dialog = dialogBuilder.create();

        dialog.setCancelable(true);
        // Default handlers: both cancel buttons only dismiss until a matching click listener
        // setter replaces them.
        TextView cancelView = this.tvLoginCancel;
        if (cancelView != null) {
            cancelView.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    IASCommonDialog.this.dialog.dismiss();
                }
            }));
        }
        cancelView = this.tvCancel;
        if (cancelView != null) {
            cancelView.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    IASCommonDialog.this.dialog.dismiss();
                }
            }));
        }
    }

    /**
     * Replaces the default handler. The wrapper dismisses first and then calls listener with the
     * root view, not the tapped button; a null listener leaves only the dismiss.
     */
    public final void setCancelClickListener(final View.OnClickListener listener) {
        TextView cancelView = this.tvCancel;
        if (cancelView != null) {
            cancelView.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    IASCommonDialog.this.dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(IASCommonDialog.this.view);
                    }

                }
            }));
        }
    }

    /**
     * Same dismiss-then-notify wrapper for the login row's cancel button.
     */
    public final void setLoginCancelClickListener(final View.OnClickListener listener) {
        TextView cancelView = this.tvLoginCancel;
        if (cancelView != null) {
            cancelView.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    IASCommonDialog.this.dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(IASCommonDialog.this.view);
                    }

                }
            }));
        }
    }

    /**
     * Same wrapper for the login row's confirm button; the constructor gives confirm buttons no
     * handler, so this call supplies their only one.
     */
    public final void setLoginSureClickListener(final View.OnClickListener listener) {
        TextView sureView = this.tvLoginSure;
        if (sureView != null) {
            sureView.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    IASCommonDialog.this.dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(IASCommonDialog.this.view);
                    }

                }
            }));
        }
    }

    /**
     * Same wrapper for the register row's confirm button.
     */
    public final void setSureClickListener(final View.OnClickListener listener) {
        TextView sureView = this.tvSure;
        if (sureView != null) {
            sureView.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    IASCommonDialog.this.dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(IASCommonDialog.this.view);
                    }

                }
            }));
        }
    }

    /** The default cancel-button clicks for app.core.DialogClickListener9: both only dismiss. */
    public static void dismissOnLoginCancelClick(IASCommonDialog commonDialog, View it) {
        commonDialog.dialog.dismiss();
    }

    /**
     * Takes the dialog as an argument because the method is static; the clicked view is ignored.
     */
    public static void dismissOnCancelClick(IASCommonDialog commonDialog, View it) {
        commonDialog.dialog.dismiss();
    }
}

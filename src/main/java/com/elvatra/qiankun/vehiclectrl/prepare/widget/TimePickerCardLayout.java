package com.elvatra.qiankun.vehiclectrl.prepare.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.HideKeyboardEditorListener;

/**
 * A row of the departure-plan card: a title with, on its right, either the picked value (time, cycle) and an arrow
 * that opens its picker, or a text field (the plan name). Clicks on the row reach the listener the owner sets.
 */
public final class TimePickerCardLayout extends LinearLayout {
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputEditText;
    public final ImageView rowImage;

    public TimePickerCardLayout(Context context) {
        this(context, null);
    }

    public TimePickerCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);

        titleText = new TextView(context);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        subtitleText = new TextView(context);
        subtitleText.setGravity(Gravity.END);
        addView(subtitleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        inputEditText = new EditText(context);
        inputEditText.setGravity(Gravity.END);
        inputEditText.setSingleLine(true);
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputEditText.setOnEditorActionListener(new HideKeyboardEditorListener(this, 1));
        inputEditText.setVisibility(View.GONE);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rowImage = new ImageView(context);
        rowImage.setImageResource(android.R.drawable.arrow_down_float);
        rowImage.setRotation(-90f);
        addView(rowImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    public void setSubtitleVisibility(boolean visible) {
        subtitleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRowImageVisibility(boolean visible) {
        rowImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setInputVisibility(boolean visible) {
        inputEditText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The picked value shown beside the title. */
    public String getSubtitle() {
        return subtitleText.getText().toString();
    }

    /** What the user typed into the field; empty when nothing. */
    public String getInputContent() {
        return inputEditText.getText().toString();
    }

    /** Fills the field, as when an existing plan's name is shown for editing. */
    public void setInputContent(CharSequence content) {
        inputEditText.setText(content);
    }
}

package com.huawei.businessui.baseui.widget.keyboard;

import android.widget.TextView;

import com.velleria.sdk.R;

/**
 * The eight character cells of the licence plate input (ids number_0 to number_7), looked up through the view that
 * holds them.
 */
abstract class FieldViewGroup {
    private static final int[] FIELD_IDS = {R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3,
            R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7};

    public abstract TextView findViewById(int id);

    /** The cell at index 0 to 7. */
    public TextView getFieldAt(int index) {
        return findViewById(FIELD_IDS[index]);
    }

    /** The cells' characters joined in order. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < FIELD_IDS.length; i++) {
            text.append(getFieldAt(i).getText());
        }
        return text.toString();
    }
}

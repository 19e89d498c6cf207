// Stand-in for com.huawei.uikit.hwsubtab.widget.HwSubTabWidget of the Huawei UIKit (not served by any registry): a
// horizontally scrolling strip of text tabs with one selected; a tap selects a tab and the listener hears of it.
package com.huawei.uikit.hwsubtab.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class HwSubTabWidget extends HorizontalScrollView {
    /** Told when a tab becomes the selected one. */
    public interface OnSubTabChangeListener {
        void onSubTabSelected(HwSubTab tab);
    }

    /** The view of one tab: its text, shown selected or not. */
    public static class SubTabView extends AppCompatTextView {
        public SubTabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
        }

        public void setSubTabColor(ColorStateList colors) {
            setTextColor(colors);
        }
    }

    private final LinearLayout strip;
    private final List<HwSubTab> tabs = new ArrayList<>();
    private OnSubTabChangeListener listener;
    private int selectedPosition = -1;

    public HwSubTabWidget(Context context) {
        this(context, null);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSubTabChangeListener(OnSubTabChangeListener listener) {
        this.listener = listener;
    }

    public HwSubTab newSubTab(CharSequence text) {
        return new HwSubTab(this, text);
    }

    /** Appends the tab; with setSelected it becomes the selected one. */
    public void addSubTab(HwSubTab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        SubTabView view = new SubTabView(getContext());
        view.setText(tab.text);
        view.setOnClickListener(v -> selectSubTab(tab));
        strip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        if (setSelected) {
            selectSubTab(tab);
        }
    }

    public void removeAllSubTabs() {
        for (HwSubTab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selectedPosition = -1;
    }

    /** Selects the tab (a tab of another widget, or none, is ignored), scrolls it into view and tells the listener. */
    public void selectSubTab(HwSubTab tab) {
        if (tab == null || tab.widget != this || tab.position < 0) {
            return;
        }
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == tab.position);
        }
        selectedPosition = tab.position;
        View view = strip.getChildAt(tab.position);
        post(() -> smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0));
        if (listener != null) {
            listener.onSubTabSelected(tab);
        }
    }

    /** The tab at index, or null when there is none. */
    public HwSubTab getSubTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSubTabCount() {
        return tabs.size();
    }

    public SubTabView getSubTabViewAt(int index) {
        return (SubTabView) strip.getChildAt(index);
    }

    /** The selected tab's index, -1 when none is. */
    public int getSelectedSubTabPostion() {
        return selectedPosition;
    }

    /** Moves the highlight: the tab view left gets the first colour, the tab view entered the second. */
    public static void d(SubTabView left, int leftColor, SubTabView entered, int enteredColor) {
        left.setTextColor(leftColor);
        left.setSelected(false);
        entered.setTextColor(enteredColor);
        entered.setSelected(true);
    }
}

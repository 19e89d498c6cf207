package com.huawei.hh.imagepicker.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Full-screen popup listing the image folders below the top bar; a tap on a folder goes to the
 * listener, a tap on the dimmed rest closes the popup.
 */
public class HHFolderPopUpWindow extends PopupWindow {
    /** Told which folder row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final ListView listView;
    private OnItemClickListener onItemClickListener;

    public HHFolderPopUpWindow(Context context, BaseAdapter adapter, View anchor) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        root.setOnClickListener(v -> dismiss());
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> a(this, parent, view, position, id));
        root.addView(listView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    /** Row click of the folder list: hands it to the listener. */
    public static void a(HHFolderPopUpWindow window, AdapterView parent, View view, int position, long id) {
        if (window.onItemClickListener != null) {
            window.onItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Keeps the list below a top bar of the given height. */
    public void setMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
        params.topMargin = margin;
        listView.setLayoutParams(params);
    }

    public void setSelection(int index) {
        listView.setSelection(index);
    }
}

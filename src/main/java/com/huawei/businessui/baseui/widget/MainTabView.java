package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleria.sdk.R;

/**
 * Tab item that shows either its icon or its name, never both when a name is set: the name shows
 * only while selected and the icon only while not. A separate badge marks unread content.
 */
public class MainTabView extends FrameLayout {
    private ImageView mIconIv;
    private TextView mUnreadTv;
    private TextView mDescriptionTv;

    /**
     * This constructor never calls initView, so the child views stay null and setSelected or
     * showUnread would throw on a view built from code alone.
     */
    public MainTabView(@NonNull Context context) {
        super(context);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflating into this frame must come first: the three findViewById lookups below only
        // resolve once the layout is attached.
        LayoutInflater.from(context).inflate(R.layout.main_tab_layout, this, true);
        mIconIv = findViewById(R.id.tab_icon);
        mUnreadTv = findViewById(R.id.unread_count);
        mDescriptionTv = findViewById(R.id.tab_name);

        // read attribute from xml
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTabView, defStyleAttr, 0);
        int iconId = typedArray.getResourceId(R.styleable.MainTabView_mt_icon, 0);
        String name = typedArray.getString(R.styleable.MainTabView_mt_name);
        int unReadMargin = typedArray.getDimensionPixelSize(R.styleable.MainTabView_mt_unread_margin, 0);
        typedArray.recycle();

        // An icon id of 0 means no mt_icon was given, and it leaves the image empty.
        mIconIv.setImageResource(iconId);

        if (!TextUtils.isEmpty(name)) {
            mDescriptionTv.setText(name);
            // Applies the same swap rule as setSelected to whatever selected state exists at
            // construction time.
            mDescriptionTv.setVisibility(isSelected() ? VISIBLE : GONE);
            mIconIv.setVisibility(isSelected() ? GONE : VISIBLE);
        } else {
            mDescriptionTv.setVisibility(GONE);
        }

        // The cast assumes the unread view's parent in main_tab_layout is a RelativeLayout. Any
        // other parent type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUnreadTv.getLayoutParams();
        layoutParams.topMargin = unReadMargin;
        layoutParams.rightMargin = unReadMargin;
        mUnreadTv.setLayoutParams(layoutParams);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        mIconIv.setSelected(selected);
        // The text check decides the mode: with no name, only the icon's selected state changes
        // and the icon stays visible.
        if (TextUtils.isEmpty(mDescriptionTv.getText().toString())) {
            mDescriptionTv.setVisibility(GONE);
        } else {
            // description text and icon show Alternately
            mDescriptionTv.setVisibility(selected ? VISIBLE : GONE);
            mIconIv.setVisibility(selected ? GONE : VISIBLE);
        }
    }

    public void showUnread(boolean show) {
        mUnreadTv.setVisibility(show ? VISIBLE : GONE);
    }
}

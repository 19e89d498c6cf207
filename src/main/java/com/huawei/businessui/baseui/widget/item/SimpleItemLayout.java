/*
 * Builds a simple row that shows its title in one of two inflated text layouts: a single-line
 * layout when there is no subtitle, or a title-plus-subtitle layout when there is one. The
 * constructor reads styled attributes for title, subtitle, title color, line limits, left icon,
 * label, right icon and divider, and writes the title and color into both name views so either
 * layout is ready. Whole-row visibility is separate: once setHasAppConfig or setHasPermission is
 * called, the row shows only while both flags are true.
 */
package com.huawei.businessui.baseui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.businessui.baseui.widget.DividingLine;
import com.velleria.sdk.R;

public class SimpleItemLayout extends RelativeLayout {

    private ImageView ivLeftIcon;

    /**
     * Both flags start false, so calling only one setter with true still leaves the row hidden.
     */
    private boolean hasAppConfig = false;

    private boolean hasPermission = false;

    /**
     * Read from sil_divider_align in the constructor before initLine uses it.
     */
    private int dividerAlign;

    public SimpleItemLayout(Context context) {
        this(context, null);
    }

    public SimpleItemLayout(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        LayoutInflater.from(context).inflate(R.layout.baseui_simple_item, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attributeset, R.styleable.SimpleItemLayout);
        // -1 marks an unset color; opaque white also equals -1 as an int, so a white
        // sil_titleColor also falls back to the default color.
        int mTitleColor = typedArray.getColor(R.styleable.SimpleItemLayout_sil_titleColor, -1);
        int iconId = typedArray.getResourceId(R.styleable.SimpleItemLayout_sil_leftIcon, (-1));
        String title = typedArray.getString(R.styleable.SimpleItemLayout_sil_title);
        String subTitle = typedArray.getString(R.styleable.SimpleItemLayout_sil_subTitle);
        boolean isShowLabel = typedArray.getBoolean(R.styleable.SimpleItemLayout_sil_isShowLabel, false);

        boolean showLine = typedArray.getBoolean(R.styleable.SimpleItemLayout_sil_isShowLine, true);
        boolean showRightIcon = typedArray.getBoolean(R.styleable.SimpleItemLayout_sil_isShowRightIcon, true);
        // -1 means no line limit is applied to that text view.
        int titleLines = typedArray.getInt(R.styleable.SimpleItemLayout_sil_titleLines, -1);
        int subTitleLines = typedArray.getInt(R.styleable.SimpleItemLayout_sil_subTitleLines, -1);

        dividerAlign = typedArray.getInt(R.styleable.SimpleItemLayout_sil_divider_align, 0);

        typedArray.recycle();

        if (mTitleColor == -1) {
            mTitleColor = getResources().getColor(R.color.baseui_nav_text_color);
        }

        ((ImageView) findViewById(R.id.right_iv)).setVisibility(showRightIcon ? VISIBLE : GONE);

        ivLeftIcon = findViewById(R.id.icon_iv);
        if (iconId > 0) {
            ivLeftIcon.setVisibility(VISIBLE);
            ivLeftIcon.setImageResource(iconId);
        } else {
            ivLeftIcon.setVisibility(GONE);
        }

        ((TextView) findViewById(R.id.single_label_tv)).setVisibility(isShowLabel ? VISIBLE : GONE);
        // Chooses single_layout or content_layout before the title is set; the title still goes to
        // both name views.
        innerUpdateSubTitle(subTitle);
        ((TextView) findViewById(R.id.single_name_tv)).setText(title);
        ((TextView) findViewById(R.id.single_name_tv)).setTextColor(mTitleColor);
        ((TextView) findViewById(R.id.name_tv)).setText(title);
        ((TextView) findViewById(R.id.name_tv)).setTextColor(mTitleColor);
        // The limit and end ellipsis apply to name_tv only, the title shown beside a subtitle; for
        // example a value of 2 gives exactly two lines, with overflow cut by an ellipsis, while
        // single_name_tv stays unlimited.
        if (titleLines != -1) {
            ((TextView) findViewById(R.id.name_tv)).setLines(titleLines);
            ((TextView) findViewById(R.id.name_tv)).setEllipsize(TextUtils.TruncateAt.END);
        }
        if (subTitleLines != -1) {
            ((TextView) findViewById(R.id.content_tv)).setLines(subTitleLines);
            ((TextView) findViewById(R.id.content_tv)).setEllipsize(TextUtils.TruncateAt.END);
        }
        initLine(showLine);
    }

    private void initLine(boolean showLine) {
        DividingLine line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : GONE);
        LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        // 0: 56dp start margin, 1: 16dp start margin, otherwise no margin
        if (dividerAlign == 0) {
            lineLayoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.baseui_dp_56), 0, 0, 0);
        } else if (dividerAlign == 1) {
            lineLayoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16), 0, 0, 0);
        } else {
            lineLayoutParams.setMargins(0, 0, 0, 0);
        }
        line.setLayoutParams(lineLayoutParams);
    }

    private void innerUpdateSubTitle(String str) {
        // Lets the constructor share the public subtitle logic.
        updateSubTitle(str);
    }

    private void refreshVisibility() {
        // Overrides any visibility set earlier; for example hasAppConfig true with hasPermission
        // false gives GONE.
        setVisibility(hasAppConfig && hasPermission ? VISIBLE : GONE);
    }

    public void setHasAppConfig(boolean hasAppConfig) {
        this.hasAppConfig = hasAppConfig;
        refreshVisibility();
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        refreshVisibility();
    }

    public void updateLeftIcon(int iconId) {
        // Same rule as the constructor: only positive resource ids show the icon.
        if (iconId > 0) {
            ivLeftIcon.setVisibility(VISIBLE);
            ivLeftIcon.setImageResource(iconId);
        } else {
            ivLeftIcon.setVisibility(GONE);
        }
    }

    public void updateSubTitle(String str) {
        // Null or empty text picks single_layout; the old text stays in the hidden content_tv.
        if (TextUtils.isEmpty(str)) {
            findViewById(R.id.single_layout).setVisibility(VISIBLE);
            findViewById(R.id.content_layout).setVisibility(GONE);
        } else {
            findViewById(R.id.single_layout).setVisibility(GONE);
            findViewById(R.id.content_layout).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.content_tv)).setText(str);
        }
    }

    /**
     * Both name views are updated, so the title stays correct whichever layout updateSubTitle
     * later shows.
     */
    public void updateTitle(CharSequence charSequence) {
        // Null or empty titles are ignored, so neither name view can be cleared here.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        ((TextView) findViewById(R.id.name_tv)).setText(charSequence);
        ((TextView) findViewById(R.id.single_name_tv)).setText(charSequence);
    }
}

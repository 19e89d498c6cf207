package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

/**
 * 控件窗体类文字定义类
 *
 */
public class WidgetText {
    /**
     * 标题文字资源ID
     */
    private int mTitleText;

    /**
     * 说明文字资源ID
     */
    private int mDescText;

    /**
     * 左按钮文字资源ID
     */
    private int mLeftBtnText;

    /**
     * 右按钮文字资源ID
     */
    private int mRightBtnText;

    /**
     * 构造函数
     *
     * @param title 标题文字资源ID
     * @param desc 说明文字资源ID
     * @param left 左按钮文字资源ID
     * @param right 右按钮文字资源ID
     */
    public WidgetText(int title, int desc, int left, int right) {
        // Stores four text resource ids; the two-argument constructor below marks missing buttons
        // with Integer.MIN_VALUE instead.
        mTitleText = title;
        mDescText = desc;
        mLeftBtnText = left;
        mRightBtnText = right;
    }

    /**
     * 构造函数
     *
     * @param title 标题文字资源ID
     * @param desc 说明文字资源ID
     */
    public WidgetText(int title, int desc) {
        mTitleText = title;
        mDescText = desc;
        // Integer.MIN_VALUE marks "no button": OneButtonWidgetCommonBase.setText(WidgetText) hides
        // the button for it, while 0 leaves the button untouched.
        mLeftBtnText = Integer.MIN_VALUE;
        mRightBtnText = Integer.MIN_VALUE;
    }

    /**
     * 获取说明文字资源ID
     *
     * @return 说明文字资源ID
     */
    public int getDescText() {
        return mDescText;
    }

    /**
     * 获取左按钮文字资源ID
     *
     * @return 左按钮文字资源ID
     */
    public int getLeftBtnText() {
        return mLeftBtnText;
    }

    /**
     * 获取右按钮文字资源ID
     *
     * @return 右按钮文字资源ID
     */
    public int getRightBtnText() {
        return mRightBtnText;
    }

    /**
     * 获取标题文字资源ID
     *
     * @return 标题文字资源ID
     */
    public int getTitleText() {
        return mTitleText;
    }
}

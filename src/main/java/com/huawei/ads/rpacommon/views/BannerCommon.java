/*
 * Builds a two-panel swipeable banner from an inflated layout. Construction reads styled
 * attributes to fill two image slots and their caption text views, then creates one indicator dot
 * per ViewSwitcher child. Horizontal swipes on the switcher move mCurrentPosition within
 * 0..childCount-1, play a slide animation that matches the direction, flip the switcher to its
 * other child and repaint the dots through setImageBackground. The public setters swap images and
 * caption backgrounds after construction, and dp2px and sp2px convert density-independent and
 * scaled sizes to pixels.
 */
package com.huawei.ads.rpacommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.releaseadssdk.R;

/**
 * 自定义 banner 组件,包括滚动、点图片、点文字、点轮播图四个部分
 */
public class BannerCommon extends RelativeLayout implements View.OnTouchListener {

    /**
     * Number of ViewSwitcher children, read once during construction; it sizes tips and caps
     * mCurrentPosition. A ViewSwitcher accepts at most two children, so this is 0, 1 or 2.
     */
    private int childCount;
    /**
     * X coordinate of the last ACTION_DOWN, compared with the ACTION_UP x to decide the swipe
     * direction.
     */
    private float downX;
    /**
     * Drawable resource ids for the selected and unselected dots, taken from styled attributes; 0
     * when the attribute is not supplied.
     */
    private int backgroundPointFocused;
    private int backgroundPointUnfocused;
    private Context mContext;
    private ViewSwitcher mViewSwitcher;
    /**
     * Indicator dots, where index i matches switcher child i.
     */
    private ImageView[] tips;
    private LinearLayout mPointContainerLl;
    /**
     * Index of the shown panel; it stays in 0..childCount-1 because onTouch only moves it when a
     * neighbour exists.
     */
    private int mCurrentPosition;

    private ImageView mImgPositionZero;
    private ImageView mImgPositionOne;
    private TextView mTxtPositionZero;
    private TextView mTxtPositionOne;


    /**
     * The cast truncates toward zero, so 5dp at density 2.75 gives 13.75, which is returned as 13.
     */
    public static int dp2px(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates like dp2px, but the value is scaled by the user's font scale as well as by
     * density.
     */
    public static int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public BannerCommon(Context context) {
        this(context, null);
    }

    public BannerCommon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * All three constructors end here, so layout inflation and attribute reading happen both for
     * creation in code and for creation from XML.
     */
    public BannerCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        //读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);

        // Attaching to this view (attachToRoot true) makes the layout's children reachable through
        // this view's findViewById below.
        LayoutInflater.from(context).inflate(R.layout.banner_view_common, this, true);
        int imgZero = ta.getResourceId(R.styleable.Banner_img_position_zero, 0);
        int imgOne = ta.getResourceId(R.styleable.Banner_img_position_one, 0);
        int txtBgRes = ta.getResourceId(R.styleable.Banner_txt_background, 0);
        int txtColor = ta.getResourceId(R.styleable.Banner_txt_color, 0);
        // Margin attributes are read as resource ids and later resolved with
        // getDimensionPixelSize, so each must be given as a dimension reference; a missing one
        // leaves 0, which that lookup cannot resolve.
        int txtMargin = ta.getResourceId(R.styleable.Banner_textview_margin_top, 0);
        int positionZeroMarginStart = ta.getResourceId(R.styleable.Banner_textview_position_zero_margin_start, 0);
        int positionOneMarginStart = ta.getResourceId(R.styleable.Banner_textview_position_one_margin_start, 0);
        backgroundPointFocused = ta.getResourceId(R.styleable.Banner_background_point_focused, 0);
        backgroundPointUnfocused = ta.getResourceId(R.styleable.Banner_background_point_unfocused, 0);
        // Every attribute is read before recycling, because the TypedArray must not be used
        // afterwards.
        ta.recycle();

        mImgPositionZero = findViewById(R.id.img_position_zero);
        mImgPositionOne = findViewById(R.id.img_position_one);
        mTxtPositionZero = findViewById(R.id.txt_view_position_zero_des);
        mTxtPositionOne = findViewById(R.id.txt_view_position_one_des);

        //设置位置零数据
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTxtPositionZero.getLayoutParams();
        // Both captions share the same top margin, but each gets its own start margin, which
        // follows layout direction.
        layoutParams.setMarginStart(getResources().getDimensionPixelSize(positionZeroMarginStart));
        layoutParams.topMargin = getResources().getDimensionPixelSize(txtMargin);
        mTxtPositionZero.setLayoutParams(layoutParams);
        mImgPositionZero.setImageResource(imgZero);
        mTxtPositionZero.setBackgroundResource(txtBgRes);
        mTxtPositionZero.setTextColor(getResources().getColor(txtColor));

        //设置位置一数据
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mTxtPositionOne.getLayoutParams();
        layoutParams2.setMarginStart(getResources().getDimensionPixelSize(positionOneMarginStart));
        layoutParams2.topMargin = getResources().getDimensionPixelSize(txtMargin);
        mTxtPositionOne.setLayoutParams(layoutParams2);
        mImgPositionOne.setImageResource(imgOne);
        mTxtPositionOne.setBackgroundResource(txtBgRes);
        mTxtPositionOne.setTextColor(getResources().getColor(txtColor));


        mViewSwitcher = findViewById(R.id.banner_viewSwitcher);
        // Touches on the switcher are routed to onTouch in this class.
        mViewSwitcher.setOnTouchListener(this);
        childCount = mViewSwitcher.getChildCount();
        mPointContainerLl = findViewById(R.id.banner_point_view);
        //动态生成轮播图点
        tips = new ImageView[childCount];
        // Each dot starts with a transparent background; the focused and unfocused drawables are
        // applied afterwards by setImageBackground(0).
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = new ImageView(mContext);
            tips[i] = imageView;
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // 5dp on each side gives 10dp between adjacent dots.
            linearLayoutParams.rightMargin = dp2px(mContext, 5);
            linearLayoutParams.leftMargin = dp2px(mContext, 5);
            imageView.setBackgroundColor(getResources().getColor(R.color.transparent_common));
            mPointContainerLl.addView(imageView, linearLayoutParams);
        }
        mCurrentPosition = 0;
        // The banner starts on the first panel with dot 0 focused.
        setImageBackground(0);
    }


    /**
     * Returning true on ACTION_DOWN is what makes the matching ACTION_UP reach this method. Only
     * the down and up x values count, so a tap with equal x changes nothing.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float lastX = event.getX();
                //手指向右滑动
                if (lastX > downX) {
                    // A right swipe only steps back from position 1 or later; at 0 it does
                    // nothing.
                    if (mCurrentPosition > 0) {
                        mViewSwitcher.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_left_in));
                        mViewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_right_out));
                        //显示前一张
                        mCurrentPosition--;
                        // With at most two children, showNext flips to the other child, so it
                        // serves for stepping back as well as forward.
                        mViewSwitcher.showNext();
                        setImageBackground(mCurrentPosition);
                    }
                }
                //手指向左滑动
                if (lastX < downX) {
                    // At the last panel a left swipe is ignored. With two children, a left swipe
                    // moves 0 to 1 and a right swipe moves 1 to 0.
                    if (mCurrentPosition < childCount - 1) {
                        mViewSwitcher.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_right_in));
                        mViewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_left_out));
                        //显示后一张
                        mCurrentPosition++;
                        mViewSwitcher.showNext();
                        setImageBackground(mCurrentPosition);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 切换banner时对应的点图片也要改变
     */
    private void setImageBackground(int selectItem) {
        // Every dot is reset on each call, so exactly one dot shows the focused drawable when
        // selectItem is in range; an out-of-range value leaves all dots unfocused.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItem) {
                tips[i].setBackgroundResource(backgroundPointFocused);
            } else {
                tips[i].setBackgroundResource(backgroundPointUnfocused);
            }
        }
    }
    /**
     * 修改图片
     * @param position 图片id
     */
    public void setImgZero(int position) {
        // Takes a drawable resource id despite the parameter name; only the image view changes,
        // not the dots or the position.
        mImgPositionZero.setImageResource(position);
    }
    public void setImgOne(int position) {
        mImgPositionOne.setImageResource(position);
    }
    /**
     * 修改文字背景
     * @param position 图片id
     */
    public void setZeroTxtBg(int position) {
        // Replaces the caption background that was set from txt_background during construction.
        mTxtPositionZero.setBackgroundResource(position);
    }
    public void setOneTxtBg(int position) {
        mTxtPositionOne.setBackgroundResource(position);
    }
}

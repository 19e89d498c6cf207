/*
 * Runs an on-screen license plate editor made of eight touchable text cells. It tracks one cursor
 * cell, writes keys from a custom keyboard into that cell and checks the result. Touches and the
 * public input methods all move the cursor through setCursor, which repaints the old and new cells
 * and reports the new position. Text changes go through setContent into notifyDataChanged, which
 * rebuilds the plate string, reports it with a validity flag, and shows a tip and error
 * backgrounds. The error flags array is written by notifyDataChanged and read whenever cells are
 * repainted. Nothing is reported until startInteraction has been called.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.ads.embed.ContextResources;
import com.huawei.releaseadssdk.R;

import java.util.Arrays;

/**
 * 车牌号输入布局组成UI
 */
public class LicensePlateData implements View.OnTouchListener {
    /**
     * 无光标焦点
     */
    private static final int CURSOR_NONE = -1;
    /**
     * 第一个光标位置：省会位置
     */
    public static final int CURSOR_PROVINCE = 0;
    /**
     * 第二个光标位置：地域位置
     */
    private static final int CURSOR_REGION = 1;
    /**
     * 车牌号位置布局id
     */
    private static final int[] PLATE_VIEW_IDS = {
        R.id.item_code_iv1, R.id.item_code_iv2, R.id.item_code_iv3,
        R.id.item_code_iv4, R.id.item_code_iv5, R.id.item_code_iv6,
        R.id.item_code_iv7, R.id.item_code_iv8
    };
    /**
     * item position数量
     */
    private static final int ITEM_VIEW_COUNT = PLATE_VIEW_IDS.length;

    /**
     * 最后一个光标位置 7
     */
    private static final int CURSOR_LAST = ITEM_VIEW_COUNT - 1;
    /**
     * 对外接口输出回调
     */
    private final ILicensePlateChanged mListener;
    /**
     * 所有的车牌号BackgroundView，保存对应布局的view
     */
    private final TextView[] mPlateViews = new TextView[ITEM_VIEW_COUNT];
    /**
     * 内容校验错误提示（仅作用于UI展示）
     */
    private final TextView mTextTip;
    /**
     * 内容校验错误标识（仅作用于UI展示）
     */
    private final boolean[] mPlateViewIsErrorInput = new boolean[ITEM_VIEW_COUNT];
    /**
     * 当前光标位置
     */
    private int mCursorPosition = -1;
    /**
     * 监听器是否正常运行
     */
    private boolean mIsRunning = false;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param parent   父布局
     * @param listener 回调输出接口
     */
    public LicensePlateData(Context context, ViewGroup parent, ILicensePlateChanged listener) {
        // The listener may be null; every place that calls it checks for null first.
        mListener = listener;
        // 填充布局(按照车牌号布局为主框架)
        View.inflate(context, R.layout.common_layout_license_plate_frame, parent);
        // 找到View控件的id,保存布局, 设置监听(每个控件独立分别监听，逻辑实现在onTouch)
        for (int i = 0; i < ITEM_VIEW_COUNT; i++) {
            // The layout is inflated into parent, so the cells are looked up on parent. The tag
            // stores each cell's index so onTouch can turn a touched view back into a cursor
            // position.
            mPlateViews[i] = parent.findViewById(PLATE_VIEW_IDS[i]);
            mPlateViews[i].setTag(i);
            mPlateViews[i].setOnTouchListener(this);
        }
        mTextTip = parent.findViewById(R.id.item_tip);
    }

    /**
     * 读取车牌号内容
     *
     * @return 返回车牌号字符串
     */
    private String getAsString() {
        // Cells are read in order, and an empty cell before the last one makes the whole plate
        // count as incomplete.
        StringBuilder plate = new StringBuilder();
        for (int i = 0; i < ITEM_VIEW_COUNT; i++) {
            CharSequence code = mPlateViews[i].getText();
            if (code.length() != 0) {
                plate.append(code);
                continue;
            }

            // 最后一位可为空：兼容7位与8位车牌号
            if (i < CURSOR_LAST) {
                // Example: with cells A,B,1,2,3,4,5 and an empty eighth cell, the result is
                // "AB12345" (seven characters). If the fourth cell is empty instead, the result is
                // "" no matter what follows it.
                return "";
            }
            break;
        }
        return plate.toString();
    }

    /**
     * 当前光标位置是否存在内容
     *
     * @return true:存在内容; false: 无内容
     */
    private boolean hasContent() {
        // With no cursor (-1) there is no cell to inspect, so the cell counts as empty.
        if (mCursorPosition < 0) {
            return false;
        }
        return mPlateViews[mCursorPosition].getText().length() > 0;
    }

    /**
     * 车牌号内容字母是否超过2个, 排除省会位及地域位
     *
     * @return true: 字母超过2个; false :字母不超过2个
     */
    private boolean hasTooManyLetters() {
        int letters = 0;
        // Starts at index 2 to skip the province and region cells, and checks only the first
        // character of each cell.
        for (int i = 2; i < ITEM_VIEW_COUNT; i++) {
            CharSequence code = mPlateViews[i].getText();
            if (code.length() > 0 && Character.isLetter(code.charAt(0))) {
                letters++;
            }
        }
        // Example: later cells holding 1,A,B,C,2,3 give three letters, which is more than two, so
        // the plate is flagged.
        return letters > 2;
    }

    /**
     * 车牌号地域位是否为字母
     *
     * @return true: 非字母; false: 字母或为空
     */
    private boolean isRegionPlateError() {
        CharSequence second = mPlateViews[CURSOR_REGION].getText();
        // An empty region cell is not an error, so a partly typed plate shows this tip only once
        // the second cell holds a non-letter.
        return second.length() > 0 && !Character.isLetter(second.charAt(0));
    }

    /**
     * 车牌号更新
     * <p>
     * mListener回调输出更新通知
     * 同时更新UI显示
     */
    private void notifyDataChanged() {
        // Before startInteraction, edits change only the text: there is no callback, no tip and no
        // error flag.
        if (!mIsRunning) {
            return;
        }
        // 更新UI展示状态
        boolean isSecondError = isRegionPlateError();
        boolean isHasTooManyLetters = hasTooManyLetters();
        String asString = getAsString();
        // The string is empty whenever a cell before the last is blank, so an incomplete plate is
        // reported invalid even though no tip is shown.
        boolean isValid = !isSecondError && !isHasTooManyLetters && !asString.isEmpty();
        // listener回调数据输出给业务层
        if (mListener != null) {
            mListener.onDataChanged(isValid, asString);
        }
        // UI展示的更新
        if (isSecondError) {
            // 车牌地域位非字母提示
            mTextTip.setText(ContextResources.getString(R.string.common_license_plate_tip_must_be_letter));
            mTextTip.setVisibility(View.VISIBLE);
            // Only the region cell is marked. While the region error stands, the letter-count tip
            // is not shown.
            Arrays.fill(mPlateViewIsErrorInput, false);
            mPlateViewIsErrorInput[CURSOR_REGION] = true;
        } else if (isHasTooManyLetters) {
            // 字母超过2位提示，除省会位及地域位外
            mTextTip.setText(ContextResources.getString(R.string.common_license_plate_tip_too_many_letters));
            mTextTip.setVisibility(View.VISIBLE);
            for (int i = 0; i < mPlateViewIsErrorInput.length; i++) {
                // Marks every cell after the region cell, since the letter count does not say
                // which letters are extra.
                mPlateViewIsErrorInput[i] = i > CURSOR_REGION;
            }
        } else {
            // 正常提示隐藏
            mTextTip.setVisibility(View.INVISIBLE);
            Arrays.fill(mPlateViewIsErrorInput, false);
        }
        // Repaints every cell, including the focused one, with the error or not-selected
        // background. The selected look of the focused cell is then reapplied by setFocus.
        updateAllTextviewUI();
        setFocus(mCursorPosition, true);
    }

    /**
     * 车牌号内容设置
     *
     * @param key 内容
     */
    private void setContent(String key) {
        // 存在光标并且所收到的内容与当前车牌光标位置已存在内容不相同，作有效赋值并相关同步输出
        if (mCursorPosition >= 0 && !key.contentEquals(mPlateViews[mCursorPosition].getText())) {
            // Unchanged text is skipped, so typing the same key again neither notifies nor
            // repaints.
            mPlateViews[mCursorPosition].setText(key);
            notifyDataChanged();
        }
    }

    /**
     * 设置（更新）界面中车牌哪一位获得了交互焦点（或者失去了焦点）
     * <p>
     * 光标获取聚焦则点击和正常背景会收到影响
     *
     * @param id     车牌位索引
     * @param active true:获取; false:失去
     */
    private void setFocus(int id, boolean active) {
        // A negative index means no cell, so removing focus when no cell holds it does nothing.
        if (id < 0) {
            return;
        }
        TextView textView = mPlateViews[id];
        if (active) {
            // The selected look replaces any error background. The error background comes back
            // when the cell loses focus.
            textView.setBackgroundResource(R.drawable.common_license_plate_selected);
            textView.setTextColor(ContextResources.getColor(R.color.translucent));
            textView.setHintTextColor(ContextResources.getColor(R.color.translucent));
        } else {
            textView.setTextColor(ContextResources.getColor(R.color.black));
            textView.setHintTextColor(ContextResources.getColor(R.color.black_40alpha));
            // Uses the flags from the latest notifyDataChanged run.
            if (mPlateViewIsErrorInput[id]) {
                textView.setBackgroundResource(R.drawable.common_license_plate_error);
            } else {
                textView.setBackgroundResource(R.drawable.common_license_plate_not_selected);
            }
        }
    }

    /**
     * UI背景更新
     */
    private void updateAllTextviewUI() {
        // Only backgrounds are reset here, so the focused cell keeps its translucent text until
        // setFocus repaints it.
        for (int i = 0; i < mPlateViews.length; i++) {
            if (mPlateViewIsErrorInput[i]) {
                mPlateViews[i].setBackgroundResource(R.drawable.common_license_plate_error);
            } else {
                mPlateViews[i].setBackgroundResource(R.drawable.common_license_plate_not_selected);
            }
        }
    }

    /**
     * 清除所有输入内容
     */
    public void clearAllKeys() {
        // 清空内容
        for (TextView plateView : mPlateViews) {
            // Text is set directly, so no notification fires for each cell. clearFocus then sets
            // the cursor to -1, so setCursor(0) always highlights the first cell again. The final
            // notifyDataChanged reports the empty, invalid plate once.
            plateView.setText("");
        }
        // 失去焦点
        clearFocus();
        // 设置光标位置为省会位
        setCursor(CURSOR_PROVINCE);
        // 通知内容更新
        notifyDataChanged();
    }

    /**
     * 清除光标焦点
     */
    public void clearFocus() {
        // While running, the listener is told -1.
        setCursor(CURSOR_NONE);
    }

    /**
     * 输入框内容内容删除
     * <p>
     * 先对内容删除，无内容后光标位置回退
     */
    public void inputBackspace() {
        if (mCursorPosition < 0) {
            return;
        }
        // Example: with the cursor at 3 and cell 3 filled, only cell 3 is cleared and the cursor
        // stays. With cell 3 empty, the cursor moves to 2 and cell 2 is cleared. At 0 with an
        // empty cell, nothing happens.
        if (hasContent()) {
            // 当前光标位置存在内容，优选对内容进行清除
            setContent("");
        } else if (mCursorPosition != 0) {
            // 当前光标位置不为省会且无任何内容
            int cursor = mCursorPosition - 1;
            // The cursor moves first because setContent writes into the cell under the cursor.
            setCursor(cursor);
            // 设置内容（相当于清除mCursorPosition - 1位置存在内容）
            setContent("");
        }
    }

    /**
     * 自定义虚拟键键调入后，进行内容设置及光标移位等
     *
     * @param key 内容（自定义虚拟键）
     */
    public void inputKey(String key) {
        if (mCursorPosition < 0) {
            return;
        }
        // 当前光标位置设置内容
        setContent(key);

        // 变更光标到下一位置
        int cursor = CURSOR_NONE;
        // After the last cell the cursor drops to none. This removes the highlight, and further
        // keys are ignored until a cell is chosen again.
        if (mCursorPosition != CURSOR_LAST) {
            // 不为光标最后位置，增一
            cursor = mCursorPosition + 1;
        }
        setCursor(cursor);
    }

    /**
     * 布局onTouch
     *
     * @param v     控件View
     * @param event 事件
     * @return true: 已处理按下事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press is consumed; other actions return false and are left to the view.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // The tag is the cell index set in the constructor.
        setCursor((int) v.getTag());
        return true;
    }

    /**
     * 光标置位并通知
     *
     * @param cursorPosition 光标位置
     */
    public void setCursor(int cursorPosition) {
        // 边界保护
        if (cursorPosition >= ITEM_VIEW_COUNT) {
            // Indexes past the last cell are ignored, while CURSOR_NONE passes through to clear
            // focus.
            return;
        }

        // The old cell is repainted with its error or normal look before the new cell gets the
        // selected look. When the position is unchanged, nothing is repainted.
        if (mCursorPosition != cursorPosition) {
            // 去除之前光标位置
            setFocus(mCursorPosition, false);
            // 新增光标位置
            setFocus(cursorPosition, true);
            // 更新当前光标位置值
            mCursorPosition = cursorPosition;
        }

        // 光标变化告知
        if (mIsRunning && mListener != null) {
            // The listener fires even when the position did not change, for example when the
            // focused cell is touched again.
            mListener.onCursorChanged(mCursorPosition);
        }
    }

    /**
     * 车牌号监听器启动
     */
    public void startInteraction() {
        // Cursor moves before this call update the highlight but are not reported. Later moves and
        // edits trigger both callbacks.
        mIsRunning = true;
    }
}

/*
 * Builds an on-screen license plate keyboard from two inflated key panels, a province panel and a
 * letter-and-digit panel, and routes key taps into a LicensePlateData instance.
 * setKeyboardContainerLayout must run before the other public methods, because it creates that
 * instance and both panels, which they dereference. This view implements ILicensePlateChanged:
 * onCursorChanged swaps which panel is visible, and onDataChanged forwards the plate to the
 * optional ILicenseInputListener. Callers can also preload text with setEditText, clear it, or
 * start interaction.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.releaseadssdk.R;

public class LicensePlateView extends RelativeLayout
        implements View.OnClickListener, ILicensePlateChanged {
    /**
     * Set from the constructor's context, so this view must be created with an Activity context or
     * the cast throws ClassCastException. It is used only to get the LayoutInflater for the
     * panels.
     */
    private final Activity mActivity;

    private View mTextNumKeyboard;

    private View mProvinceKeyboard;

    private LicensePlateData mPlateData;

    private ILicenseInputListener mInputListener;

    /**
     * Ids of clickable keys in the province panel, ending with its delete and hide controls. An id
     * not found in the inflated panel is skipped when listeners are attached.
     */
    private static final int []LICENSE_PROVINCE_ID = {
            R.id.common_license_province_11_tv,
            R.id.common_license_province_12_tv,
            R.id.common_license_province_13_tv,
            R.id.common_license_province_14_tv,
            R.id.common_license_province_15_tv,
            R.id.common_license_province_16_tv,
            R.id.common_license_province_17_tv,
            R.id.common_license_province_18_tv,
            R.id.common_license_province_19_tv,
            R.id.common_license_province_22_tv,
            R.id.common_license_province_23_tv,
            R.id.common_license_province_24_tv,
            R.id.common_license_province_25_tv,
            R.id.common_license_province_26_tv,
            R.id.common_license_province_27_tv,
            R.id.common_license_province_28_tv,
            R.id.common_license_province_29_tv,
            R.id.common_license_province_210_tv,
            R.id.common_license_province_31_tv,
            R.id.common_license_province_32_tv,
            R.id.common_license_province_33_tv,
            R.id.common_license_province_34_tv,
            R.id.common_license_province_35_tv,
            R.id.common_license_province_35_tv,
            R.id.common_license_province_36_tv,
            R.id.common_license_province_37_tv,
            R.id.common_license_province_38_tv,
            R.id.common_license_province_41_tv,
            R.id.common_license_province_42_tv,
            R.id.common_license_province_43_tv,
            R.id.common_license_province_44_tv,
            R.id.common_license_province_45_tv,
            R.id.common_license_province_delete_iv,
            R.id.common_hide_province_keyboard
    };

    /**
     * Ids of clickable keys in the letter-and-digit panel, also ending with its delete and hide
     * controls.
     */
    private static final int []LICENSE_NUM_ID = {
            R.id.common_license_num_100_tv,
            R.id.common_license_num_101_tv,
            R.id.common_license_num_102_tv,
            R.id.common_license_num_103_tv,
            R.id.common_license_num_104_tv,
            R.id.common_license_num_105_tv,
            R.id.common_license_num_106_tv,
            R.id.common_license_num_107_tv,
            R.id.common_license_num_108_tv,
            R.id.common_license_num_109_tv,
            R.id.common_license_num_200_tv,
            R.id.common_license_num_201_tv,
            R.id.common_license_num_202_tv,
            R.id.common_license_num_203_tv,
            R.id.common_license_num_204_tv,
            R.id.common_license_num_205_tv,
            R.id.common_license_num_206_tv,
            R.id.common_license_num_207_tv,
            R.id.common_license_num_208_tv,
            R.id.common_license_num_209_tv,
            R.id.common_license_num_300_tv,
            R.id.common_license_num_301_tv,
            R.id.common_license_num_302_tv,
            R.id.common_license_num_303_tv,
            R.id.common_license_num_304_tv,
            R.id.common_license_num_305_tv,
            R.id.common_license_num_306_tv,
            R.id.common_license_num_307_tv,
            R.id.common_license_num_308_tv,
            R.id.common_license_num_400_tv,
            R.id.common_license_num_401_tv,
            R.id.common_license_num_402_tv,
            R.id.common_license_num_403_tv,
            R.id.common_license_num_404_tv,
            R.id.common_license_num_405_tv,
            R.id.common_license_num_406_tv,
            R.id.common_license_num_delete_iv,
            R.id.common_hide_num_keyboard,
    };

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicensePlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mActivity = (Activity) context;
    }

    /**
     * Needs setKeyboardContainerLayout to have run, since mPlateData is created there.
     */
    public void clearEditText() {
        mPlateData.clearAllKeys();
    }

    @Override
    public void onClick(View v) {
        // A text key sends its label as the key value, so a key labelled "5" inputs "5". An image
        // key is one of the two hide controls; any other image acts as delete and removes one
        // character.
        if (v instanceof TextView) {
            String showText = ((TextView) v).getText().toString();
            mPlateData.inputKey(showText);
        } else if (v instanceof ImageView) {
            if (v.getId() == R.id.common_hide_num_keyboard) {
                mTextNumKeyboard.setVisibility(View.GONE);
            } else if (v.getId() == R.id.common_hide_province_keyboard) {
                mProvinceKeyboard.setVisibility(View.GONE);
            } else {
                mPlateData.inputBackspace();
            }
        }
    }

    @Override
    public void onCursorChanged(int newCursor) {
        // Cursor 0 is the province position, so only the province panel shows. Any cursor above 0
        // shows only the letter-and-digit panel, and a negative cursor hides both.
        mProvinceKeyboard.setVisibility(newCursor == 0 ? View.VISIBLE : View.GONE);
        mTextNumKeyboard.setVisibility(newCursor > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataChanged(boolean isResult, String curLicense) {
        // With no listener set, changes are dropped rather than queued.
        if (mInputListener != null) {
            mInputListener.onLicensePlateChanged(isResult, curLicense);
        }
    }

    public void setEditText(String value, boolean isShowKeyboard) {
        // Replays the value through the same path as key taps after clearing the old text, so
        // "AB12" becomes four inputKey calls: "A", "B", "1" and "2". A null value throws
        // NullPointerException on length().
        mPlateData.clearAllKeys();
        final int length = value.length();
        for (int i = 0; i < length; i++) {
            mPlateData.inputKey(String.valueOf(value.charAt(i)));
        }
        // Focus is cleared only after every character has been entered, so the text is kept while
        // the input loses focus.
        if (!isShowKeyboard) {
            mPlateData.clearFocus();
        }
    }

    public void setInputListener(ILicenseInputListener mInputListener) {
        this.mInputListener = mInputListener;
    }

    @SuppressLint("InflateParams")
    public void setKeyboardContainerLayout(ConstraintLayout keyboardContainer) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Width 0, together with the start and end constraints added below, lets each panel
        // stretch across the container. Both panels share this params object.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                0, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Created here rather than in the constructor, so mPlateData exists only after this method
        // runs. This view is passed to it and also implements ILicensePlateChanged.
        mPlateData = new LicensePlateData(getContext(), this, this);
        mPlateData.setCursor(0);
        // Inflated with no parent, so layout params are set by hand on the next line; the lint
        // warning for this is suppressed above.
        mProvinceKeyboard = inflater.inflate(R.layout.common_layout_keyboard_province, null);
        mProvinceKeyboard.setLayoutParams(params);
        mTextNumKeyboard = inflater.inflate(R.layout.common_layout_keyboard_num, null);
        mTextNumKeyboard.setLayoutParams(params);
        for (int id : LICENSE_PROVINCE_ID) {
            View view = mProvinceKeyboard.findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        for (int id : LICENSE_NUM_ID) {
            View view = mTextNumKeyboard.findViewById(id);
            if (view != null) {
                // When the environment type matches GAMMA_ENV, every key gets a listener.
                // Elsewhere the keys with ids 207 and 208 get none, so tapping them does nothing.
                if (VpdUtils.getEnv().equalsIgnoreCase(AppBuildEnvType.GAMMA_ENV.getEnvType())) {
                    view.setOnClickListener(this);
                } else {
                    if (view.getId() != R.id.common_license_num_207_tv
                            && view.getId() != R.id.common_license_num_208_tv) {
                        view.setOnClickListener(this);
                    }
                }
            }
        }
        // Both panels are added before the constraint set is cloned, because the clone captures
        // the container's current children and the connections refer to their ids.
        keyboardContainer.addView(mProvinceKeyboard);
        keyboardContainer.addView(mTextNumKeyboard);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(keyboardContainer);
        constraintSet.connect(mProvinceKeyboard.getId(), ConstraintSet.BOTTOM,
                keyboardContainer.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.connect(mProvinceKeyboard.getId(), ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(mProvinceKeyboard.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END, 0);

        // Both panels are pinned to the same bottom edge and overlap; onCursorChanged keeps only
        // one of them visible.
        constraintSet.connect(mTextNumKeyboard.getId(), ConstraintSet.BOTTOM,
                keyboardContainer.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.connect(mTextNumKeyboard.getId(), ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(mTextNumKeyboard.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.applyTo(keyboardContainer);
        // Starts with only the province panel showing, which matches the cursor set to 0 above.
        mTextNumKeyboard.setVisibility(View.GONE);
    }
    public void startInteraction() {
        this.mPlateData.startInteraction();
    }
}

/*
 * Shows a bottom-anchored feedback dialog that collects checked issue labels, a remark of up to
 * 100 characters, an optional microphone recording of at most 60 seconds, and an optional
 * screenshot and extra text set by the caller. On submit these are written as files and handed to
 * DDIViewCallback.onConfirm. Recording runs as a four-state machine (idle, recording, paused,
 * finish) driven by the record panels, a countdown timer and a phone-call listener, and
 * updateRecordingUI shows one panel per state. Submitting disables the inputs until the uploader
 * calls onUploadSucceed, which dismisses the dialog and deletes the recording, or onUploadFailed,
 * which re-enables them. dismiss runs its work once, unregisters the call listener and stops any
 * recorder.
 */
package com.huawei.ads.ddi.dialog.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.huawei.ads.ddi.dialog.AudioRecorderSelf;
import com.huawei.ads.ddi.dialog.service.DdiBtnCanClickInterface;
import com.huawei.ads.ddi.dialog.utils.DdiFileUtils;
import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;
import com.huawei.ads.embed.CompressUtil;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.IOUtil;
import com.huawei.ads.embed.FileUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils2;
import app.core.StringFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * DDI反馈弹窗，支持选择问题标签、填写备注、录音并提交
 */
public class DdiDialog extends Dialog implements DdiBtnCanClickInterface {
    private static final String TAG = "DDI DDIDialog";

    // 录音状态
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_FINISH = 3;

    /**
     * Used both as the CountDownTimer length and as the hard cap on a recording; autoStopRecording
     * writes a fixed 60'' duration that matches this value.
     */
    private static final int MAX_RECORD_TIME = 60 * 1000; // 最大录音时长ms

    private final Context mContext;

    public BaseButtonComponent cancelBtn;

    /**
     * Read only when getExtras runs at submit time, so setScreenShot must be called before the
     * user submits; null means no screenshot file is produced.
     */
    private final AtomicReference<Bitmap> mScreenShot = new AtomicReference<>();

    /**
     * Holds every checked label followed by ", ", in check order; mSelectedResult is this text
     * with the final two characters removed.
     */
    private final StringBuilder mSelectedLabels = new StringBuilder();

    /**
     * Any non-null value, even an empty string, produces an addinfo file at submit.
     */
    private String mAdditionalInfo;

    /**
     * Stays null until a checkbox first changes and becomes "" once every box is unchecked again;
     * it is passed unchanged to onConfirm.
     */
    private String mSelectedResult;

    private final DDIViewCallback mDDIViewCallback;

    public TextView tvWordCount;

    private ConstraintLayout recordStart;
    private ConstraintLayout recordProceed;
    private LinearLayout llTypeFirst;
    private LinearLayout llTypeSecond;
    private LinearLayout llTypeThird;

    private ConstraintLayout recordFinish;
    private ConstraintLayout recordPause;
    private ImageButton ibRecordDeleteBtn;
    private TextView tvRecordTime;
    private TextView tvRecordDuration;
    private MediaRecorder mediaRecorder;
    private CountDownTimer countDownTimer;
    /**
     * True only between a successful MediaRecorder.start() and the following stop or reset;
     * stopRecord uses it to pick its branch.
     */
    private boolean isRecording;
    /**
     * Drives updateRecordingUI; exactly one of the four record panels is visible for each value.
     */
    private int currentState = STATE_IDLE; // 当前录音状态
    /**
     * Set on each startRecord and not cleared afterwards; prepareAudioFile checks that the file
     * still exists, so a deleted recording yields no audio attachment.
     */
    private String recordFilePath;
    /**
     * Read once when the dialog is built, then reused as the id in every file name and as the
     * timestamp passed to onConfirm.
     */
    private long currentTimeMillis = DdiButton.currentTimeMillis;
    /**
     * Wall-clock time at which recording started; finishRecording derives the shown duration from
     * it and then resets it to 0.
     */
    private long startTimestamp;

    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * This flag and isPausedByCall are set together when a call interrupts; handleCallEnded acts
     * only when both are true and clears both.
     */
    private boolean isRecordingBeforeCall = false; // 记录来电前的录音状态
    private boolean isPausedByCall = false; // 标记因来电而暂停的状态
    private boolean isPhoneListenerInitialized = false; // 标记电话监听器是否已初始化
    /**
     * True while a call is ringing or off-hook; handleRecordButtonClick refuses to start a
     * recording while it is set.
     */
    private boolean isPhone = false;

    public AppCompatCheckBox rbPark;
    public AppCompatCheckBox rbWheel;
    public AppCompatCheckBox rbArLocation;
    public AppCompatCheckBox rbDeviateRoute;
    public AppCompatCheckBox rbDetour;
    public AppCompatCheckBox rbPositioningOffset;
    public EditText etRemark;
    public BaseButtonComponent submitBtn;
    /**
     * True from doSubmit until onUploadFailed; updateBtnTextAndEnable uses it to lock or unlock
     * the submit button, checkboxes and remark.
     */
    private boolean mIsLoading = false;

    // 弹窗是否已被关闭，用于避免重复的关闭操作
    private boolean isDismissed = false;

    /**
     * The order matters: requestWindowFeature must come before setContentView, initViews needs the
     * inflated layout, and the checkbox layout and listeners need the views that initViews found.
     */
    public DdiDialog(Context context, DDIViewCallback mDDIViewCallback, boolean showDetourCheckbox) {
        super(context);
        mContext = context;

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ddi_layout);

        this.mDDIViewCallback = mDDIViewCallback;
        windowDeploy();
        initViews();
        updateCheckboxVisibility(showDetourCheckbox);
        setViewCtrl();
    }

    /**
     * Called from the countdown's onFinish when the 60 s cap is reached; it shows the finish panel
     * directly rather than going through finishRecording, then releases the recorder.
     */
    private void autoStopRecording() {
        recordFinish.setVisibility(View.VISIBLE);
        recordStart.setVisibility(View.GONE);
        recordProceed.setVisibility(View.GONE);
        recordPause.setVisibility(View.GONE);
        tvRecordDuration.setText("60\'\'");
        stopRecord();
    }

    /**
     * 正在录音时取消录音并重置录音状态
     */
    public void cancelRecord() {
        // Acts only in STATE_RECORDING; a paused or finished recording is left alone. The reset
        // releases the recorder without calling stop() and returns to idle.
        if (currentState == STATE_RECORDING) {
            // 停止正在进行的录音
            resetRecordingState();
        }
    }

    /**
     * 点击关闭按钮
     */
    public void onClickCancel() {
        AdsLogUtil.i(TAG, "DDIDialog onClickCancel");
        // 录音中或暂停时先结束录音
        if (currentState == STATE_RECORDING || currentState == STATE_PAUSED) {
            // Stopping first releases the MediaRecorder before the caller's onCancel runs.
            finishRecording();
        }
        mDDIViewCallback.onCancel();

        // The same path is taken for the back key through the cancel listener set in windowDeploy;
        // the guard in dismiss absorbs the second dismiss that Dialog.cancel issues.
        dismiss();
    }

    public boolean isDismissed() {
        return this.isDismissed;
    }

    /**
     * 将位图保存为jpg文件并压缩为gz文件
     *
     * @return 压缩后的文件，保存失败时返回null
     */
    private static File bitmapToGzFile(Bitmap btp, String fileNameWithoutExt) {
        // Writes the bitmap as a JPEG at quality 100 to <name>.jpg and then gzips it to
        // <name>.jpg.gz, returning CompressUtil's result. For example,
        // basePath/10000_123_mobilescreen_jpg becomes basePath/10000_123_mobilescreen_jpg.jpg.gz.
        File originFile = new File(CommonUtils2.concatTwo(fileNameWithoutExt, ".jpg"));
        try (FileOutputStream fos = new FileOutputStream(originFile)) {
            btp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "failed to bitmapToGzFile, fileName=" + fileNameWithoutExt + " e=" + e);
            return null;
        }
        return CompressUtil.fileToGzipFile(originFile,
                new File(CommonUtils2.concatTwo(fileNameWithoutExt, ".jpg.gz")),
                true);
    }

    /**
     * 创建临时目录
     */
    private void createTmpDir(String basePath) {
        // Deletes the whole directory first, so files from an earlier submit are gone before new
        // ones are written.
        IOUtil.deleteDirectory(basePath);
        File dir = new File(basePath);
        // If the directory still exists after deletion, creation is skipped and the log below is
        // written, but the later file writes still go into that existing directory.
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                if (IOUtil.directoryIsExists(basePath)) {
                    return;
                }
                AdsLogUtil.i(TAG, "DDIDialog create dir basePath=" + basePath);
                // Reached only when mkdirs reported success but IOUtil does not see the directory;
                // FileUtils.makeDirs is tried as a second attempt.
                FileUtils.makeDirs(basePath);
                return;
            }
        }
        AdsLogUtil.i(TAG, "DDIDialog cannot make dir basePath=" + basePath);
    }

    /**
     * 获取附加信息文件
     */
    private List<File> getExtras(String basePath, long timestamp) {
        // Collects attachments in a fixed order: screenshot, remark, labels, additional info,
        // audio. A piece that fails to write is left out without stopping the others, so the list
        // can be empty.
        List<File> files = new ArrayList<>();
        if (mScreenShot.get() != null) {
            File screenshot = bitmapToGzFile(mScreenShot.get(),
                    CommonUtils2.newBuilderWith(basePath)
                            .append(File.separator).append("10000_")
                            .append(timestamp)
                            .append("_mobilescreen_jpg")
                            .toString());
            if (screenshot != null) {
                files.add(screenshot);
            }
        }
        // A remark that is only whitespace is skipped, but a non-blank remark is written
        // untrimmed, as typed.
        if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            File feedback = stringToFile(etRemark.getText().toString(),
                    CommonUtils2.newBuilderWith(basePath)
                            .append(File.separator).append("10000_")
                            .append(timestamp)
                            .append("_feedbacktext")
                            .toString());
            if (feedback != null) {
                files.add(feedback);
            }
        }
        if (!TextUtils.isEmpty(mSelectedResult)) {
            File triggerScene = stringToFile(mSelectedResult,
                    CommonUtils2.newBuilderWith(basePath)
                            .append(File.separator).append("10000_")
                            .append(timestamp)
                            .append("_triggerscene")
                            .toString());
            if (triggerScene != null) {
                files.add(triggerScene);
            }
        }

        if (mAdditionalInfo != null) {
            File addInfo = stringToFile(mAdditionalInfo,
                    CommonUtils2.newBuilderWith(basePath)
                            .append(File.separator).append("10000_")
                            .append(timestamp)
                            .append("_addinfo")
                            .toString());
            if (addInfo != null) {
                files.add(addInfo);
            }
        }
        // The audio tar lives in the external "record" directory, not in basePath, so createTmpDir
        // does not wipe it.
        File audioFile = prepareAudioFile();
        if (audioFile != null) {
            files.add(audioFile);
        }

        return files;
    }

    /**
     * 点击提交按钮
     */
    public void doSubmit() {
        // Any running or paused recording is finished first, so the audio file is closed before
        // prepareAudioFile packs it.
        AdsLogUtil.i(TAG, "DDIDialog doSubmit");
        // 录音中或暂停时先结束录音
        if (currentState == STATE_RECORDING || currentState == STATE_PAUSED) {
            finishRecording();
        }
        // The dialog is not dismissed here; it stays open in the loading state until
        // onUploadSucceed or onUploadFailed is called.
        mIsLoading = true;
        // 修改按钮文字
        updateBtnTextAndEnable();

        // The directory lives in the app's internal files area: <filesDir>/DDITmpDir.
        String basePath = getContext().getApplicationContext().getFilesDir().getPath() +
                File.separator + "DDITmpDir";
        createTmpDir(basePath);
        List<File> files = getExtras(basePath, currentTimeMillis);
        // 上传数据，回调给调用方
        mDDIViewCallback.onConfirm(currentTimeMillis, mSelectedResult, files);
    }

    /**
     * 将指定字符串输出到指定位置的文件
     *
     * @param content 字符串
     * @param fileNameWithoutExt 文件名
     * @return 写入的文件，失败时返回null
     */
    private static File stringToFile(String content, String fileNameWithoutExt) {
        // Appends ".txt" to the given name and writes the content with FileWriter, which uses the
        // platform default charset. Returns null if opening or writing fails.
        File file = new File(CommonUtils2.concatTwo(fileNameWithoutExt, ".txt"));
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
            bw.write(content);
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "failed to write extra file, fileName="
                    + fileNameWithoutExt + " e=" + e);
            return null;
        }
        return file;
    }

    @Override
    public void overUpload() {
    }

    /**
     * By the time this runs, doSubmit has already finished any recording, so the stopRecord inside
     * dismiss finds nothing to stop before the record directory is cleared.
     */
    @Override
    public void onUploadSucceed() {
        // 上传成功，关闭dialog
        dismiss();
        deleteRecordFile();
    }

    @Override
    public void onUploadFailed() {
        // Clearing the flag before the update lets updateBtnTextAndEnable take its restore path
        // and unlock the inputs.
        mIsLoading = false;
        updateBtnTextAndEnable();
    }

    /**
     * Applies mIsLoading to the submit button and all inputs. It is called on every text and
     * checkbox change as well as on submit and upload results.
     */
    private void updateBtnTextAndEnable() {
        if (!mIsLoading) {
            // If the button still shows the "submitting" text, for example right after
            // onUploadFailed, the restore is delayed by 1000 ms on the main looper; otherwise it
            // happens at once.
            if (Objects.equals(submitBtn.getBtnText(R.id.base_btn_text),
                    ContextResources.getString(R.string.ddi_dialog_btn_submitting))) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitBtn.setBtnText(ContextResources.getString(R.string.ddi_dialog_btn_submit),
                                R.id.base_btn_text);
                        submitBtn.setEnabled(true);
                    }
                }, 1000);
            } else {
                submitBtn.setBtnText(ContextResources.getString(R.string.ddi_dialog_btn_submit),
                        R.id.base_btn_text);
                submitBtn.setEnabled(true);
            }
        } else {
            submitBtn.setEnabled(false);
            submitBtn.setBtnText(ContextResources.getString(R.string.ddi_dialog_btn_submitting),
                    R.id.base_btn_text);
        }
        // All six checkboxes and the remark field are locked while an upload is pending, so the
        // submitted labels and text cannot change underneath it.
        rbPark.setEnabled(!mIsLoading);
        rbWheel.setEnabled(!mIsLoading);
        rbArLocation.setEnabled(!mIsLoading);
        rbDeviateRoute.setEnabled(!mIsLoading);
        rbDetour.setEnabled(!mIsLoading);
        rbPositioningOffset.setEnabled(!mIsLoading);
        etRemark.setEnabled(!mIsLoading);
    }

    private void initViews() {
        View rootView = this.getWindow().getDecorView();
        rbPark = rootView.findViewById(R.id.rb_park);
        rbWheel = rootView.findViewById(R.id.rb_wheel);
        rbArLocation = rootView.findViewById(R.id.rb_ar_location);
        rbDeviateRoute = rootView.findViewById(R.id.rb_deviate_route);
        rbDetour = rootView.findViewById(R.id.rb_detour);
        rbPositioningOffset = rootView.findViewById(R.id.rb_positioning_offset);
        llTypeFirst = rootView.findViewById(R.id.ll_type);
        llTypeSecond = rootView.findViewById(R.id.ll_type_second);
        llTypeThird = rootView.findViewById(R.id.ll_type_third);
        etRemark = rootView.findViewById(R.id.et_remark);
        tvWordCount = rootView.findViewById(R.id.tv_word_count);

        recordStart = rootView.findViewById(R.id.ddi_record_init);
        recordProceed = rootView.findViewById(R.id.ddi_record_proceed);
        tvRecordTime = rootView.findViewById(R.id.ddi_record_proceed_countdown);
        tvRecordDuration = rootView.findViewById(R.id.ddi_record_duration);
        recordPause = rootView.findViewById(R.id.ddi_record_pause);
        recordFinish = rootView.findViewById(R.id.ddi_record_finish);
        ibRecordDeleteBtn = rootView.findViewById(R.id.ddi_record_delete);

        cancelBtn = rootView.findViewById(R.id.cancelBtn);
        submitBtn = rootView.findViewById(R.id.submitBtn);
    }

    /**
     * 更新问题类型复选框的显示状态
     *
     * @param showDetourCheckbox 为true时显示全部类型，并将rbDetour移到第三行；否则只显示部分类型，并将rbDetour移到第一行
     */
    public void updateCheckboxVisibility(boolean showDetourCheckbox) {
        // The 36dp row height is converted to pixels with +0.5f for rounding; for example, density
        // 2.0 gives 36*2.0+0.5 = 72.5, truncated to 72.
        float scale = mContext.getResources().getDisplayMetrics().density;
        int heightPx = (int) (36 * scale + 0.5f);
        if (showDetourCheckbox) {
            rbArLocation.setVisibility(View.VISIBLE);
            rbDeviateRoute.setVisibility(View.VISIBLE);
            rbPositioningOffset.setVisibility(View.VISIBLE);
            try {
                // 将rbDetour移动到llTypeThird
                if (llTypeFirst.getChildCount() > 2) {
                    llTypeFirst.removeView(rbDetour);
                    LinearLayout.LayoutParams typeThirdParams = new LinearLayout.LayoutParams(
                            0, heightPx, 1);
                    typeThirdParams.setMarginStart(0);
                    rbDetour.setLayoutParams(typeThirdParams);
                    llTypeThird.addView(rbDetour);
                }
            } catch (Exception e) {
                AdsLogUtil.e(TAG, e.toString());
            }
            llTypeSecond.setVisibility(View.VISIBLE);
            llTypeThird.setVisibility(View.VISIBLE);
        } else {
            rbArLocation.setVisibility(View.GONE);
            rbDeviateRoute.setVisibility(View.GONE);
            rbPositioningOffset.setVisibility(View.GONE);
            try {
                // 把rbDetour移动到llTypeFirst
                if (llTypeThird.getChildCount() > 0) {
                    llTypeThird.removeView(rbDetour);
                    LinearLayout.LayoutParams typeFirstParams = new LinearLayout.LayoutParams(
                            0, heightPx, 1);
                    // An 8dp start margin, rounded the same way, separates rbDetour from its
                    // neighbour when it sits in the first row.
                    int startMargin = (int) (8 * scale + 0.5f);
                    typeFirstParams.setMarginStart(startMargin);
                    rbDetour.setLayoutParams(typeFirstParams);
                    llTypeFirst.addView(rbDetour);
                }
            } catch (Exception e) {
                AdsLogUtil.e(TAG, e.toString());
            }
            llTypeSecond.setVisibility(View.GONE);
            llTypeThird.setVisibility(View.GONE);
        }
    }

    private void setViewCtrl() {
        // All six boxes share one listener type, which keeps mSelectedLabels in sync with their
        // checked state.
        for (AppCompatCheckBox checkBox : new AppCompatCheckBox[]{rbPark, rbWheel, rbArLocation, rbDeviateRoute, rbDetour, rbPositioningOffset}) {
            setCheckBoxListener(checkBox);
        }
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();

                // Builds text such as "12/100"; the span colours only the digits before the slash,
                // using one colour when the length is above 0 and another when it is 0.
                String lFormat = StringFormatter.concat(length, "/" + 100);
                SpannableString spannableString = new SpannableString(lFormat);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(length > 0 ? "#E6000000" : "#66000000"));
                int indexOfSlash = lFormat.indexOf("/");
                spannableString.setSpan(foregroundColorSpan, 0, indexOfSlash, 0);
                tvWordCount.setText(spannableString);

                updateBtnTextAndEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past 100 characters is cut and the cursor is moved to the end. The deletion
                // fires the watcher again, and that second pass sees exactly 100 and stops.
                int maxLength = 100; // 备注最大长度
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                    etRemark.setSelection(maxLength);
                }
            }
        });
        // 设置点击事件，点击时显示键盘
        etRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is always requested; the soft keyboard is shown only when the dialog's
                // context is an Activity.
                etRemark.setFocusable(true);
                etRemark.setFocusableInTouchMode(true);
                etRemark.requestFocus();
                // 显示软键盘
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etRemark, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        submitBtn.setOnClickListener(v -> {
            doSubmit();
        });
        cancelBtn.setOnClickListener(v -> {
            onClickCancel();
        });
        recordStart.setOnClickListener(v -> {
            handleRecordButtonClick();
        });

        // Tapping the countdown text ends the recording early and shows its duration.
        tvRecordTime.setOnClickListener(v -> {
            finishRecording();
        });
        ibRecordDeleteBtn.setOnClickListener(v -> {
            deleteRecord();
        });
        // Sets the starting UI: submit enabled with its normal text, cancel enabled, and the idle
        // record panel visible.
        updateBtnTextAndEnable();
        cancelBtn.setEnabled(true);
        cancelBtn.setBtnText(ContextResources.getString(R.string.ddi_dialog_btn_cancel), R.id.base_btn_text);
        updateRecordingUI();
    }

    /**
     * 录音按钮点击事件
     */
    private void handleRecordButtonClick() {
        // A recording can start only from idle and only while no call is ringing or active.
        if (currentState == STATE_IDLE && !isPhone) {
            checkAudioPermissionAndStartRecording();
        }
    }

    /**
     * Returns null for any non-Activity context, such as an application context; callers then skip
     * the permission request and the keyboard.
     */
    private Activity getActivity() {
        // 仅当mContext本身是Activity时返回
        if (mContext instanceof Activity) {
            return (Activity) mContext;
        }
        AdsLogUtil.e(TAG, "无法获取Activity实例");
        return null;
    }

    /**
     * 检查权限并开始录音
     */
    private void checkAudioPermissionAndStartRecording() {
        Activity activity = getActivity();
        if (activity == null) {
            AdsLogUtil.e(TAG, "无法获取Activity，无法检查录音权限");
            return;
        }
        if (DdiPermissionUtils.hasAllPermissions(activity)) {
            startRecording();
        } else {
            requestAudioPermission(activity);
        }
    }

    private void requestAudioPermission(Activity activity) {
        // The callback is registered before the request is made. After a grant, the phone listener
        // is re-registered so that one skipped earlier for lack of READ_PHONE_STATE can now
        // attach.
        DdiPermissionUtils.setPermissionCompletedCallback(
                new DdiPermissionUtils.PermissionCompletedCallback() {
                    @Override
                    public void onPermissionCompleted() {
                        if (DdiPermissionUtils.hasAllPermissions(activity)) {
                            reinitializePhoneListener();
                            startRecording();
                        } else {
                            ToastUtil.showUiToast(ContextResources.getString(R.string.ddi_no_necessary_permission));
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtil.showUiToast(ContextResources.getString(R.string.ddi_no_necessary_permission));
                    }
                });

        DdiPermissionUtils.checkDdiPermission(activity, true);
    }

    /**
     * 开始录音并刷新录音UI
     */
    private void startRecording() {
        startRecord();
        updateRecordingUI();
    }

    /**
     * 来电接通时刷新为暂停状态的UI
     */
    private void pauseRecording() {
        // Only redraws the panels for the current state; the recorder itself is not touched here.
        updateRecordingUI();
    }

    private void finishRecording() {
        stopRecord();
        updateRecordingUI();
        // Integer division truncates to whole seconds; for example, 12,345 ms shows as 12''.
        long duration = System.currentTimeMillis() - startTimestamp;
        tvRecordDuration.setText(duration / 1000 + "\'\'");
        startTimestamp = 0;
    }

    /**
     * 删除录音和相关文件
     */
    private void deleteRecord() {
        // Returns the UI to idle so a new recording can be started; recordFilePath is kept, but
        // its file no longer exists.
        deleteRecordFile();
        currentState = STATE_IDLE;
        updateRecordingUI();
    }

    /**
     * Deletes every file in the external "record" directory, including leftover .gz and .tar
     * files, not only the current recording. Non-empty subdirectories are not removed because
     * File.delete fails on them.
     */
    private void deleteRecordFile() {
        try {
            File recordParentDir = getContext().getExternalFilesDir("record");
            if (recordParentDir == null) {
                // 录音目录不可用时直接返回
                AdsLogUtil.w(TAG, "deleteRecordFile recordFilePath is null, cannot delete directory.");
                return;
            }
            if (!recordParentDir.exists() || !recordParentDir.isDirectory()) {
                AdsLogUtil.w(TAG, "deleteRecordFile recordParentDir not exist " + recordParentDir.getCanonicalPath());
                return;
            }

            File[] contentFiles = recordParentDir.listFiles();
            if (contentFiles == null || contentFiles.length == 0) {
                AdsLogUtil.w(TAG, "deleteRecordFile files is empty!");
                return;
            }
            // 遍历并删除目录下的每个文件
            for (File file : contentFiles) {
                if (file.exists()) {
                    boolean isDelete = file.delete();
                    AdsLogUtil.d(TAG, "deleteRecordFile: " + file.getCanonicalPath() + ", isDelete " + isDelete);
                }
            }
        } catch (IOException e) {
            AdsLogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * 初始化电话状态监听器
     */
    private void initPhoneStateListener() {
        // The flag stops a second registration on repeated show() calls; it is reset only by
        // reinitializePhoneListener.
        if (isPhoneListenerInitialized) {
            return; // 已经初始化，避免重复初始化
        }
        // 检查电话权限
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            AdsLogUtil.w(TAG, "没有电话状态权限，电话监听功能将不可用");
            return;
        }
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                AdsLogUtil.d(TAG, "onCallStateChanged: " + state);
                // Ringing and off-hook both mark a call as active and block new recordings; idle
                // clears the mark and may reset the record panel.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        isPhone = false;
                        handleCallEnded();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        isPhone = true;
                        handleCallStarted();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        isPhone = true;
                        handleCallAnswer();
                        break;
                }
            }
        };
        // 仅注册一次
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        isPhoneListenerInitialized = true;
    }

    /**
     * 停止电话监听
     */
    private void stopPhoneStateListener() {
        // Unregisters the listener but leaves isPhoneListenerInitialized set, so a plain
        // initPhoneStateListener afterwards does nothing.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
            AdsLogUtil.d(TAG, "stopPhoneStateListener");
        }
    }

    /**
     * 处理来电开始
     */
    private void handleCallStarted() {
        // 检测到来电，如果正在录音则结束录音
        AdsLogUtil.d(TAG, "检测到来电，处理录音状态");
        // A ringing call ends the recording rather than pausing it, so the file is closed and the
        // state becomes STATE_FINISH.
        if (currentState == STATE_RECORDING) {
            isRecordingBeforeCall = true;
            isPausedByCall = true;
            finishRecording();
            AdsLogUtil.i(TAG, "因来电暂停录音");
        }
    }

    /**
     * 处理来电结束
     */
    private void handleCallEnded() {
        AdsLogUtil.d(TAG, "检测到通话结束");
        // Example for an answered call: recording → ringing (finished, flags set) → off-hook
        // (STATE_PAUSED) → idle, which deletes the record files and returns to STATE_IDLE after
        // 500 ms.
        if (isRecordingBeforeCall && isPausedByCall) {
            isRecordingBeforeCall = false;
            isPausedByCall = false;
            deleteRecordFile();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                resumeAfterCallEnd();
            }, 500);
        }
    }

    /**
     * 统一处理电话应答状态
     */
    private void handleCallAnswer() {
        // The flags and STATE_PAUSED are set whether or not a recording was running, so any
        // answered call shows the paused panel and later leads to the cleanup in handleCallEnded.
        if (currentState == STATE_RECORDING) {
            finishRecording();
        }
        isRecordingBeforeCall = true;
        isPausedByCall = true;
        currentState = STATE_PAUSED;
        pauseRecording();
    }

    /**
     * 通话结束后将暂停状态恢复为初始状态
     */
    public void resumeAfterCallEnd() {
        // Only moves STATE_PAUSED to STATE_IDLE and shows the start panel; no recording is
        // restarted.
        if (currentState == STATE_PAUSED) {
            currentState = STATE_IDLE;
            updateRecordingUI();
            AdsLogUtil.i(TAG, "通话结束，自动恢复录音");
        }
    }

    private void setCheckBoxListener(AppCompatCheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking "A" then "B" gives "A, B, " and a result of "A, B"; unchecking
                // "A" removes the first "A, " and leaves "B".
                String data = buttonView.getText().toString();
                if (isChecked) {
                    mSelectedLabels.append(data).append(", ");
                } else {
                    String remove = CommonUtils2.concatTwo(data, ", ");
                    int index = mSelectedLabels.indexOf(remove);
                    if (index != -1) {
                        mSelectedLabels.delete(index, index + remove.length());
                    }
                }
                mSelectedResult = mSelectedLabels.length() > 0
                        ? mSelectedLabels.substring(0, mSelectedLabels.length() - 2)
                        : "";
                updateBtnTextAndEnable();
            }
        });
    }

    /**
     * 设置提交时附带的附加信息
     *
     * @param additionalInfo 附加信息
     */
    public void setAdditionalInfo(String additionalInfo) {
        mAdditionalInfo = additionalInfo;
    }

    /**
     * 设置提交时附带的截图
     *
     * @param screenshot 截图
     */
    public void setScreenShot(Bitmap screenshot) {
        mScreenShot.set(screenshot);
    }

    /**
     * 显示弹窗并初始化电话监听器
     */
    @Override
    public void show() {
        // The dim amount is applied after super.show(). The call listener registered here is
        // removed in dismiss.
        super.show();
        Window window = getWindow();
        if (window != null) {
            // 自定义背景变暗程度
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.4f; // 范围0.0-1.0
            window.setAttributes(params);
        }
        initPhoneStateListener();
    }

    /**
     * Old files are deleted first, so the record directory holds only this recording. Because
     * currentTimeMillis is fixed, every recording in one dialog uses the same path.
     */
    private void startRecord() {
        // 清理旧的录音文件
        deleteRecordFile();
        // 初始化录音
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 生成带时间戳的录音文件名
        recordFilePath = getContext().getExternalFilesDir("record")
                + File.separator
                + "10000_"
                + currentTimeMillis
                + ".wma";
        // The same path is also handed to the AudioRecorderSelf singleton.
        AudioRecorderSelf.getInstance().setAudioFilePath(recordFilePath);
        mediaRecorder.setOutputFile(recordFilePath);
        // 准备录音
        try {
            mediaRecorder.prepare();
            mediaRecorder.start(); // 开始录音
            isRecording = true;
            currentState = STATE_RECORDING;
            // 开始倒计时，最多60s
            startTimestamp = System.currentTimeMillis();
            startCountDownTimer();
        } catch (IOException | RuntimeException e) {
            AdsLogUtil.d(TAG, "录音启动失败: " + recordFilePath);
            resetRecordingState();
        }
    }

    private void startCountDownTimer() {
        // Ticks every 100 ms and shows the remaining time truncated to whole seconds; for example,
        // 59,950 ms left shows 59.
        countDownTimer = new CountDownTimer(MAX_RECORD_TIME, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                tvRecordTime.setText("完成(" + seconds + "s)");
            }

            @Override
            public void onFinish() {
                autoStopRecording();
            }
        }.start();
    }

    private void stopRecord() {
        // 检查录音器是否存在，并且当前确实在录音状态
        if (isRecording && mediaRecorder != null) {
            try {
                // 停止录音
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                isRecording = false;
                currentState = STATE_FINISH;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                AdsLogUtil.d(TAG, "录音已保存" + recordFilePath);
            } catch (Exception e) {
                // 处理在 stop() 过程中可能发生的异常
                AdsLogUtil.e(TAG, "停止录音异常: " + e.getMessage());
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }

                resetRecordingState();
            }
        }

        // 处理暂停状态下的录音停止
        if (!isRecording && mediaRecorder != null) {
            try {
                // 先恢复录音再停止
                mediaRecorder.resume();
                // 短暂延迟确保状态转换
                Thread.sleep(100);
                // 停止录音
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                currentState = STATE_FINISH;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                AdsLogUtil.d(TAG, "暂停状态录音已保存" + recordFilePath);
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "暂停状态停止录音异常: " + e.getMessage());
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }

                resetRecordingState();
            }
        }
    }

    /**
     * Cancels the timer and releases the recorder without stop(), then shows the idle panel.
     */
    private void resetRecordingState() {
        isRecording = false;
        currentState = STATE_IDLE;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 释放 MediaRecorder 资源
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        updateRecordingUI();
    }

    private void updateRecordingUI() {
        switch (currentState) {
            case STATE_IDLE:
                recordStart.setVisibility(View.VISIBLE);
                recordProceed.setVisibility(View.GONE);
                recordFinish.setVisibility(View.GONE);
                recordPause.setVisibility(View.GONE);
                break;
            case STATE_RECORDING:
                recordStart.setVisibility(View.GONE);
                recordProceed.setVisibility(View.VISIBLE);
                recordFinish.setVisibility(View.GONE);
                recordPause.setVisibility(View.GONE);
                break;
            case STATE_PAUSED:
                recordStart.setVisibility(View.GONE);
                recordProceed.setVisibility(View.GONE);
                recordFinish.setVisibility(View.GONE);
                recordPause.setVisibility(View.VISIBLE);
                break;
            case STATE_FINISH:
                recordStart.setVisibility(View.GONE);
                recordProceed.setVisibility(View.GONE);
                recordFinish.setVisibility(View.VISIBLE);
                recordPause.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 关闭弹窗，停止电话监听和录音；重复调用时直接返回
     */
    @Override
    public void dismiss() {
        // The guard makes repeated calls, such as those from onClickCancel, onUploadSucceed and
        // Dialog.cancel, do the work only once. The listener and recorder are stopped before the
        // window is removed.
        if (isDismissed) {
            return;
        }
        this.isDismissed = true;
        // 关闭弹窗，停止电话监听
        stopPhoneStateListener();
        stopRecord();
        AdsLogUtil.i(TAG, "DDIDialog dismiss");
        super.dismiss();
    }

    /**
     * 将录音文件压缩为gz并打包为tar，文件不存在或打包结果无效时返回null
     */
    private File prepareAudioFile() {
        // Gzips the recording to <path>.gz, then tars it as <dir>/<name without extension>_<32
        // random chars>.tar; for example, 10000_123.wma becomes 10000_123_<suffix>.tar.
        if (recordFilePath != null) {
            File recordFile = new File(this.recordFilePath);
            if (!recordFile.exists()) {
                return null;
            }
            File zipFile = new File(this.recordFilePath + ".gz");
            // The gzip result is not checked here; success is judged only by the tar size test
            // below.
            CompressUtil.fileToGzipFile(recordFile, zipFile, false);
            String suffix = DdiFileUtils.generateRandomString(32);
            String parentPath = new File(this.recordFilePath).getParent();
            String fName = recordFile.getName();
            String targetPath = parentPath + "/" +
                    fName.substring(0, fName.lastIndexOf(".")) + "_" + suffix + ".tar";
            try {
                DdiFileUtils.createTarFile(zipFile.getCanonicalPath(), targetPath);
                File tarFile = new File(targetPath);
                // 判断目标文件是否已创建和指定文件大小，异常则返回null
                if (!tarFile.exists() || tarFile.length() < 1024) {
                    AdsLogUtil.e(TAG, "prepareAudioFile: created tar file is empty or invalid.");
                    return null;
                }
                return tarFile;
            } catch (IOException e) {
                AdsLogUtil.e(TAG, "prepareAudioFile: create tar file failed. " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * 重新初始化电话监听器
     */
    public void reinitializePhoneListener() {
        // Clearing the flag after unregistering lets initPhoneStateListener register a fresh
        // listener, provided READ_PHONE_STATE is now granted.
        AdsLogUtil.i(TAG, "reinitializePhoneListener begin");
        stopPhoneStateListener();
        isPhoneListenerInitialized = false;
        initPhoneStateListener();
    }

    public void hideRecordBtn() {
        // Only the idle panel is hidden; a later updateRecordingUI in STATE_IDLE, for example
        // after a call ends, makes it visible again.
        findViewById(R.id.ddi_record_init).setVisibility(View.GONE);
    }

    /**
     * DDIDialog回调，用于确认提交或取消时回调用户的监听器
     */
    public interface DDIViewCallback {
        /**
         * 确认提交
         */
        void onConfirm(long timestamp, String labels, List<File> extrasFiles);

        /**
         * 取消提交
         */
        void onCancel();
    }

    /**
     * Places the dialog full-width at the bottom on a transparent background. Outside touches do
     * not close it, while the back key cancels it and is routed through onClickCancel, so the
     * recording is finished and the caller is told.
     */
    private void windowDeploy() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wl = window.getAttributes();
        // 宽度铺满，底部显示
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // 透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击外部不关闭
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.setOnCancelListener(dialog -> {
            onClickCancel();
        });
    }
}

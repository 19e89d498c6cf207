/*
 * Sends an image-based location query to a remote service, reports the result to a listener, and
 * separately tracks whether the phone has stayed upright long enough. Callers store a base request
 * with setArUserLocDto, and a cleanup folder and listener with setArUserLocParameters, before
 * calling queryLocationByImages. That method copies the base request with new image bytes and a
 * call count, restarts the optional weak-network task, and sends the request tied to mDisposables.
 * The weak-network task and the upright timer share mThreadService, and onCleared disposes pending
 * requests and cancels every scheduled task.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.threadcenter.HandlerThreadNameEnum;

import java.io.File;

import app.core.DisposableGroup;

public class ArUserLocManager {

    private static final String TAG = "ArUserLocManager";
    /**
     * Base request that each query copies and then replaces, so fields set on it earlier carry
     * over to later calls.
     */
    private EmbedProtos.LocalizationRequest mArUserLocDto;
    private String mFilePath;
    private ArUserLocListener mUserLocCallback;
    /**
     * Optional task supplied by setWeakNetNotifier, restarted on every query so it only runs once
     * its delay passes without a newer query.
     */
    private NamedTask mWeakNetNotifier;
    private final TaskScheduler mThreadService =
            ThreadDomain.getInstance(HandlerThreadNameEnum.AR_USER_LOC_PHOTO);
    private final DisposableGroup mDisposables = new DisposableGroup();
    /**
     * Written by the timer task on the scheduler thread and cleared directly by
     * setPhoneUprightEligible(false).
     */
    private boolean isPhoneUprightEligible = false;

    /**
     * Pending timer that will set the flag; non-null only while a countdown is running, which
     * stops repeated true calls from restarting it.
     */
    private NamedTask mPhoneUprightAttrUpdater;



    /**
     * the label indicating whether the phone's upright attribute is met. the attribute becomes
     * true if the phone's upright attribute is undergone continuously for 200ms
     *
     * @return true if the attribute is met
     */
    public boolean isPhoneUprightEligible() {
        return isPhoneUprightEligible;
    }


    public void onCleared() {
        // Disposing the group drops callbacks of queries still in flight, so the listener gets
        // nothing after this call.
        mDisposables.clear();
        mThreadService.cancelAllTask();
    }

    /**
     * query
     *
     * @param rotatedImagePath rotated image path
     * @param callCount callCount
     */
    public void queryLocationByImages(File rotatedImagePath, int callCount) {
        if (mWeakNetNotifier != null) {
            // Cancelling before rescheduling restarts the 15000 delay; with calls at 0 and 10000
            // the task can only run at 25000.
            mThreadService.cancelTask(mWeakNetNotifier);
            mThreadService.executeTask(mWeakNetNotifier, 15000);
        }
        // newBuilder takes the stored request as a prototype, so every other field set through
        // setArUserLocDto is kept and only the call count and image bytes change.
        mArUserLocDto = (EmbedProtos.LocalizationRequest)
                EmbedProtos.LocalizationRequest.newBuilder(mArUserLocDto)
                        .setCallCount(callCount)
                        .setImageData(FileUtils.fileToBytes(rotatedImagePath))
                        .build();

        String requestId = RandomUtils.getRandomReqId();

        LogUtil2.info(TAG, "queryLocationByImages requestId=", requestId, "callCount=", callCount);
        UAvpModule.serviceManagement()
                .queryArUserLoc(
                        requestId,
                        mArUserLocDto,
                        new StandardResponseCallback<ArUserLocResultDto>() {
                            @Override
                            public void handleResponseData(@NonNull ArUserLocResultDto response) {
                                LogUtil2.info(TAG, "queryArUserLoc ==> onArUserLocSuccess");

                                if (mUserLocCallback != null) {
                                    mUserLocCallback.onArUserLocSuccess(response);
                                }
                                // The image folder is removed only after a successful result; a
                                // failed response leaves it in place.
                                FileUtils.deleteFolder(mFilePath);
                            }

                            @Override
                            public void onSuccess(
                                    @NonNull StandardResponse<ArUserLocResultDto> response) {
                                // A response counts as success only when it is flagged successful
                                // and carries data; any other response goes to onArUserLocFailed
                                // with its code.
                                if (response.isSuccess() && response.getData() != null) {
                                    handleResponseData(response.getData());
                                    return;
                                }
                                LogUtil2.info(
                                        TAG,
                                        "queryArUserLoc ==> not success response: ",
                                        response.toLog());

                                if (mUserLocCallback != null) {
                                    mUserLocCallback.onArUserLocFailed(response.getCode());
                                }
                            }

                            @Override
                            public void handleTransactionMsg(TransactionMsg msg) {
                                LogUtil2.info(TAG, "queryLocationByImages msg => ", msg);
                            }
                        },
                        mDisposables);
    }

    /**
     * set dto
     *
     * @param arUserLocDto ArUserLocRequest
     */
    public void setArUserLocDto(EmbedProtos.LocalizationRequest arUserLocDto) {
        mArUserLocDto = arUserLocDto;
    }

    /**
     * set parameters
     *
     * @param filePath path
     * @param userLocListener userLocListener
     */
    public void setArUserLocParameters(String filePath, ArUserLocListener userLocListener) {
        mFilePath = filePath;
        mUserLocCallback = userLocListener;
    }

    /**
     * Example: true at 0 schedules the task for 200; true again at 100 changes nothing; false at
     * 150 cancels it and the flag stays false. Once the task has run, true calls keep the flag and
     * schedule nothing.
     */
    public void setPhoneUprightEligible(boolean eligibleModel) {
        if (eligibleModel) {
            if (!isPhoneUprightEligible && mPhoneUprightAttrUpdater == null) {
                mPhoneUprightAttrUpdater =
                        new NamedTask() {
                            @Override
                            public String getName() {
                                return "ar_phone_upright_attr_updater";
                            }

                            @Override
                            public void run() {
                                // Clearing the field after setting the flag lets a later
                                // false-then-true sequence start a fresh countdown.
                                isPhoneUprightEligible = true;
                                mPhoneUprightAttrUpdater = null;
                            }
                        };
                mThreadService.executeTask(mPhoneUprightAttrUpdater, 200);
            }

        } else {
            if (mPhoneUprightAttrUpdater != null) {
                mThreadService.cancelTask(mPhoneUprightAttrUpdater);
                mPhoneUprightAttrUpdater = null;
            }
            isPhoneUprightEligible = false;
        }
    }

    public void setWeakNetNotifier(NamedTask weakNetNotifier) {
        mWeakNetNotifier = weakNetNotifier;
    }
}

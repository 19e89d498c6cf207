/*
 * Keeps one shared list of media download tasks and runs them one at a time. Tasks enter as
 * UNSTART through addTransferTasksWithMedia. checkDownloadingTask promotes the first waiting task
 * to DOWNLOADING and asks WiFiManager for its file, but only when no task is already downloading.
 * updateProgress records received bytes for the running task, and stopDownloadingTask ends it as
 * COMPLETION or FAILED and starts the next. The cancel and timeout methods fail every unfinished
 * task and pass their file ids to WiFiManager, while a disconnect simply empties the list.
 */
package com.huawei.drivingrecord;

import com.huawei.core.base.utils.Logger;
import com.huawei.drivingrecord.Model.MediaModel;
import com.huawei.drivingrecord.Model.TransferModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransferListManager {
    private static final String TAG = "TransferListManagerImpl";

    private List<TransferModel> transferList = new ArrayList<>();

    /**
     * Looks for any DOWNLOADING task and for the first UNSTART task. If one is downloading,
     * nothing changes; otherwise the first waiting task starts. For statuses COMPLETION, UNSTART,
     * UNSTART the second entry starts; for UNSTART, DOWNLOADING nothing does.
     */
    private void checkDownloadingTask() {
        boolean ifDownloading = false;
        TransferModel waittingTransferModel = null;
        for (TransferModel transferModel : transferList) {
            // The check runs at the top of the next pass, so the loop stops on the item after both
            // were found.
            if (ifDownloading && waittingTransferModel != null) {
                break;
            } else {
                if (transferModel.getStatus() == WiFiConstant.TransferStatus.DOWNLOADING) {
                    ifDownloading = true;
                }
                if (transferModel.getStatus() == WiFiConstant.TransferStatus.UNSTART
                    && waittingTransferModel == null) {
                    waittingTransferModel = transferModel;
                }
            }
        }
        if (ifDownloading) {
            return;
        }
        if (waittingTransferModel != null) {
            waittingTransferModel.setStatus(WiFiConstant.TransferStatus.DOWNLOADING);
            waittingTransferModel.setStartTime(System.currentTimeMillis());
            // Starting a task means requesting its file from WiFiManager by file id; with no
            // waiting task, nothing is requested.
            WiFiManager.getInstance().queryFileList(waittingTransferModel.getMediaModel().getFileId());
        }
    }

    /**
     * The holder class builds the instance on the first call, and the JVM's class initialisation
     * makes that creation happen once.
     */
    public static TransferListManager getInstance() {
        return SingletonHolder.INS;
    }

    /**
     * Each media item becomes a new UNSTART task appended in list order, so the given order is the
     * download order; duplicates are not filtered. The check afterwards starts the first waiting
     * task if none is running.
     */
    public void addTransferTasksWithMedia(List<MediaModel> list, long requestTime) {
        for (MediaModel mediaModel : list) {
            TransferModel transferModel = new TransferModel();
            transferModel.setMediaModel(mediaModel);
            transferModel.setStatus(WiFiConstant.TransferStatus.UNSTART);
            transferModel.setTotalFileSize(requestTime);
            transferList.add(transferModel);
        }
        checkDownloadingTask();
    }

    /**
     * Returns the live list itself, so a caller's changes alter this manager's state.
     */
    public List<TransferModel> getTransferList() {
        return transferList;
    }

    /**
     * Drops every task without changing statuses, setting end times or notifying WiFiManager.
     */
    public void stopAllDownloadingTaskByDisconnect() {
        transferList.clear();
    }

    /**
     * Marks each UNSTART or DOWNLOADING task FAILED with type CANCELED and the current end time,
     * and leaves finished tasks as they are. The collected ids go to WiFiManager in one call, even
     * when the list is empty.
     */
    public void stopAllTaskByCancel() {
        Iterator<TransferModel> iterator = transferList.iterator();
        ArrayList<String> deleteFileIds = new ArrayList<>();
        while (iterator.hasNext()) {
            TransferModel transferModel = iterator.next();
            Logger.i(TAG, "stopAllTaskByCancel fileId==" + transferModel.getMediaModel().getFileId());
            Logger.i(TAG, "stopAllTaskByCancel status==" + transferModel.getStatus());
            if (transferModel.getStatus() == WiFiConstant.TransferStatus.DOWNLOADING
                || transferModel.getStatus() == WiFiConstant.TransferStatus.UNSTART) {
                transferModel.setEndTime(System.currentTimeMillis());
                transferModel.setFailedType(WiFiConstant.TransferFailedType.CANCELED);
                transferModel.setStatus(WiFiConstant.TransferStatus.FAILED);
                deleteFileIds.add(transferModel.getMediaModel().getFileId());
            }
        }
        WiFiManager.getInstance().cancelTransferTaskWithMediaIds(deleteFileIds);
    }

    /**
     * Same as the cancel pass, but the failure type is DOWNLOAD_TIMEOUT.
     */
    public void stopAllTaskByTimeout() {
        Iterator<TransferModel> iterator = transferList.iterator();
        ArrayList<String> deleteFileIds = new ArrayList<>();
        while (iterator.hasNext()) {
            TransferModel transferModel = iterator.next();
            Logger.i(TAG, "stopAllTaskByTimeout fileId==" + transferModel.getMediaModel().getFileId());
            Logger.i(TAG, "stopAllTaskByTimeout status==" + transferModel.getStatus());
            if (transferModel.getStatus() == WiFiConstant.TransferStatus.DOWNLOADING
                || transferModel.getStatus() == WiFiConstant.TransferStatus.UNSTART) {
                transferModel.setEndTime(System.currentTimeMillis());
                transferModel.setFailedType(WiFiConstant.TransferFailedType.DOWNLOAD_TIMEOUT);
                transferModel.setStatus(WiFiConstant.TransferStatus.FAILED);
                deleteFileIds.add(transferModel.getMediaModel().getFileId());
            }
        }
        WiFiManager.getInstance().cancelTransferTaskWithMediaIds(deleteFileIds);
    }

    /**
     * Ends the first unfinished task with this file id and stores type as its failure type;
     * SUCCESS gives COMPLETION and any other value gives FAILED. The check afterwards runs even
     * when no task matched, so ending the running task with DOWNLOAD_TIMEOUT lets the next UNSTART
     * task start downloading.
     */
    public void stopDownloadingTask(String fileId, int type) {
        for (TransferModel transferModel : transferList) {
            if (transferModel.getMediaModel().getFileId().equals(fileId)
                && (transferModel.getStatus() == WiFiConstant.TransferStatus.DOWNLOADING
                || transferModel.getStatus() == WiFiConstant.TransferStatus.UNSTART)) {
                transferModel.setEndTime(System.currentTimeMillis());
                transferModel.setFailedType(type);
                if (type == WiFiConstant.TransferFailedType.SUCCESS) {
                    transferModel.setStatus(WiFiConstant.TransferStatus.COMPLETION);
                } else {
                    transferModel.setStatus(WiFiConstant.TransferStatus.FAILED);
                }
                break;
            }
        }
        checkDownloadingTask();
    }

    /**
     * perSize replaces the received size rather than adding to it. Only a DOWNLOADING task with
     * this id is updated; an UNSTART one is ignored.
     */
    public void updateProgress(long perSize, String fileId) {
        for (TransferModel transferModel : transferList) {
            if (transferModel.getMediaModel().getFileId().equals(fileId) &&
                transferModel.getStatus() == WiFiConstant.TransferStatus.DOWNLOADING) {
                transferModel.setReceiveFileSize(perSize);
                break;
            }
        }
    }

    public static class SingletonHolder {
        private static final TransferListManager INS = new TransferListManager();

        private SingletonHolder() {
        }
    }
}

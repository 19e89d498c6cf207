/*
 * Base fragment for OTA screens, generic over a view binding type. It holds the current-version
 * and latest-version responses, an OTA status bean, the vehicle and a set of click handlers, all
 * supplied from outside through setters. The setters ending in "Data" store a value and then call
 * a matching receive hook, which here only logs. The status hook is held back until both the view
 * and the data exist, using the flags viewInitialised and fragmentReady. A child ReleaseNotes
 * fragment is attached to a container and refreshed from a list of notes, and helper methods build
 * display text from the latest-version response, the vehicle and string resources.
 */
package com.elvatra.qiankun.ota.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.huawei.business.vehmgmt.entity.bean.ota.LatestVersionInfo;
import com.huawei.business.vehmgmt.entity.bean.ota.ReleaseNote;
import com.huawei.business.vehmgmt.entity.bean.ota.VersionBaseInfo;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.fragment.widget.ReleaseNotes;

import app.core.ActionHandler;
import kotlin.collections.CollectionsKt;
import app.core.CommonUtils2;
import app.core.ErrorMessages;
import app.core.Logger2;
import app.core.OtaActionListener;
import app.core.StringFormatter;

import java.util.List;

/**
 * VB is the ViewBinding type passed to BindingFragment; this class adds no code that depends on
 * it.
 */
public class OtaBaseFragment<VB extends ViewBinding> extends BindingFragment<VB> {
    /**
     * Last current-version response; set directly or through setCurrentVersionRespData, which also
     * fires receiveCurrentVersionResp.
     */
    private QueryCurrentVersionResp currentVersionResp;

    /**
     * Last status bean, kept even when delivery is deferred, so the later receiveOtaStatusBean
     * call can read it.
     */
    private OtaStatusBean otaStatusBean;

    /**
     * Source for getLatestPrettyVersion, getLatestVersionSizeText and getAttentionItemText; when
     * it is null, each of them falls back to a default.
     */
    private QueryLatestVersionResp latestVersionResp;

    /**
     * The click handlers below are only stored and returned here; apart from
     * knownMoreClickListener, which onKnownMoreClick reads, no code here invokes them.
     */
    private ActionHandler checkUpdateClickListener;

    private ActionHandler startDownloadClickListener;

    private ActionHandler cancelCountDownClickListener;

    private ActionHandler startCountDownClickListener;

    private ActionHandler resumeDownloadClickListener;

    private ActionHandler reserveClickListener;

    private ActionHandler delayReserveClickListener;

    private ActionHandler cancelReserveClickListener;

    private ActionHandler doneClickListener;
    private ActionHandler confirmClickListener;

    private ActionHandler knownMoreClickListener;

    private ActionHandler callClickListener;
    /**
     * Set by addReleaseNotes or setReleaseNotes; while it is null, refreshReleaseNotes changes
     * nothing on screen.
     */
    private ReleaseNotes releaseNotes;
    /**
     * Passed to ErrorMessages.getSocPercent when building the attention text.
     */
    private TspVehicle vehicle;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean executing;

    /**
     * Set by whichever of initView and setOtaStatusBeanData runs first, so the other one knows it
     * arrived second; it is never cleared here.
     */
    private boolean fragmentReady;

    /**
     * Becomes true in initView and is never reset, so later status updates are delivered at once.
     */
    private boolean viewInitialised;

    @Override
    public void initView(Bundle arg0, Bundle arg1) {
        super.initView(arg0, arg1);
        viewInitialised = true;
        // fragmentReady is shared with setOtaStatusBeanData, which sets it while the view is not
        // initialised. If it is already set here, initView triggers receiveOtaStatusBean, so the
        // status is handled once both the view and the data exist.
        if (!fragmentReady) {
            fragmentReady = true;
            return;
        }
        // Posting to the main looper runs the hook after initView returns, including any code a
        // subclass runs after calling super.initView, instead of inside it.
        new Handler(Looper.getMainLooper()).post(this::receiveOtaStatusBean);
    }

    /**
     * Not final and only logs the runtime class name, so a subclass that overrides it decides what
     * a new current-version response does.
     */
    public void receiveCurrentVersionResp() {
        Logger2.INSTANCE.log(getClass().getName(), "receiveCurrentVersionResp");
    }

    public void receiveLatestVersionResp() {
        Logger2.INSTANCE.log(getClass().getName(), "receiveLatestVersionResp");
    }

    /**
     * Reached from initView, from setOtaStatusBeanData once the view exists, and from
     * resumeOtaProcessingStatus.
     */
    public void receiveOtaStatusBean() {
        Logger2.INSTANCE.log(getClass().getName(), "receiveOtaStatusBean");
    }

    public final QueryCurrentVersionResp getCurrentVersionResp() {
        return currentVersionResp;
    }

    /**
     * Plain store with no hook call; use setCurrentVersionRespData to also notify.
     */
    public final void setCurrentVersionResp(QueryCurrentVersionResp currentVersionResp) {
        this.currentVersionResp = currentVersionResp;
    }

    public final void setCurrentVersionRespData(QueryCurrentVersionResp resp) {
        this.currentVersionResp = resp;
        this.receiveCurrentVersionResp();
    }

    public final OtaStatusBean getOtaStatusBean() {
        return otaStatusBean;
    }

    public final void setOtaStatusBean(OtaStatusBean otaStatusBean) {
        this.otaStatusBean = otaStatusBean;
    }

    /**
     * If two beans arrive before the view is initialised, the second overwrites the first, and
     * only the second is delivered, once.
     */
    public final void setOtaStatusBeanData(OtaStatusBean otaStatusBean) {
        this.otaStatusBean = otaStatusBean;
        if (!viewInitialised) {
            fragmentReady = true;
            return;
        }
        this.receiveOtaStatusBean();
    }

    public final QueryLatestVersionResp getLatestVersionResp() {
        return latestVersionResp;
    }

    /**
     * Plain store; setLatestVersionRespData routes through here and then fires
     * receiveLatestVersionResp.
     */
    public final void setLatestVersionResp(QueryLatestVersionResp latestVersionResp) {
        this.latestVersionResp = latestVersionResp;
    }

    public final void setLatestVersionRespData(QueryLatestVersionResp resp) {
        setLatestVersionResp(resp);
        this.receiveLatestVersionResp();
    }

    public final ActionHandler getCheckUpdateClickListener() {
        return checkUpdateClickListener;
    }

    public final void setCheckUpdateClickListener(ActionHandler checkUpdateClickListener) {
        this.checkUpdateClickListener = checkUpdateClickListener;
    }

    public final ActionHandler getStartDownloadClickListener() {
        return startDownloadClickListener;
    }

    public final void setStartDownloadClickListener(ActionHandler startDownloadClickListener) {
        this.startDownloadClickListener = startDownloadClickListener;
    }

    public final ActionHandler getCancelCountDownClickListener() {
        return cancelCountDownClickListener;
    }

    public final void setCancelCountDownClickListener(ActionHandler cancelCountDownClickListener) {
        this.cancelCountDownClickListener = cancelCountDownClickListener;
    }

    public final ActionHandler getStartCountDownClickListener() {
        return startCountDownClickListener;
    }

    public final void setStartCountDownClickListener(ActionHandler startCountDownClickListener) {
        this.startCountDownClickListener = startCountDownClickListener;
    }

    public final ActionHandler getResumeDownloadClickListener() {
        return resumeDownloadClickListener;
    }

    public final void setResumeDownloadClickListener(ActionHandler resumeDownloadClickListener) {
        this.resumeDownloadClickListener = resumeDownloadClickListener;
    }

    public final ActionHandler getReserveClickListener() {
        return reserveClickListener;
    }

    public final void setReserveClickListener(ActionHandler reserveClickListener) {
        this.reserveClickListener = reserveClickListener;
    }

    public final ActionHandler getDelayReserveClickListener() {
        return delayReserveClickListener;
    }

    public final void setDelayReserveClickListener(ActionHandler delayReserveClickListener) {
        this.delayReserveClickListener = delayReserveClickListener;
    }

    public final ActionHandler getCancelReserveClickListener() {
        return cancelReserveClickListener;
    }

    public final void setCancelReserveClickListener(ActionHandler cancelReserveClickListener) {
        this.cancelReserveClickListener = cancelReserveClickListener;
    }

    public final ActionHandler getDoneClickListener() {
        return doneClickListener;
    }

    public final void setDoneClickListener(ActionHandler doneClickListener) {
        this.doneClickListener = doneClickListener;
    }

    public final ActionHandler getConfirmClickListener() {
        return confirmClickListener;
    }

    public final void setConfirmClickListener(ActionHandler confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public final ActionHandler getKnownMoreClickListener() {
        return knownMoreClickListener;
    }

    public final void setKnownMoreClickListener(ActionHandler knownMoreClickListener) {
        this.knownMoreClickListener = knownMoreClickListener;
    }

    public final ActionHandler getCallClickListener() {
        return callClickListener;
    }

    public final void setCallClickListener(ActionHandler callClickListener) {
        this.callClickListener = callClickListener;
    }

    /**
     * Each call creates a new ReleaseNotes and points the field at it; a second call adds another
     * child to the container rather than replacing the first.
     */
    public final void addReleaseNotes(int containerId) {
        this.releaseNotes = new ReleaseNotes();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        ReleaseNotes releaseNotes = this.releaseNotes;
        fragmentTransaction.add(containerId, releaseNotes);
        // commitNow attaches the child synchronously, so a refreshReleaseNotes call right after
        // this acts on an added fragment.
        fragmentTransaction.commitNow();
    }

    /**
     * Only the first note in the list is used, for both its text and its app link.
     */
    public final void refreshReleaseNotes(List<? extends ReleaseNote> releaseNotes1) {
        // The empty check also keeps CollectionsKt.first, which throws on an empty list, from
        // running.
        if (releaseNotes1 == null || releaseNotes1.isEmpty()) {
            if (this.releaseNotes != null) {
                ReleaseNotes releaseNotes = this.releaseNotes;
                releaseNotes.setReleaseNotes("");
            }
            if (this.releaseNotes != null) {
                ReleaseNotes releaseNotes2 = this.releaseNotes;
                // 8 and 0 are the values of View.GONE and View.VISIBLE; this branch passes 8,
                // while the link-present branch passes 0.
                releaseNotes2.setKnownMoreVisible(8);
                return;
            }
            return;
        }
        if (this.releaseNotes != null) {
            ReleaseNotes releaseNotes3 = this.releaseNotes;
            String content = CollectionsKt.first(releaseNotes1).getReleaseNote();
            if (content == null) {
                // A null note text is shown as an empty string.
                content = "";
            }
            releaseNotes3.setReleaseNotes(content);
        }
        // A null or empty app link hides the known-more control, and no click listener is
        // attached.
        if (TextUtils.isEmpty(CollectionsKt.first(releaseNotes1).getAppLink())) {
            if (this.releaseNotes != null) {
                ReleaseNotes releaseNotes4 = this.releaseNotes;
                releaseNotes4.setKnownMoreVisible(8);
                return;
            }
            return;
        }
        if (this.releaseNotes != null) {
            ReleaseNotes releaseNotes5 = this.releaseNotes;
            releaseNotes5.setKnownMoreVisible(0);
        }
        if (this.releaseNotes != null) {
            ReleaseNotes releaseNotes6 = this.releaseNotes;
            // The lambda captures the list passed in, so a click reads the first note's link from
            // this list, not from a later refresh.
            releaseNotes6.setKnownMoreClickListener(view -> onKnownMoreClick(this, releaseNotes1, view));
        }
    }

    public final ReleaseNotes getReleaseNotes() {
        return releaseNotes;
    }

    public final void setReleaseNotes(ReleaseNotes releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public final TspVehicle getVehicle() {
        return vehicle;
    }

    public final void setVehicle(TspVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public final String getLatestPrettyVersion() {
        String versionCode;
        VersionBaseInfo versionInfo;
        VersionBaseInfo versionInfo2;
        QueryLatestVersionResp queryLatestVersionResp = this.latestVersionResp;
        String str = null;
        if (queryLatestVersionResp == null || (versionInfo2 = queryLatestVersionResp.getVersionInfo()) == null) {
            versionCode = null;
        } else {
            versionCode = versionInfo2.getPrettyVersion();
        }
        if (TextUtils.isEmpty(versionCode)) {
            return CommonUtils2.concatTwo(getString(R.string.ota_latest_version_code), "0.0.0.0");
        }
        String label = getString(R.string.ota_latest_version_code);
        QueryLatestVersionResp latestResp = this.latestVersionResp;
        // The version is read a second time here; it matches the first read unless
        // latestVersionResp changes in between.
        if (latestResp != null && (versionInfo = latestResp.getVersionInfo()) != null) {
            str = versionInfo.getPrettyVersion();
        }
        String concatTwo = CommonUtils2.concatTwo(label, str);
        return concatTwo;
    }

    /**
     * The size is taken as kilobytes: 500 gives "500K", 1536 gives 1536/1024 = "1.50M", and
     * 2097152 gives 2097152/1048576 = "2.00G". A missing response counts as 0 and gives "0K".
     */
    public final String getLatestVersionSizeText() {
        LatestVersionInfo versionInfo;
        QueryLatestVersionResp queryLatestVersionResp = this.latestVersionResp;
        long size = (queryLatestVersionResp == null || (versionInfo = queryLatestVersionResp.getVersionInfo()) == null) ? 0L : versionInfo.getSize();
        if (size < 1024) {
            return getString(R.string.ota_software_size) + size + "K";
        }
        if (size < 1048576L) {
            double size2 = size;
            // String.format without a locale uses the default locale, so the decimal separator
            // follows the device settings.
            return CommonUtils2.concatThree(getString(R.string.ota_software_size), String.format("%.2f", Double.valueOf(size2 / 1024.0d)), "M");
        }
        double size3 = size;
        return CommonUtils2.concatThree(getString(R.string.ota_software_size), String.format("%.2f", Double.valueOf(size3 / 1048576.0d)), "G");
    }

    public final boolean getExecuting() {
        return executing;
    }

    public final void setExecuting(boolean z) {
        this.executing = z;
    }

    public final String getAttentionItemText() {
        VersionBaseInfo versionInfo;
        QueryLatestVersionResp queryLatestVersionResp = this.latestVersionResp;
        // When there is no response or version info, 30 is used as the estimated install time.
        int estimatedInstallTime = (queryLatestVersionResp == null || (versionInfo = queryLatestVersionResp.getVersionInfo()) == null) ? 30 : versionInfo.getEstimatedInstallTime();
        String socPercent = ErrorMessages.getSocPercent(this.vehicle);
        // The builder holds items1, the install time, items21, the charge percent and items22, in
        // that order; it is passed to StringFormatter.format with the service phone and the items3
        // string.
        return StringFormatter.format(new StringBuilder().append(getString(R.string.ota_upgrade_items1)).append(estimatedInstallTime).append(getString(R.string.ota_upgrade_items21)).append(socPercent).append(getString(R.string.ota_upgrade_items22)), ErrorMessages.getServicePhone(), getString(R.string.ota_upgrade_items3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Run from a posted task (TaskRunnable2 case 5): delivers the stored status to the fragment.
    public static void resumeOtaProcessingStatus(OtaBaseFragment<?> otaBaseFragment) {
        // Calls the hook directly, without checking viewInitialised or fragmentReady.
        otaBaseFragment.receiveOtaStatusBean();
    }

    // Forwards the first release note's app link to the "known more" listener.
    public static void onKnownMoreClick(OtaBaseFragment otaBaseFragment, List<? extends ReleaseNote> list, View view) {
        // The click does nothing if no listener is set. A set listener must be an
        // OtaActionListener (OtaActivity sets one), or the cast throws.
        ActionHandler actionHandler = otaBaseFragment.knownMoreClickListener;
        if (actionHandler != null) {
            ((OtaActionListener) actionHandler).runAction(CollectionsKt.first(list).getAppLink());
        }
    }
}

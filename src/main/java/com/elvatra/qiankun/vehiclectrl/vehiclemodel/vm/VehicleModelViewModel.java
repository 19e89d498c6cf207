/*
 * Holds the vehicle model being shown and drives the download of its resources. loadVehicleModel
 * reads the model saved in shared preferences, or builds one from the request. It then checks the
 * unzipped resource folder on disk and posts a state to modelStateLiveData. startDownload posts a
 * zero-progress state and hands the URLs and zip names to the FileDownloader, with a callback
 * bound to this view model and the model. Both paths record the model through setCurrentModel.
 */
package com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;

import app.core.AppHolder;
import app.core.CommonUtils2;
import app.core.Desensitizer;
import app.core.ModelLoadedState;
import app.core.DownloadingState;
import app.core.FileDownloader;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core.LoadingHelper;
import app.core.Logger2;
import app.core.VisibilityState;
import app.core.SharedPrefsInit;
import app.core.VehicleModelData;
import app.core.VehicleModelDownloadCallback;
import app.core.ReadyState;
import app.core.QueryVehicleModelJobKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆模型ViewModel
 */
public final class VehicleModelViewModel extends AndroidViewModel {

    /**
     * Each model's resources sit in a subfolder of the app files directory's unzipped folder;
     * loadVehicleModel appends the model's folder name to this root.
     */
    public static final String unzippedRootPath = CommonUtils2.concatTwo(AppHolder.mApplication.getFilesDir().toString(), "/unzipped/");
    /**
     * Left untyped so it can carry the different state objects posted here: DownloadingState,
     * VisibilityState, ReadyState and ModelLoadedState.
     */
    public final MutableLiveData modelStateLiveData = new MutableLiveData<>();

    /**
     * The model last passed to setCurrentModel, either by startDownload or at the end of
     * loadVehicleModel.
     */
    public VehicleModelData currentModelData;
    public final FileDownloader resourceDownloader;
    public final ArrayList<VehicleModelData> downloadQueue = new ArrayList<>();
    /** Universal keys of the models whose update prompt was put off until next time. */
    public final ArrayList<String> universalKeys = new ArrayList<>();

    public VehicleModelViewModel(Application application) {
        super(application);
        resourceDownloader = new FileDownloader(application);
    }

    public final void startDownload(VehicleModelData vehicleModelData) {
        // The model is marked current and zero progress is posted before the download is handed
        // off, so observers see the downloading state at once.
        setCurrentModel(vehicleModelData);
        modelStateLiveData.postValue(new DownloadingState(vehicleModelData, 0));
        List<String> url = vehicleModelData.getResourceUrls();
        // A null URL list becomes an empty one, so the downloader always gets a non-null list.
        if (url == null) {
            url = new ArrayList<>();
        }
        List<String> zipNames = new ArrayList<>();
        List<String> sha = vehicleModelData.getSha256Digests();
        if (sha != null) {
            // Each archive is named by its SHA-256 digest plus .zip, in digest order, so digest d1
            // gives d1.zip; a null digest list gives no names.
            for (String it : sha) {
                zipNames.add(it + ".zip");
            }
        }
        // The downloader is keyed by the universal key and folder name, and the callback gets both
        // this view model and the model being fetched.
        resourceDownloader.startDownload(vehicleModelData.getUniversalKey(), vehicleModelData.getFolderName(), url, zipNames, new VehicleModelDownloadCallback(this, vehicleModelData));
    }

    /**
     * Queries the vehicle's model resources (QueryVehicleModelJob) in this view model's scope: the
     * saved model is shown first, then the answer posts the state the download button reads.
     */
    public final void queryVehicleModel(QueryVehicleModelReq queryVehicleModelReq) {
        QueryVehicleModelJobKt.launchQueryVehicleModel(this, queryVehicleModelReq);
    }

    public final void setCurrentModel(VehicleModelData value) {
        // The model is serialised to JSON and passed through Desensitizer before it reaches the
        // log.
        Logger2.INSTANCE.d("VehicleModelViewModel", "[curVehicleModelData]: " + Desensitizer.desensitizeJson(new Gson().toJson(value)));
        this.currentModelData = value;
    }

    /**
     * reload only matters when the model ends up missing metadata, because it is then carried into
     * the VisibilityState.
     */
    public final void loadVehicleModel(final QueryVehicleModelReq queryVehicleModelReq, boolean reload) {

        VehicleModelData modelData = null;
        // Preferences file sp_vehicle_model is opened lazily, only when getValue is first called
        // below.
        final Lazy sharedPreferences = LazyKt.lazy(new SharedPrefsInit(AppHolder.mApplication, "sp_vehicle_model"));
        // The key is key_vehicle_model followed by the universal key of the model built from the
        // request, so a universal key K reads key_vehicle_modelK.
        String key = "key_vehicle_model" +
                LoadingHelper.buildVehicleModelRequest(queryVehicleModelReq).getUniversalKey();
        // The empty default marks that no model was saved, and the TextUtils check then skips
        // parsing.
        String vmResult = ((SharedPreferences) sharedPreferences.getValue()).getString(key, "");
        if (!TextUtils.isEmpty(vmResult)) {
            modelData = new Gson().fromJson(vmResult, VehicleModelData.class);
        }
        if (modelData == null) {
            // Without a saved model, the one built from the request is used, with whatever status
            // it carries.
            modelData = LoadingHelper.buildVehicleModelRequest(queryVehicleModelReq);
        }
        String filePath = new StringBuilder().append(unzippedRootPath).append(modelData.getFolderName()).toString();
        File file = new File(filePath);
        String[] fileList;
        // 资源目录不存在或为空，或待下载却缺少下载信息时，重置为缺少元数据
        if (!file.exists() || (fileList = file.list()) == null || fileList.length == 0
                || modelData.getStatus() == DownloadStatus.WAITINGDOWNLOAD && (modelData.getResourceUrls() == null || modelData.getSha256Digests() == null)) {
            // The reset changes only this in-memory object, and nothing is written back to
            // preferences; it routes the model into the first branch below.
            modelData.setStatus(DownloadStatus.MISSINGMETADATA);
            modelData.setSha256Digest("");
            modelData.setResourceUrls(new ArrayList<>());
            Logger2.INSTANCE.d("VehicleModelViewModel", "vehicle model resource is not exist");
        }
        // MISSINGMETADATA posts VisibilityState(reload), WAITINGDOWNLOAD posts ReadyState, and
        // DOWNLOADED posts ModelLoadedState.
        if (modelData.getStatus() == DownloadStatus.MISSINGMETADATA) {
            modelStateLiveData.postValue(new VisibilityState(reload));
        } else if (modelData.getStatus() == DownloadStatus.WAITINGDOWNLOAD) {
            modelStateLiveData.postValue(new ReadyState(modelData));
        } else if (modelData.getStatus() == DownloadStatus.DOWNLOADED) {
            modelStateLiveData.postValue(new ModelLoadedState(modelData));
        } else {
            // DOWNLOADING, or a null status, lands here and posts VisibilityState(false) whatever
            // reload is.
            modelStateLiveData.postValue(new VisibilityState(false));
        }
        // The model becomes current only after its state is posted.
        setCurrentModel(modelData);
    }
}

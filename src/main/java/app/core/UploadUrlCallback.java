package app.core;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.file.FileApi;
import com.elvatra.qiankun.model.community.file.TempUpload;

/**
 * Second step of an upload: with the upload url the server handed out, sends the file at
 * filePath there; the outcome of either step goes to callback.
 */
public final class UploadUrlCallback implements Callback {
    public final String filePath;
    public final Callback callback;

    public UploadUrlCallback(String filePath, Callback callback) {
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        TempUpload upload = (TempUpload) result;
        if (upload == null) {
            callback.onFailure("-1", "生成上传url失败");
            return;
        }
        FileApi.Companion.getApi().uploadFile(filePath, upload, callback);
    }

    @Override
    public void onSuccess(Object result, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, result, flag);
    }

    @Override
    public void onSuccessWithHashCode(Object result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, result, hashCode);
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        callback.onFailure(resultCode, msg);
    }
}

package app.core;

/** Told the result code of submitting a log-upload job. */
public interface UploadResultListener {
    void onResult(int result);
}

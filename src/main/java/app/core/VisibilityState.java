package app.core;

/**
 * Model state: no model resources are known, so the default picture is shown, with the download
 * button only when showDownload is set.
 */
public final class VisibilityState extends ModelState {
    public final boolean showDownload;

    public VisibilityState(boolean showDownload) {
        this.showDownload = showDownload;
    }
}

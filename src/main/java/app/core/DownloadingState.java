/*
 * Model state reporting a download in progress for one vehicle model, with value equality over the
 * model data and the progress number.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingState extends ModelState {
    public final VehicleModelData modelData;
    public final int progress;

    public DownloadingState(VehicleModelData modelData, int i) {
        Intrinsics.checkNotNullParameter(modelData, "modelData");
        this.modelData = modelData;
        // Progress is stored as given; no range is enforced here.
        this.progress = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState downloadingState = (DownloadingState) obj;
        return Intrinsics.areEqual(this.modelData, downloadingState.modelData) && this.progress == downloadingState.progress;
    }

    @Override
    public final int hashCode() {
        // Computed as the modelData hash times 31 plus progress. Because equals compares the same
        // two fields, equal states hash equally.
        return Integer.hashCode(this.progress) + (this.modelData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Downloading(modelData=" + this.modelData + ", progress=" + this.progress + ')';
    }
}

/*
 * Operation listener whose enabled state comes from the banner controller's prerequisite check
 * whatever the index; the index selects a branch, but all three branches make the same call. Bind,
 * unbind and setListener have empty bodies, so this listener does nothing when operations are
 * attached.
 */
package app.core;

public final class IndexedCallback implements OperateListener {
    public final int index;
    public final SpaceLinkBannerController owner;

    public IndexedCallback(SpaceLinkBannerController spaceLinkBannerController, int i) {
        this.index = i;
        this.owner = spaceLinkBannerController;
    }

    @Override
    public void bindOperate(ValueSupplier3 function0) {
    }

    @Override
    public boolean isEnabled() {
        switch (this.index) {
            case 0:
                return this.owner.checkPrerequisites();
            case 1:
                return this.owner.checkPrerequisites();
            default:
                return this.owner.checkPrerequisites();
        }
    }

    @Override
    public void setListener(SourceParams params) {
    }

    @Override
    public void unbindOperate(ValueSupplier3 function0) {
    }
}

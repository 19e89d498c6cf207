/*
 * Acts as a button listener for BrandGridDialog. The mode fixed at construction picks one of four
 * actions on the two brand lists held by CommunityBrandFactory.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int mode;
    public final BrandGridDialog dialog;

    public ClickDispatcher(BrandGridDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            // The brand-sort dialog buttons of PostFragment (dynamic brands) and RecommendFragment
            // (recommend brands): reset restores and reloads the default order, save caches it.
            case 0:
                CommunityBrandFactory.INSTANCE.dynamicInstance().resetBrands();
                // The reset runs before the reload so that the dialog shows the restored order.
                this.dialog.loadDefaultBrands();
                return;
            case 1:
                CommunityBrandFactory.INSTANCE.dynamicInstance().updateBrandCache();
                this.dialog.dismiss();
                return;
            case 2:
                CommunityBrandFactory.INSTANCE.recommendInstance().resetBrands();
                this.dialog.loadDefaultBrands();
                return;
            // Mode 3 and every other unmatched mode land here, so an unexpected mode saves the
            // recommend list and closes the dialog.
            default:
                CommunityBrandFactory.INSTANCE.recommendInstance().updateBrandCache();
                this.dialog.dismiss();
                return;
        }
    }
}

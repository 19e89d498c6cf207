/*
 * Delivers a loaded result to an HHGalleryLoader later, passing the same list and position in
 * every mode. Mode 0 calls notifyMediaLoaded, mode 1 calls notifyMediaLoadedAsync, and any other
 * value calls notifyFolderLoaded.
 */
package app.core;

import com.huawei.hh.imagepicker.loader.HHGalleryLoader;

import java.util.ArrayList;
import java.util.List;

public final class GalleryLoadTask implements Runnable {
    public final int mode;
    public final List items;
    public final HHGalleryLoader loader;
    public final int position;
    /**
     * Parameters arrive as loader, list, position, then mode.
     */
    public GalleryLoadTask(HHGalleryLoader p1, ArrayList p2, int p3, int p4) {this.mode=p4;this.loader=p1;
        this.items=p2; this.position=p3;
    }
    @Override
    public final void run() {
        int mode=this.mode;
        HHGalleryLoader loader=this.loader;
        int position=this.position;
        List items=this.items;
        switch(mode) {
            case 0 :
loader.notifyMediaLoaded(items, position);
         break;
            case 1 :
loader.notifyMediaLoadedAsync(items, position);
         break;
            default:
loader.notifyFolderLoaded(items, position);
        }
    }
}

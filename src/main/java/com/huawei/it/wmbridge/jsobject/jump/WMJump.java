/*
 * Plain data holders for the JavaScript bridge's jump and share calls: each Param class binds an
 * Option type through WMBase.Option, and the Option fields receive the values parsed from the
 * page's JSON.
 */
package com.huawei.it.wmbridge.jsobject.jump;

import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmcore.beans.WmShareParams;

import java.util.ArrayList;

public class WMJump {

    public static class NavigateToMiniProgramParam extends WMBase.Option<NavigateToMiniProgramOption> {
    }

    public static class NavigateToMiniProgramOption {
        public String wmId;
        public Object extraData;
        public String path;
    }

    public static class NavigateBackMiniProgramParam extends WMBase.Option<NavigateBackMiniProgramOption> {
    }

    public static class NavigateBackMiniProgramOption {
        public Object extraData;
    }

    public static class ShareParam extends WMBase.Option<ShareOption> {
    }

    public static class ShareOption {
        public ArrayList<WmShareParams.ShareRecord> shareData;
        /**
         * These defaults apply when the JSON omits the modes; share accepts only "single" or
         * "batch" and "thumbnail" or "detail".
         */
        public String selectionMode = "single";
        public String previewMode = "thumbnail";
    }

    public static class ShareResult {
    }
}

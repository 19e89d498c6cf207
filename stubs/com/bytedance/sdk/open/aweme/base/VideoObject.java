// Stand-in for com.bytedance.sdk.open.aweme.base.VideoObject of the Douyin OpenSDK (not served by any registry): the
// videos (content URIs as text) of a share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject {
    public ArrayList<String> mVideoPaths;
}

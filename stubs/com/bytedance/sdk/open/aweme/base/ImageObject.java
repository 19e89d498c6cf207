// Stand-in for com.bytedance.sdk.open.aweme.base.ImageObject of the Douyin OpenSDK (not served by any registry): the
// images (content URIs as text) of a share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;
}

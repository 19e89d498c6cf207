package com.huawei.works.share.modelmsg;

import android.os.Bundle;

/**
 * A message shared to WeLink: the intent action and MIME type it is sent with, and its content as
 * intent extras.
 */
public abstract class WeMediaMessage {
    public abstract String getAction();

    public abstract String getType();

    public abstract Bundle toBundle();
}

/*
 * Glide URL whose cache key drops the query string, so "a/b.png?t=1" and "a/b.png?t=2" share the
 * key "a/b.png"; a null URL yields an empty key.
 */
package com.huawei.businessui.baseui.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide第三方图片缓存自定义配置, 使用url问号前的内容作为缓存key
 */
public class CustomGlideUrl extends GlideUrl {
    private String mUrl;

    public CustomGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        if(null == mUrl){
            return "";
        }
        int index = mUrl.indexOf('?');
        return (index == -1 ? mUrl : mUrl.substring(0, index));
    }
}

/*
 * Manifest bean for a project layout, mapping its own field names onto WmManifestInfo: wmAppId
 * serves as both app id and id-or-path, version as version name, dependenceWmJsapiVersion as
 * minimum SDK version name and wmProtocolVersion as wecode type. Navigation bar and using
 * components come from the nested wmParams block. Its fields have no setters in this class.
 */
package com.huawei.it.wmcore.beans.manifest;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;

import java.util.Map;

@Keep
public class WmProjectJsonInfo extends WmPlatformInjectedInfo {
    private String name;

    private String description;

    private String dependenceWmJsapiVersion;

    private WmParams wmParams;

    private String version;

    private String[] wre;

    private Map<String,String> extendsOptions;

    private String wmAppId;

    private String indexURL;

    private String wmProtocolVersion;

    @Override
    public String getAppId() {
        return wmAppId;
    }

    public String getDependenceWmJsapiVersion() {
        return dependenceWmJsapiVersion;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public Map<String, String> getExtendsOptions() {
        return extendsOptions;
    }

    @Override
    public String getIndexURL() {
        return indexURL;
    }

    @Override
    public String getMinSdkVersionName() {
        return dependenceWmJsapiVersion;
    }

    public String getName() {
        return name;
    }

    @Override
    public WmAppInfo.NavigationBar getNavigationBar() {
        // Returns null if the manifest had no wmParams block.
        return wmParams == null ? null : wmParams.getNavigationBar();
    }

    /**
     * Same null rule as the navigation bar: no wmParams block yields null rather than an empty
     * map.
     */
    @Override
    public Map<String, String> getUsingComponents() {
        return wmParams == null ? null : wmParams.getUsingComponents();
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String getVersionName() {
        return version;
    }

    @Override
    public String getWecodeType() {
        return wmProtocolVersion;
    }

    public String getWmAppId() {
        return wmAppId;
    }

    @Override
    public String getWmIdOrWmPath() {
        return wmAppId;
    }

    public WmParams getWmParams() {
        return wmParams;
    }

    public String getWmProtocolVersion() {
        return wmProtocolVersion;
    }

    public String[] getWre() {
        return wre;
    }

    /**
     * Always true here, ignoring the inherited mediaPlayGestureAccess field and its default.
     */
    @Override
    public boolean isMediaPlayGestureAccess() {
        return true;
    }

    /**
     * Does nothing, so the id-or-path always stays equal to wmAppId whatever is passed in.
     */
    @Override
    public void setWmIdOrWmPath(String wmIdOrWmPath) {

    }

    public static class WmParams {
        private Map<String, String> usingComponents;

        private WmAppInfo.NavigationBar navigationBar;

        /**
         * With the constructor private, code outside this class cannot create a WmParams with new.
         */
        private WmParams() {}

        public WmAppInfo.NavigationBar getNavigationBar() {
            return navigationBar;
        }

        public Map<String, String> getUsingComponents() {
            return usingComponents;
        }
    }
}

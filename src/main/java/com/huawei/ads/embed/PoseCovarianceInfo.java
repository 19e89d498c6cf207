package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "poseLLA" part of a vehicle position message: the covariance of the pose estimate, which is
 * empty when the position carries no valid zone information.
 */
public class PoseCovarianceInfo {
    @SerializedName("covariance")
    private List<Float> mCovariance;

    public List<Float> getCovariance() {
        return mCovariance;
    }
}

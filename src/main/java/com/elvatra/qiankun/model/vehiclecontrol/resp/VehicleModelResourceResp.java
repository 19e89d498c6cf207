/*
 * Immutable, serializable entry in the model resource list: a resource URL, its type and a SHA-256
 * digest string, all required non-null.
 */
package com.elvatra.qiankun.model.vehiclecontrol.resp;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VehicleModelResourceResp implements Serializable {

    private final String resourceUrl;

    private final String sha256Digest;

    private final String type;

    /**
     * Arguments come in the order URL, type, digest, which differs from the field declaration
     * order; swapping the last two still compiles but mixes up the values.
     */
    public VehicleModelResourceResp(String resourceUrl, String type, String sha256Digest) {
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sha256Digest, "sha256Digest");
        this.resourceUrl = resourceUrl;
        this.type = type;
        this.sha256Digest = sha256Digest;
    }

    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final String getSha256Digest() {
        return this.sha256Digest;
    }

    public final String getType() {
        return this.type;
    }
}

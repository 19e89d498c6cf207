/*
 * Shared stateless one-argument lambda that logs a model resource's type and SHA-256 digest and
 * returns the digest unchanged as a CharSequence.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleModelResourceResp;
import kotlin.jvm.functions.Function1;

public final class VehicleModelDigestFormatter extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the lambda holds no state.
     */
    public static final VehicleModelDigestFormatter INSTANCE = new VehicleModelDigestFormatter();

    public final CharSequence invoke(VehicleModelResourceResp vehicleModelResourceResp) {
        Intrinsics.checkNotNullParameter(vehicleModelResourceResp, "it");
        // A null digest is logged as null and returned as it is.
        String sha256Digest = vehicleModelResourceResp.getSha256Digest();
        Logger2.instance.log("VehicleModelViewModel", "【model】 " + vehicleModelResourceResp.getType() + ":" + sha256Digest);
        return sha256Digest;
    }

    public VehicleModelDigestFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((VehicleModelResourceResp) p1);
    }
}

/*
 * Handles the reply to a parking-area request and republishes either outcome as a
 * ParkingAreaDataTopic on the LocationCacheFromWebManager singleton. A transaction message
 * produces a topic with a null area list and the code, status and message. Response data produces
 * a topic with the filtered list and a null message, so subscribers tell the two apart by which
 * part is null.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.loc.locationTopic.HttpTransactionMsg;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.ParkingAreaDataTopic;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class UAvpManagement$ParkingAreasCallback extends StandardResponseCallback<ParkingCollectionProto.ParkingCollection> {

    public final UAvpManagement management;

    /**
     * Both strings go unchanged to the StandardResponseCallback constructor.
     */
    public UAvpManagement$ParkingAreasCallback(UAvpManagement management, String str, String str2) {
        super(str, str2);
        this.management = management;
    }

    @Override
    public void handleTransactionMsg(TransactionMsg transactionMsg) {
        LocationCacheFromWebManager.getInstance().publish(ParkingAreaDataTopic.class,
            new ParkingAreaDataTopic(null, new HttpTransactionMsg(transactionMsg.getCode(),
                transactionMsg.getStatus(), transactionMsg.getMessage())));
    }

    @Override
    public void handleResponseData(@NonNull ParkingCollectionProto.ParkingCollection data) {
        Collection<UAvpParkingAreaInfo> result = ModelConverter.collectionDto2AreaInfoVer2(data);
        // When conversion yields null nothing is published, so subscribers get no topic for this
        // response.
        if (result == null) {
            LogUtil2.e("UAvpManagement", "requestParkingAreas result is null.");
            return;
        }
        // 只保留有可用楼层的停车区域
        List<UAvpParkingAreaInfo> resultList = result.stream()
            .filter(UAvpManagement$ParkingAreasCallback::isAvailableLayerNotEmpty)
            .collect(Collectors.toList());
        // If every area is filtered out, an empty list is still published.
        LocationCacheFromWebManager.getInstance().publish(ParkingAreaDataTopic.class, new ParkingAreaDataTopic(resultList, null));
    }

    /**
     * This is the stream filter. It keeps an area only when ValidationUtils reports its
     * available-layer value as non-empty.
     */
    public static boolean isAvailableLayerNotEmpty(UAvpParkingAreaInfo item) {
        return ValidationUtils.isNotEmpty(item.getAvailableLayer());
    }
}

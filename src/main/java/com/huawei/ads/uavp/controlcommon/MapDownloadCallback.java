/*
 * Bridges a finished map download back into the view model. convert stores the downloaded DTO on
 * the request, attaches a result listener and hands the request to the supplied conversion
 * function. The listener forwards each result message to MapViewModel.notifyMapResult, and onError
 * sends failures to downloadMapAndConnectOnError.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.BaseDataResponseHandler;
import com.huawei.ads.embed.CarRouteCalculateListener;
import com.huawei.ads.embed.LoggingCompositeListener;
import com.huawei.ads.embed.MapRequest;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;

import java.util.function.Function;

public class MapDownloadCallback extends BaseDataResponseHandler<AvpMapDataDto> {
    public MapDownloadCallback(MapViewModel viewModel, MapRequest mapInfo, Function<MapRequest, Boolean> convertMapInner) {
        this.viewModel = viewModel;
        this.mapInfo = mapInfo;
        function = convertMapInner;
    }

    private static void notifyMapResultFromListener(MapViewModel viewModel, TransactionMsg msg) {
        viewModel.notifyMapResult(msg);
    }

    @Override
    public void convert(@NonNull AvpMapDataDto avpMapDataDto) {
        mapInfo.setAvpMapDataDto(avpMapDataDto);
        mapInfo.setListener(getListener());
        // The Boolean returned by the conversion function is ignored; the result reaches the view
        // model only through the listener set just above.
        function.apply(mapInfo);
    }

    @NonNull
    @Override
    public CarRouteCalculateListener getListener() {
        return new LoggingCompositeListener("downloadMap", new CarRouteCalculateListener[]{msg -> notifyMapResultFromListener(viewModel, msg)});
    }

    @Override
    public void onError(Throwable e) {
        viewModel.downloadMapAndConnectOnError(e);
    }

    public final MapViewModel viewModel;
    public final MapRequest mapInfo;
    public final Function<MapRequest, Boolean> function;
}

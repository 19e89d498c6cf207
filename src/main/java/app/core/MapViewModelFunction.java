/*
 * Adapts one of five MapViewModel conversions to Function, chosen by kind: 0 fusion-for-connect, 1
 * AVP download, 2 AVP v2 connect, 3 fusion download, any other value AVP load. apply casts its
 * argument to MapRequest.
 */
package app.core;

import com.huawei.ads.embed.MapRequest;
import com.huawei.ads.uavp.controlcommon.MapViewModel;

import java.util.function.Function;

public final class MapViewModelFunction implements Function {
    /**
     * kind is fixed at construction, so an instance always applies the same conversion.
     */
    public MapViewModelFunction(MapViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
    int kind = this.kind;
    final MapViewModel viewModel = this.viewModel;
    final MapRequest request = (MapRequest)value;
    switch(kind) {
       case 0:
          return viewModel.convertFusionMapForConnect(request);
       case 1:
          return viewModel.convertAvpMapForDownload(request);
       case 2:
          return viewModel.convertAvpMapV2ForConnect(request);
       case 3:
          return viewModel.convertFusionMapForDownload(request);
       default:
          return viewModel.convertAvpMapForLoad(request);
    }
   }

   public final int kind;
   public final MapViewModel viewModel;
}

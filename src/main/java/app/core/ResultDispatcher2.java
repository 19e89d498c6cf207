/*
 * SuccessListener that routes a response to a stored target according to a callbackType fixed at
 * construction. Charge task info, agreement charge data and favourite records go to a
 * BaseUAvpViewModel, and anything else updates a MainLiveData.
 */
package app.core;

import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;

public final class ResultDispatcher2 implements SuccessListener {
    public final int callbackType;
    public final Object target;

    public ResultDispatcher2(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override // com.huawei.ads.embed.SuccessListener
    public final void onSuccess(Object response) {
        int i = this.callbackType;
        Object obj = this.target;
        // Target and response must fit the chosen branch. Type 3, or any value above 2 or below 0,
        // expects a MainLiveData target and a LawObeyDto; otherwise a cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                BaseUAvpViewModel.dispatchChargeTaskInfo((BaseUAvpViewModel) obj, (AvpChargeTaskInfoRes) response);
                return;
            case 1:
                ((BaseUAvpViewModel) obj).setAgreeChargeDto((AgreementChargeDto) response);
                return;
            case 2:
                BaseUAvpViewModel.dispatchRecordChanged((BaseUAvpViewModel) obj, (UAvpFavoriteInfo) response);
                return;
            default:
                ((MainLiveData) obj).updateValue((LawObeyDto) response);
                return;
        }
    }
}

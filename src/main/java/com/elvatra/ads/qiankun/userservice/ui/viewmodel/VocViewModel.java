/*
 * ViewModel for a vehicle's voc items, using a voc service on the base address and the shared
 * VocCountViewModel model. requestVocList and requestVocCount build requests from the car's
 * identification number and account role. They pass these to the model's requester with callbacks
 * that are given that model. updateReply changes one item of the current list in place and
 * publishes the list again. A null car, or a car not owned in the count case, clears the count
 * with updateVocCount(null) instead of sending a request.
 */
package com.elvatra.ads.qiankun.userservice.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.ServiceFactory;
import com.elvatra.ads.qiankun.userservice.VocCountViewModel;
import com.elvatra.ads.qiankun.userservice.VocCountCallback;
import com.elvatra.ads.qiankun.userservice.VocListCallback;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.model.VocCountReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocCountRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocListReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocListRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.service.IVocService;

import io.reactivex.rxjava3.core.Observable;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VocViewModel extends BaseViewModel<VocCountViewModel> {
    public final IVocService vocService;

    public VocViewModel(Application application) {
        super(application);
        vocService = ServiceFactory.createService(IVocService.class, CommonPort.BASE_URL);
    }

    @Override
    public final VocCountViewModel createModel() {
        return (VocCountViewModel) getSharedObject(VocCountViewModel.class);
    }

    /**
     * Works on the list the model holds, not a copy. The item changes in place, then setValue
     * publishes the same reference again, and LiveData still notifies observers.
     */
    public final void updateReply(String adviseId, VocReplyBo vocReplyBo) {
        List data;
        if (model.vocList.getValue() != null) {
            data = (List) model.vocList.getValue();
        } else {
            // With no list yet, an empty one is used. Nothing matches, so an empty list is
            // published.
            data = new ArrayList();
        }
        Iterator it = data.iterator();
        while (it.hasNext()) {
            VocBo voc = (VocBo) it.next();
            // Only the first item whose key equals adviseId is changed, and each key must be
            // non-null. If no key matches, the list is published unchanged.
            if (voc.getKey().equals(adviseId)) {
                // A null or empty reply id adds the reply as a supplement; otherwise it goes to
                // updateReply.
                if (TextUtils.isEmpty(vocReplyBo.getReplyId())) {
                    voc.addSupplement(vocReplyBo);
                } else {
                    voc.updateReply(vocReplyBo);
                }
                break;
            }
        }

        Log.i("p0", StringFormatter.appendSize(data, new StringBuilder("updateInFullVocList fullList size: ")));
        // LiveData's setValue must run on the main thread, so callers of updateReply must be on it
        // too.
        model.vocList.setValue(data);
    }

    public final void requestVocList(CarBo car, int pageNum) {
        VocListReqBo vocListReqParams;
        if (car == null) {
            Log.i("VocViewModel", "reqVocList car == null");
            // A null car sends no list request. It clears the count with null and leaves vocList
            // untouched.
            model.updateVocCount(null);
            return;
        }
        vocListReqParams = new VocListReqBo(car.getVehicleIdentificationNumber(), car.getAccountRole(), 100, pageNum);
        Log.i("VocViewModel", "getVocListRequester ", vocListReqParams);
        Observable<BaseDataPack<VocListRespBo>> observer = vocService.getVocList("", vocListReqParams);
        // lastAuth and vocReqStatus are set before the request is handed off, so they are in place
        // before the callback can change them.
        model.lastAuth.setValue(Boolean.TRUE);
        model.vocReqStatus.setValue(1);
        // The callback gets the model, so the list response is handled against the same shared
        // model.
        VocListCallback callback = new VocListCallback(model);
        model.requester.request(observer, callback, null);
    }

    /**
     * Only the owner's voc count is requested.
     */
    public final void requestVocCount(CarBo car) {
        // A null car, or one the user does not own, sends no request; the count is set to null
        // instead.
        if (car == null || !car.isOwner()) {
            Log.i("VocViewModel", "reqVocCount_1");
            this.model.updateVocCount(null);
        } else {
            Log.i("VocViewModel", "reqVocCount_2");
            VocCountReqBo param = new VocCountReqBo(car.getVehicleIdentificationNumber(), car.getAccountRole());
            Log.i("VocViewModel", "getVocCountRequester ", param);
            Observable<BaseDataPack<VocCountRespBo>> observer = vocService.getVocCount("", param);
            // The count callback is given the same shared model.
            VocCountCallback callback = new VocCountCallback(model);
            model.requester.request(observer, callback, null);
        }
    }
}

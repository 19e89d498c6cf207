/*
 * Listener for updateVocReadStatus that, once the server confirms, applies the requested read
 * status to the matching item in the view model's full VOC list. The request is kept from
 * construction, so its key and status are available when the reply arrives.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.model.VocReadStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocReadStatusRespBo;

import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.List;

// updateVocReadStatus
public final class VocReadStatusCallback extends BaseRequestListener {
    public final VocCountViewModel viewModel;
    public final VocReadStatusReqBo request;

    public VocReadStatusCallback(VocCountViewModel viewModel, VocReadStatusReqBo bo) {
        super("updateVocReadStatus");
        this.viewModel = viewModel;
        this.request = bo;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
    }

    @Override
    public final void onSuccess(Object o) {
        VocReadStatusRespBo vocReadStatusRespBo = (VocReadStatusRespBo) o;
        super.onSuccess(vocReadStatusRespBo);
        String respText = vocReadStatusRespBo == null ? "null" : vocReadStatusRespBo.toString();
        Log.i("p0", new StringBuilder("updateVocReadStatus onSuccess:").append(respText).toString());
        // Nothing changes locally when the body is null or resFlag is false.
        if (vocReadStatusRespBo != null && vocReadStatusRespBo.getResFlag()) {
            VocCountViewModel model = this.viewModel;
            String dataName = this.request.getDataName();
            int readStatus = this.request.getReadStatus();
            List fullList;
            // The full list is kept in vocList; a null value starts from an empty list.
            if (model.vocList.getValue() != null) {
                fullList = (List) model.vocList.getValue();
            } else {
                fullList = new ArrayList<>();
            }

            // Items are updated in place, and only the first item whose key equals dataName is
            // touched; an item with a null key would throw here.
            for (VocBo vocBo : (List<VocBo>) fullList) {
                if (vocBo.getKey().equals(dataName)) {
                    vocBo.updateReadStatus(readStatus);
                    break;
                }
            }

            Log.i("p0", StringFormatter.appendSize(fullList, new StringBuilder("updateInFullVocListReadStatus fullList size: ")));
            // Setting the same list back lets observers react to the in-place change; if vocList
            // was null, an empty list is stored.
            model.vocList.setValue(fullList);
        }
    }
}

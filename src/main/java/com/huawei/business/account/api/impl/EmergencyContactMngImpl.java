/*
 * Adds, deletes and lists the account's emergency contacts, each as one asynchronous call on
 * AccountApi2. The caller builds the add and delete requests. This class only creates the Retrofit
 * service and attaches the callback adapter.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.IEmergencyContactMng;
import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import java.util.List;

class EmergencyContactMngImpl implements IEmergencyContactMng {
    public EmergencyContactMngImpl() {}

    @Override
    public void addEmergencyContact(AddEmergencyContactReq addEmergencyContactReq,IContentCallback<AddEmergencyContactResp, BasicError> callback) {
        // DefaultContentCallback delivers the AddEmergencyContactResp body. Deletion uses
        // DefaultEmptyCallback, so that caller learns only success or failure.
        RetrofitUtils.getInstance().create(AccountApi2.class).addEmergencyContact(addEmergencyContactReq)
                .enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void deleteEmergencyContact(DeleteEmergencyContactReq deleteEmergencyContactReq,IEmptyCallback<BasicError> callback) {
        RetrofitUtils.getInstance().create(AccountApi2.class).deleteEmergencyContact(deleteEmergencyContactReq)
                .enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void getEmergencyContacts(IContentCallback<List<EmergencyContactInfo>, BasicError> callback) {
        // No request body or parameters are sent. The whole contact list comes back as one List in
        // the content callback.
        RetrofitUtils.getInstance().create(AccountApi2.class).getEmergencyContacts()
                .enqueue(new DefaultContentCallback<>(callback));
    }
}

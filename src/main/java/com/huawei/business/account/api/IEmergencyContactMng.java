package com.huawei.business.account.api;

import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;

import java.util.List;

/**
 * IEmergencyContactMng
 *
 */
public interface IEmergencyContactMng {

    /**
     * 添加紧急联系人
     *
     * @param addEmergencyContactReq addEmergencyContactReq
     * @param callback               回调
     */
    void addEmergencyContact(AddEmergencyContactReq addEmergencyContactReq,
        IContentCallback<AddEmergencyContactResp, BasicError> callback);

    /**
     * 删除紧急联系人
     *
     * @param deleteEmergencyContactReq deleteEmergencyContactReq
     * @param callback                  回调
     */
    void deleteEmergencyContact(DeleteEmergencyContactReq deleteEmergencyContactReq, IEmptyCallback<BasicError> callback);

    /**
     * 获取紧急联系人列表
     *
     * @param callback 回调
     */
    void getEmergencyContacts(IContentCallback<List<EmergencyContactInfo>, BasicError> callback);
}

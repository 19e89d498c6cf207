/*
 * Forwards two UI events to static helpers of the contact activity it holds. A dialog button click
 * passes the phone number to forwardSamePhoneDismiss. A contact selection passes the name, number
 * and photo to forwardSelectContact, with the held activity as the first argument in both cases.
 */
package app.core;

import android.graphics.Bitmap;

import com.huawei.businessui.baseui.activity.AbsContactActivity;
import com.huawei.businessui.baseui.adapter.ContactAdapter;
import com.huawei.businessui.baseui.customizedialog.CommonDialog;

public final class ContactSelectListener implements CommonDialog.IBtnClickListener, ContactAdapter.OnSelectListener {
    public final AbsContactActivity mContactActivity;

    public ContactSelectListener(AbsContactActivity activity) {
        this.mContactActivity = activity;
    }

    @Override
    public void onClick(String forwardPhone) {
        AbsContactActivity.forwardSamePhoneDismiss(this.mContactActivity, forwardPhone);
    }

    @Override
    public void onSelect(String displayName, String phoneNumber, Bitmap personPhoto) {
        AbsContactActivity.forwardSelectContact(this.mContactActivity,displayName, phoneNumber, personPhoto);
    }
}

/*
 * Mutable bean for an address list result; amount is set on its own, and nothing here keeps it
 * equal to the list's size.
 */
package com.huawei.business.account.entity.response.address;

import com.huawei.business.account.api.entity.Address;

import java.util.List;

public class GetAddressListResp {

    private List<Address> addressList;

    private int amount;

    public List<Address> getAddressList() {
        return addressList;
    }


    public int getAmount() {
        return amount;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}

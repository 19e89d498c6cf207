/*
 * Adds an array of agreement types to the inherited bind fields, so one object carries
 * third-party, phone, SMS and agreement data together.
 */
package com.huawei.business.account.api.entity;

public class RegisterAndBindThirdPartyEntity extends OfflineBindThirdPartyEntity {
    private AgreementType[] agreementTypes;

    public AgreementType[] getAgreementTypes() {
        return agreementTypes;
    }

    public void setAgreementTypes(AgreementType[] agreementTypes) {
        this.agreementTypes = agreementTypes;
    }

}

/*
 * A CommonMessage whose constructor sets the namespace to system.transfer.install_confirm. It
 * carries a confirm result string, marked @Encryptable, and a version string that defaults to
 * 1.0.0.340.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.context.annotation.Encryptable;

public class InstallConfirmMsg extends CommonMessage {
    public static final String NAMESPACE_CONFIRM_RESULT = "system.transfer.install_confirm";

    public static final int NAMESPACE_CONFIRM_RESULT_AGREE = 1;

    public static final int NAMESPACE_CONFIRM_RESULT_DISAGREE = 0;

    public static final int NAMESPACE_CONFIRM_RESULT_EMPTY = -1;

    /**
     * 确认信息，1标识确认，0标识取消
     */
    @Encryptable
    private String confirmResult;

    /**
     * 版本号
     */
    private String version = "1.0.0.340";

    public void setConfirmResult(String confirmResult) {
        this.confirmResult = confirmResult;
    }

    /**
     * Stores the int as its decimal text through String.valueOf; for example,
     * NAMESPACE_CONFIRM_RESULT_EMPTY (-1) is stored as "-1" and AGREE (1) as "1", so
     * getConfirmResult returns these string forms.
     */
    public void setConfirmResult(int confirmResult) {
        this.confirmResult = String.valueOf(confirmResult);
    }

    public InstallConfirmMsg() {
        setNamespace(NAMESPACE_CONFIRM_RESULT);
    }

    public String getConfirmResult() {
        return confirmResult;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}

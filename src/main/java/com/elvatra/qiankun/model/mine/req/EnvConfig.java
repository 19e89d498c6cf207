/*
 * Package-private holder pairing an environment config object of the imported retrofit config type
 * with a project type string and an optional account id; only projectType is required to be
 * non-null.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

final class EnvConfig {
    private String accountId;
    /**
     * Written fully qualified because it shares its simple name with the enclosing class; it may
     * be null.
     */
    private com.huawei.business.basebiz.retrofit.config.EnvConfig envConfig;
    private String projectType;

    /**
     * accountId is not set here and stays null until setAccountId is called.
     */
    public EnvConfig(com.huawei.business.basebiz.retrofit.config.EnvConfig envConfig, String projectType) {
        Intrinsics.checkNotNullParameter(projectType, "projectType");
        this.envConfig = envConfig;
        this.projectType = projectType;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final com.huawei.business.basebiz.retrofit.config.EnvConfig getEnvConfig() {
        return this.envConfig;
    }

    public final String getProjectType() {
        return this.projectType;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setEnvConfig(com.huawei.business.basebiz.retrofit.config.EnvConfig envConfig) {
        this.envConfig = envConfig;
    }

    public final void setProjectType(String projectType) {
        Intrinsics.checkNotNullParameter(projectType, "<set-?>");
        this.projectType = projectType;
    }
}

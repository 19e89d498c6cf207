/*
 * Calls one query method on an untyped target, chosen by a type code: 0 polls through
 * OtaUpgradeProcessor, 1 queries a PreferenceMultiLanguageProcessor, and any other code queries a
 * PreferenceProcessor. A target whose class doesn't match its code throws ClassCastException when
 * run.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

/**
 * ProcessorDispatchRunnable
 */
public final class ProcessorDispatchRunnable implements Runnable {
    public final int type;

    public final Object target;

    public ProcessorDispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                OtaUpgradeProcessor.pollQueryUpgradeStatus((OtaUpgradeProcessor) target);
                break;
            case 1:
                ((PreferenceMultiLanguageProcessor)target).queryPreference();
                break;
            default:
                ((PreferenceProcessor)target).queryPreference();
                break;
        }
    }
}

/*
 * Defers one of two actions on an ADSPayIPSActivity$6 instance so that the action can be posted as
 * a Runnable.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

public final class PayIpsActionRunnable implements Runnable {
    public final int index;
    public final ADSPayIPSActivity$6 target;

    public PayIpsActionRunnable(ADSPayIPSActivity$6 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        ADSPayIPSActivity$6 target = this.target;
        // Index 0 runs the primary action, and every other value, not just 1, runs the secondary
        // one.
        switch (index) {
            case 0:
                target.performPrimaryAction();
                return;
            default:
                target.performSecondaryAction();
                return;
        }
    }
}

/*
 * Defers committing a fragment transaction until callback runs, then picks one of three commit
 * helpers by opType. What argument must hold depends on that choice.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;

public final class FragmentTransactionRunnable implements SimpleCallback2 {
    public final FragmentTransaction transaction;
    public final Object argument;
    public final int opType;

    public FragmentTransactionRunnable(FragmentTransaction transaction, Object argument, int opType) {
        this.opType = opType;
        this.transaction = transaction;
        this.argument = argument;
    }

    @Override
    public final void callback() {
        // opType 0 treats argument as a tag String, 1 as a back-stack name String, and any other
        // value as a FragmentManager. An argument of the wrong type fails with ClassCastException.
        switch (opType) {
            case 0:
                FragmentUtil.commitWithTag(this.transaction, (String) this.argument);
                break;
            case 1:
                FragmentUtil.commitWithBackStackName(this.transaction, (String) this.argument);
                break;
            default:
                FragmentUtil.commitWithManager(this.transaction, (FragmentManager) this.argument);
                break;
        }
    }
}

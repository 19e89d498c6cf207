/*
 * Provides an equivalence under which objects match only when they are the same reference, with
 * hashing by identity.
 */
package app.core;

import java.io.Serializable;
import com.google.common.base.Equivalence;

public final class IdentityEquivalence extends Equivalence implements Serializable {
    static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
    private static final long serialVersionUID = 1;

    /**
     * Returns the singleton on deserialisation, so deserialised copies resolve back to INSTANCE.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean doEquivalent(Object obj, Object obj2) {
        return false;
    }

    @Override
    public int doHash(Object obj) {
        return System.identityHashCode(obj);
    }
}

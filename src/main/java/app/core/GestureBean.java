package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.evteren.hwsdk.net.Env;
import com.gyf.immersionbar.NavigationBarType;

/**
 * Holds gesture and navigation flags together with an environment value.
 */
public final class GestureBean {
    // Selects the toString format; 1 describes the gesture settings
    public int kind;
    public final boolean checkNavigation;
    public final Enum type;
    public final boolean isGesture;

    public GestureBean(boolean z, boolean z2, Env env) {
        this.kind = 0;
        // A null env throws here, before any field is set.
        Intrinsics.checkNotNullParameter(env, "env");
        this.isGesture = z;
        this.checkNavigation = z2;
        this.type = env;
    }

    public GestureBean(Env env) {
        this(false, true, env);
        this.kind = 0;
    }

    public final String toString() {
        switch (this.kind) {
            // Case 1 prints type whatever its enum class. Both constructors set kind to 0, so
            // toString falls back to Object's.
            case 1:
                return "GestureBean{isGesture=" + this.isGesture + ", checkNavigation=" + this.checkNavigation + ", type=" + this.type + "}";
            default:
                return super.toString();
        }
    }
}

/*
 * Value object holding six extension settings: deflate on or off, max window bits for client and
 * server, no-context-takeover flags for both, and a flag for unknown values. Equality, hash and
 * text form each use all six fields, so two instances with the same settings are interchangeable
 * as map keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final boolean perMessageDeflate;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    /**
     * Fields are compared in constructor order, and the method returns at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions other = (WebSocketExtensions) obj;
        if (this.perMessageDeflate != other.perMessageDeflate) {
            return false;
        }
        // The window-bits fields are compared through Intrinsics.areEqual, which lets either side be null.
        if (!Intrinsics.areEqual(this.clientMaxWindowBits, other.clientMaxWindowBits)) {
            return false;
        }
        if (this.clientNoContextTakeover != other.clientNoContextTakeover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverMaxWindowBits, other.serverMaxWindowBits)) {
            return false;
        }
        if (this.serverNoContextTakeover != other.serverNoContextTakeover) {
            return false;
        }
        return this.unknownValues == other.unknownValues;
    }

    @Override
    public final int hashCode() {
        // The hash folds each field in with a multiplier of 31, in the same order as equals, so
        // equal objects always hash equally. A null window size counts as 0. With only
        // perMessageDeflate true it gives 31, 31, 961, 29791, 29791, 923521 and finally 28629151.
        // Larger values wrap silently in int arithmetic.
        int hashCode = ((this.perMessageDeflate ? 1 : 0) * 31);
        Integer num = this.clientMaxWindowBits;
        int serverHash = 0;
        int clientHash;
        if (num == null) {
            clientHash = 0;
        } else {
            clientHash = num.hashCode();
        }
        int combined = hashCode + clientHash;
        int result = combined * 31;
        int withClientTakeover = (result + (this.clientNoContextTakeover ? 1 : 0)) * 31;
        Integer num2 = this.serverMaxWindowBits;
        if (num2 != null) {
            serverHash = num2.hashCode();
        }
        int withServerBits = withClientTakeover + serverHash;
        int shifted = withServerBits * 31;
        // The last field is added without a further multiply by 31.
        return (shifted + (this.serverNoContextTakeover ? 1 : 0)) * 31 + (this.unknownValues ? 1 : 0);
    }

    @Override
    public final String toString() {
        // A null window size prints as "null".
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ')';
    }
}

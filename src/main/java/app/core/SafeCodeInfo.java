/*
 * A Serializable holder for safe-code data: a code type, the old and new codes, an SMS token and a
 * mainControlVehicle flag. A mask-based constructor fills in defaults, and the no-argument
 * constructor calls it with every mask bit set. Every field except serialVersionUID can be changed
 * through a setter.
 */
package app.core;

import java.io.Serializable;

public final class SafeCodeInfo implements Serializable {
    /**
     * This is an instance field, not a static one, so it is written with the object's other fields
     * rather than fixing the class's serialization version.
     */
    private final long serialVersionUID;
    private Integer safeCodeType;
    private String oldSafeCode;
    private String safeCode;
    private String smsToken;
    private boolean mainControlVehicle;

    // Set bits of mask select the default value for the matching argument.
    public SafeCodeInfo(Integer safeCodeType, String oldSafeCode, String safeCode, String smsToken, boolean mainControlVehicle, int mask, ContentBase marker) {
        // Mask bits 1, 2, 4 and 8 set the type, old code, code and SMS token to null, and bit 16
        // sets mainControlVehicle to true. For example, mask 6 keeps the type, the token and the
        // flag but nulls both codes.
        this((mask & 1) != 0 ? null : safeCodeType,
                (mask & 2) != 0 ? null : oldSafeCode,
                (mask & 4) != 0 ? null : safeCode,
                (mask & 8) == 0 ? smsToken : null,
                (mask & 16) != 0 ? true : mainControlVehicle);
    }

    public SafeCodeInfo() {
        // Mask 31 sets all five bits, so the four object fields become null and mainControlVehicle
        // becomes true, overriding the false that is passed.
        this(null, null, null, null, false, 31, null);
    }

    public SafeCodeInfo(Integer safeCodeType, String oldSafeCode, String safeCode, String smsToken, boolean mainControlVehicle) {
        this.safeCodeType = safeCodeType;
        this.oldSafeCode = oldSafeCode;
        this.safeCode = safeCode;
        this.smsToken = smsToken;
        this.mainControlVehicle = mainControlVehicle;
        this.serialVersionUID = 200L;
    }

    private static void getSerialVersionUID$annotations() {
    }

    public final boolean getMainControlVehicle() {
        return this.mainControlVehicle;
    }

    public final String getOldSafeCode() {
        return this.oldSafeCode;
    }

    public final String getSafeCode() {
        return this.safeCode;
    }

    public final Integer getSafeCodeType() {
        return this.safeCodeType;
    }

    public final String getSmsToken() {
        return this.smsToken;
    }

    public final void setMainControlVehicle(boolean mainControlVehicle) {
        this.mainControlVehicle = mainControlVehicle;
    }

    public final void setOldSafeCode(String oldSafeCode) {
        this.oldSafeCode = oldSafeCode;
    }

    public final void setSafeCode(String safeCode) {
        this.safeCode = safeCode;
    }

    public final void setSafeCodeType(Integer safeCodeType) {
        this.safeCodeType = safeCodeType;
    }

    public final void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }
}

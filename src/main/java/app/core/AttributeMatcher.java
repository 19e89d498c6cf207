/*
 * Tests one attribute of an element against a stored value in one of five ways chosen by mode, and
 * renders itself in CSS attribute-selector syntax: 0 exact, 1 contains, 2 suffix, 3 not-equal, any
 * other value prefix.
 */
package app.core;

public final class AttributeMatcher extends ParsedAttribute {
    public final int mode;

    /**
     * The two constructors differ only in the boolean passed to ParsedAttribute: false here, true
     * in the three-argument one.
     */
    public AttributeMatcher(String str, String str2, int i, int i2) {
        super(str, str2, false);
        this.mode = i;
    }

    /**
     * Weights by mode: exact and not-equal get 3, contains gets 6, suffix and prefix get 4.
     */
    @Override
    public final int getWeight() {
        switch (this.mode) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    public AttributeMatcher(String str, String str2, int i) {
        super(str, str2, true);
        this.mode = i;
    }

    @Override
    public final boolean matches(ElementNode elementNode, ElementNode elementNode2) {
        // Only the second node is examined. Modes 1, 2 and the default compare the
        // lowercaseOrEmpty form of the attribute against value exactly as stored; mode 0 trims the
        // attribute and ignores case.
        int i = this.mode;
        boolean z = false;
        String str = this.key;
        String str2 = this.value;
        switch (i) {
            case 0:
                if (elementNode2.hasAttr(str) && str2.equalsIgnoreCase(elementNode2.getAttr(str).trim())) {
                    z = true;
                }
                return z;
            case 1:
                if (elementNode2.hasAttr(str) && ChargeSdkUtils.lowercaseOrEmpty(elementNode2.getAttr(str)).contains(str2)) {
                    z = true;
                }
                return z;
            case 2:
                if (elementNode2.hasAttr(str) && ChargeSdkUtils.lowercaseOrEmpty(elementNode2.getAttr(str)).endsWith(str2)) {
                    z = true;
                }
                return z;
            // Mode 3 skips the hasAttr check, so for a missing attribute the result rests on
            // whatever getAttr returns.
            case 3:
                return !str2.equalsIgnoreCase(elementNode2.getAttr(str));
            default:
                if (elementNode2.hasAttr(str) && ChargeSdkUtils.lowercaseOrEmpty(elementNode2.getAttr(str)).startsWith(str2)) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final String toString() {
        // For key href, value pdf and mode 2 this gives [href$=pdf].
        int i = this.mode;
        String str = this.key;
        String str2 = this.value;
        switch (i) {
            case 0:
                return "[" + str + "=" + str2 + "]";
            case 1:
                return "[" + str + "*=" + str2 + "]";
            case 2:
                return "[" + str + "$=" + str2 + "]";
            case 3:
                return "[" + str + "!=" + str2 + "]";
            default:
                return "[" + str + "^=" + str2 + "]";
        }
    }
}

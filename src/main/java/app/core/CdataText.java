/*
 * Renders its buffered text inside CDATA start and end markers.
 */
package app.core;

public final class CdataText extends CharacterToken {
    @Override
    public final String toString() {
        return "<![CDATA[" + this.buffer.value() + "]]>";
    }
}

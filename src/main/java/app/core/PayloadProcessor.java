package app.core;

import java.security.GeneralSecurityException;

/**
 * One step that turns upload bytes into other bytes.
 */
public abstract class PayloadProcessor {
    public abstract byte[] process(byte[] bytes) throws GeneralSecurityException;
}

/*
 * Processing stage that wraps a list of elements in a JSON object together with an info string,
 * which is formatted and then transformed by a cipher stage.
 */
package app.core;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PayloadFormatter extends WrappingProcessor {

    public final String format;
    public final PayloadStage cipher;
    public final Object[] args;

    public PayloadFormatter(PayloadProcessor yn, PayloadStage typevisitor, String format, Object... objArr) {
        super(yn);
        this.format = format;
        this.cipher = typevisitor;
        this.args = objArr;
    }

    /**
     * Decodes the input bytes to text and returns null when that text is empty. Otherwise it fills
     * the resolved format with args, runs the result through the cipher stage and builds
     * {"pinfo":"<transformed text>","els":[<input text>]}. For example, input 1,2 yields
     * "els":[1,2], so the input must already be comma-separated JSON values.
     */
    @Override
    public final byte[] process(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String elements = CryptoUtils.bytesToString(bArr);
        if (TextUtils.isEmpty(elements)) {
            return null;
        }
        String str = "";
        try {
            str = String.format(CryptoUtils.resolveFormat(this.format), this.args);
        } catch (Throwable th) {
            th.printStackTrace();
            Logger3.logException(th, "ofm", "gpj");
        }
        return CryptoUtils.stringToBytes("{\"pinfo\":\"" + CryptoUtils.bytesToString(this.cipher.transformRecursive(CryptoUtils.stringToBytes(str))) + "\",\"els\":[" + elements + "]}");
    }
}

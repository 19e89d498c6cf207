/*
 * Serves as the abstract base for a tokenizer built on Jackson's ParserBase. It records a maximum
 * token count and uses TokenizerOptions.defaults() when no options are passed in.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import com.fasterxml.jackson.core.base.ParserBase;

public abstract class TokenizerBase extends ParserBase {

    /**
     * This is a shared zero-length array for empty byte results, so callers need not allocate one
     * each time.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        BigInteger minInt = BigInteger.valueOf(-2147483648L);
        BigInteger maxInt = BigInteger.valueOf(2147483647L);
        BigInteger minLong = BigInteger.valueOf(Long.MIN_VALUE);
        BigInteger maxLong = BigInteger.valueOf(Long.MAX_VALUE);
        new BigDecimal(minLong);
        new BigDecimal(maxLong);
        new BigDecimal(minInt);
        new BigDecimal(maxInt);
    }

    public TokenizerBase(int maxTokens, TokenizerOptions tokenizerOptions) {
        this.maxTokens = maxTokens;
        if (tokenizerOptions == null) {
            // Null options are replaced before use so that the following call never runs on null.
            tokenizerOptions = TokenizerOptions.defaults();
        }
        tokenizerOptions.hasMaxTokenCount();
    }
}

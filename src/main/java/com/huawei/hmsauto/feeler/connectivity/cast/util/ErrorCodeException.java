/*
 * Checked exception that tags its text with a string error code and can collect key/value prompt
 * pairs. getMessage and toString both build text through getCurrentMessage, which writes "ERR-
 * <code>: " followed by the superclass message. toString first adds a line break, and once any
 * pair has been set, it adds a second line with the pairs. The set methods store each pair as two
 * consecutive list entries and return this, so calls can be chained.
 */
package com.huawei.hmsauto.feeler.connectivity.cast.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception carrying an error code.
 */
public class ErrorCodeException extends Exception {
    private static final long serialVersionUID = 4951276816376590893L;
    protected String errorCode;

    protected Object additions;

    protected String primeCode;

    public ErrorCodeException(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return getMessage(new StringBuilder()).toString();
    }

    public ErrorCodeException set(String key, String value) {
        if (prompt == null) {
            prompt = new ArrayList<String>();
        }
        prompt.add(key);
        prompt.add(value);
        return this;
    }

    /**
     * Created on the first set call and null until then; getPrompt and toString treat null as
     * having no pairs.
     */
    private List<String> prompt;

    private StringBuilder getMessage(StringBuilder sb) {
        return getCurrentMessage(sb);
    }

    public ErrorCodeException(String errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * A null Integer becomes the text "null" through String.valueOf, so the pair is still added.
     */
    public ErrorCodeException set(String key, Integer value) {
        return set(key, String.valueOf(value));
    }

    public ErrorCodeException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * With the code-only constructor the superclass message is null, so for code "E1" the text is
     * "ERR- E1: null".
     */
    private StringBuilder getCurrentMessage(StringBuilder retString) {
        retString.append("ERR- ").append(errorCode).append(": ").append(super.getMessage());
        return retString;
    }

    public String getPrompt() {
        if (prompt == null) {
            return "[]";
        }
        StringBuilder strbuf = new StringBuilder("[");
        int len = prompt.size();
        for (int i = 0; i < len; i++) {
            // Entries alternate key, value, so an even index after 0 starts a new pair and gets ",
            // " before it, and an odd index gets ':'. For example, set("a","1").set("b","2") gives
            // "[a:1, b:2]".
            if (i != 0 && ((i & 1) == 0)) {
                strbuf.append(", ");
            }
            if (i != 0 && ((i & 1) != 0)) {
                strbuf.append(':');
            }
            strbuf.append(prompt.get(i));
        }
        strbuf.append(']');
        return strbuf.toString();
    }

    @Override
    public String toString() {
        StringBuilder retString = new StringBuilder();
        retString.append(System.getProperty("line.separator"));
        getCurrentMessage(retString);
        if (prompt != null) {
            retString.append(System.getProperty("line.separator"));
            retString.append("Prompt=");
            retString.append(getPrompt());
        }
        return retString.toString();
    }

}

package app.core;

import com.huawei.business.basebiz.net.BasicError;

/**
 * The text shown to the user for a server error: its message, none for a missing error.
 */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    public static String messageOf(BasicError error) {
        return error != null ? error.getMsg() : null;
    }
}

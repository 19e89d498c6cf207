/*
 * Gathers the CoAP constants used by the endpoint and turns a raw code byte into a response code.
 * They cover transport and message types, code classes, request methods, response codes,
 * retransmission values and network discovery service types. Response codes are kept as class
 * times 100 plus detail, so 4.04 is 404; the success codes are merely written in hex, 0xcd being
 * 205. Code.valueOf splits the raw byte into class and detail, rejects non-response classes and
 * maps unknown details to a per-class fallback. isSuccess then tests the resulting value.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.utils;

import android.annotation.SuppressLint;

import com.huawei.hmsauto.feeler.endpoint.coap.exception.ParseException;

import core.StringFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class Constants {
    // Transport protocols
    public static final int UDP = 0;
    public static final int TCP = 1;

    // CoAP Layer
    // CoAP Message
    public static final int VERSION_BITS = 2;
    public static final int TYPE_BITS = 2;
    public static final int VERSION = 1;

    // Message-Types
    public static final int CON = 0x0;
    public static final int NON = 0x1;
    public static final int ACK = 0x2;
    public static final int RST = 0x3;

    // CoAP Ping
    public static final int SIGNAL = 7; // The code class value for CoAP signaling (ping).

    // CoAP Message Codes
    public static final int REQUEST = 0;
    public static final int SUCCESS_RESPONSE = 2;
    public static final int CLIENT_ERROR = 4;
    public static final int SERVER_ERROR = 5;

    //methods
    public static final int GET = 1;
    public static final int POST = 2;
    public static final int PUT = 3;
    public static final int DELETE = 4;

    /**
     * Each hex literal equals class * 100 + detail in decimal (0xc9 = 201), which matches the
     * value Code.valueOf computes.
     */
    public static final int CREATED = 0xc9; // 201 with detail code 01
    public static final int DELETED = 0xca; // 202 with detail code 02
    public static final int VALID = 0xcb; // 203 with detail code 03
    public static final int CHANGED = 0xcc; // 204 with detail code 04
    public static final int CONTENT = 0xcd; // 205 with detail code 05
    public static final int CONTINUE = 0xe7; // 231

    public static final int BAD_REQUEST = 400; // 400 with detail code 00
    public static final int UNAUTHORIZED = 401; // 401 with detail code 01
    public static final int BAD_OPTION = 402; // 402 with detail code 02
    public static final int FORBIDDEN = 403; // 403 with detail code 03
    public static final int NOT_FOUND = 404; // 404 with detail code 04
    public static final int METHOD_NOT_ALLOWED = 405; // 405 with detail code 05
    public static final int NOT_ACCEPTABLE = 406; // 406 with detail code 06
    public static final int REQUEST_ENTITY_INCOMPLETE = 408; // 408 with detail code 08
    public static final int CONFLICT = 409; // 409 with detail code 09
    public static final int PRECONDITION_FAILED = 412; // 412 with detail code 12
    public static final int REQUEST_ENTITY_TOO_LARGE = 413; // 413 with detail code 13
    public static final int UNSUPPORTED_CONTENT_FORMAT = 415; // 415 with detail code 15
    public static final int UNPROCESSABLE_ENTITY = 422; // 422 with detail code 22
    public static final int TOO_MANY_REQUESTS = 429; // 429 with detail code 29

    public static final int INTERNAL_SERVER_ERROR = 500; // 500 with detail code 00
    public static final int NOT_IMPLEMENTED = 501; // 501 with detail code 01
    public static final int BAD_GATEWAY = 502; // 502 with detail code 02
    public static final int SERVICE_UNAVAILABLE = 503; // 503 with detail code 03
    public static final int GATEWAY_TIMEOUT = 504; // 504 with detail code 04
    public static final int PROXY_NOT_SUPPORTED = 505; // 505 with detail code 05

    /**
     * These serve as fallbacks for unknown details: handleDefault returns 200 for class 2, 400 for
     * class 4 and INTERNAL_SERVER_ERROR (500) for class 5.
     */
    public static final int UNKNOWN_SUCCESS_CODE = 200;
    public static final int BASE_CLIENT_ERROR = 400;
    public static final int BASE_SUCCESS = 200;
    public static final double ACK_TIMEOUT_SCALE = 2;
    public static final int ACK_TIMEOUT = 2000;
    public static final double ACK_RANDOM_FACTOR = 1.5;
    public static final int MAX_RETRANSMIT = 4;
    public static final long DEFAULT_TIMEOUT = 247000L;
    /**
     * Service type strings in the DNS-SD form _name._protocol.
     */
    public static final String NSD_SERVICE_TYPE_COAP_TCP = "_coap._tcp";
    public static final String NSD_SERVICE_TYPE_P2P_TCP = "_p2p._tcp";

    /**
     * Renders class and detail as c.dd with a zero-padded detail, so (4, 4) gives "4.04".
     * Locale.ROOT keeps the digits ASCII whatever the device locale.
     */
    public static String formatCode(int cl, int detail) {
        return formatMethod(cl, detail);
    }

    private static String formatMethod(int methodClass, int methodDetail) {
        return String.format(Locale.ROOT, "%d.%02d", methodClass, methodDetail);
    }

    /**
     * Marker annotations with no members and SOURCE retention are discarded at compile time, so
     * they have no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Protocol {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeClass {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Method {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseCode {

    }

    public static class Code {

        @SuppressLint("SwitchIntDef")
        public static int valueOf(int code) throws ParseException {
            // The raw code byte holds the class in its top three bits and the detail in the low
            // five. For example, 0x84 gives class 4, detail 4, and 0x45 gives class 2, detail 5;
            // bits above the low byte are ignored by the masks.
            int cl = (code & 0xe0) >> 5;
            int detail = code & 0x1f;

            // Only response classes 2, 4 and 5 pass. Requests (class 0), signaling (class 7) and
            // every other class throw ParseException, with the code shown in c.dd form.
            if (cl != SUCCESS_RESPONSE && cl != CLIENT_ERROR && cl != SERVER_ERROR) {
                throw new ParseException(
                        StringFormatter.concatString("Not a CoAP response code: ", formatCode(cl, detail)));
            }

            return valueOf(cl, detail);
        }

        private static int valueOf(int cl, int detail) throws ParseException {
            // Class 4, detail 4 becomes 404, which is NOT_FOUND. Listed codes are returned as they
            // are, while any other detail of an accepted class goes to handleDefault, so 2.06
            // yields 200.
            int code = cl * 100 + detail;

            switch (code) {
                case BAD_REQUEST:
                case UNAUTHORIZED:
                case BAD_OPTION:
                case FORBIDDEN:
                case NOT_FOUND:
                case METHOD_NOT_ALLOWED:
                case NOT_ACCEPTABLE:
                case REQUEST_ENTITY_INCOMPLETE:
                case CONFLICT:
                case PRECONDITION_FAILED:
                case REQUEST_ENTITY_TOO_LARGE:
                case UNSUPPORTED_CONTENT_FORMAT:
                case UNPROCESSABLE_ENTITY:
                case TOO_MANY_REQUESTS:
                case INTERNAL_SERVER_ERROR:
                case NOT_IMPLEMENTED:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                case GATEWAY_TIMEOUT:
                case PROXY_NOT_SUPPORTED:
                case CREATED:
                case DELETED:
                case VALID:
                case CHANGED:
                case CONTENT:
                case CONTINUE:
                    break;
                default:
                    return handleDefault(cl);
            }
            return code;
        }

        private static int handleDefault(int cl) throws ParseException {
            // The default branch cannot be reached through the public valueOf, which has already
            // rejected every other class.
            switch (cl) {
                case SUCCESS_RESPONSE:
                    return UNKNOWN_SUCCESS_CODE;
                case CLIENT_ERROR:
                    return BASE_CLIENT_ERROR;
                case SERVER_ERROR:
                    return INTERNAL_SERVER_ERROR;
                default:
                    throw new ParseException(StringFormatter.concatInt("Not a CoAP response code: ", cl));
            }
        }

        public static boolean isSuccess(int code) {
            // Returns true for the 200 fallback and for 2.01, 2.02, 2.04, 2.05 and 2.31. VALID
            // (203) and every error code give false.
            switch (code) {
                case BASE_SUCCESS:
                case CREATED:
                case DELETED:
                case CHANGED:
                case CONTENT:
                case CONTINUE:
                    return true;
                default:
                    return false;
            }
        }
    }
}

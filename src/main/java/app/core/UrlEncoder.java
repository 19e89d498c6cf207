/*
 * Percent-encodes text for URLs in three styles. urlEncode turns form encoding into path-style
 * encoding. encode either escapes only common Chinese ideographs or escapes everything except
 * letters, digits and four safe marks. Encoding failures surface as the unchecked
 * UrlEncodeException.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UrlEncoder {
    public static final PropertyKey LOG = LogFactory.create(UrlEncoder.class.getName());
    /**
     * The punctuation that encodeInto copies unchanged in its strict mode, alongside ASCII letters
     * and digits.
     */
    public static final HashSet SAFE_CHARS = new HashSet();
    /**
     * Matches one character in U+4E00..U+9FA5, the range encodeInto escapes in its narrow mode.
     */
    public static final Pattern CHINESE_PATTERN = Pattern.compile("[一-龥]");
    public static final CharEncoder encoder = new CharEncoder();

    static {
        HashSet hashSet = SAFE_CHARS;
        hashSet.add('_');
        hashSet.add('-');
        hashSet.add('~');
        hashSet.add('.');
    }

    public static String urlEncode(String str) {
        try {
            // Form encoding writes a space as '+', leaves '*' alone and encodes '~'. The
            // replacements reverse these, so "a b*~" becomes "a+b*%7E" and then "a%20b%2A~".
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20").replaceAll("%7E", "~").replaceAll("\\*", "%2A");
        } catch (UnsupportedEncodingException e10) {
            throw new UrlEncodeException(StringFormatter.joinPair("Unable to encode path: ", str), e10);
        }
    }

    public static void encodeInto(String str, boolean z10, StringBuilder sb2) throws UnsupportedEncodingException {
        // Narrow mode: only characters matching CHINESE_PATTERN become UTF-8 percent escapes, and
        // everything else, including '/' and spaces, is copied raw. For example, "a中/" gives
        // "a%E4%B8%AD/".
        if (z10) {
            for (int i10 = 0; i10 < str.length(); i10++) {
                char charAt = str.charAt(i10);
                String ch2 = Character.toString(charAt);
                Matcher matcher = CHINESE_PATTERN.matcher(ch2);
                if (matcher == null || !matcher.find()) {
                    sb2.append(charAt);
                } else {
                    sb2.append(URLEncoder.encode(ch2, "UTF-8"));
                }
            }
            return;
        }
        for (int i11 = 0; i11 < str.length(); i11++) {
            char charAt2 = str.charAt(i11);
            boolean z11 = (charAt2 >= 'A' && charAt2 <= 'Z') || (charAt2 >= 'a' && charAt2 <= 'z');
            boolean z12 = charAt2 >= '0' && charAt2 <= '9';
            if (z11 || z12 || SAFE_CHARS.contains(Character.valueOf(charAt2))) {
                sb2.append(charAt2);
            } else if (charAt2 == '/') {
                sb2.append("%2F");
            } else if (Character.isHighSurrogate(charAt2) && i11 + 1 < str.length() && Character.isLowSurrogate(str.charAt(i11 + 1))) {
                sb2.append(URLEncoder.encode(str.substring(i11, i11 + 2), "UTF-8"));
                i11++;
            } else {
                // Single characters go through plain form encoding without the adjustments made in
                // urlEncode, so a space comes out as '+'.
                sb2.append(URLEncoder.encode(Character.toString(charAt2), "UTF-8"));
            }
        }
    }

    public static String encode(String str, boolean z10) {
        StringBuilder sb2 = new StringBuilder();
        try {
            encodeInto(str, z10, sb2);
            return sb2.toString();
        } catch (UnsupportedEncodingException unused) {
            // Wraps the checked exception, so callers need not declare it.
            throw new UrlEncodeException("Unable to encode input: " + str);
        }
    }
}

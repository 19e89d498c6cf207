/*
 * Builds parts of a version-4 request signature: a hex encoder, the canonical request text and a
 * signing key. The key comes from repeated HMAC-SHA256 over the date part of timestamp, the region
 * and fixed strings, starting from secretKey.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import com.obs.services.internal.ServiceException;

public final class SignatureV4 {
    public static final String contentSha256;
    public String accessId;
    public String region;
    public String secretKey;
    public String timestamp;

    static {
        // The payload hash that ends every canonical request is read from the obs resource bundle
        // and formatted with no arguments.
        ResourceBundle bundle = ResourceBundle.getBundle("obs", Locale.getDefault());
        Object[] args = new Object[0];
        contentSha256 = MessageFormat.format(bundle.getString("content.sha256"), args);
    }

    public static String toHex(byte[] bytes) {
        SignHelper helper = SignUtils.HELPER;
        // A null array gives null and an empty array gives an empty string.
        if (bytes == null) {
            return null;
        }
        if (bytes.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b);
            // Bytes 0 to 15 give a single digit and get a leading zero, so 10 becomes 0a; -1
            // arrives as ffffffff and keeps only ff.
            if (hexString.length() < 2) {
                sb.append("0");
            } else if (hexString.length() == 8) {
                // negative bytes come back sign-extended to eight digits
                hexString = hexString.substring(6);
            }
            sb.append(hexString);
        }
        return sb.toString().toLowerCase(Locale.getDefault());
    }

    public static String canonicalRequest(String httpMethod, String url, ArrayList headerParts) {
        TreeMap treeMap;
        // Only the text after the first ? is read as the query, and a URL ending in ? has none
        // because split drops trailing empty strings.
        String[] split = url.split("[?]");
        StringBuilder sb = new StringBuilder();
        if (split.length > 0) {
            sb.append(split[0]);
        }
        if (split.length > 1) {
            String[] params = split[1].split("[&]");
            treeMap = new TreeMap();
            for (int i = 0; i < params.length; i++) {
                String[] pair = params[i].split("[=]");
                // The TreeMap sorts the parameters by key and keeps the last value of a repeated
                // key; a name with no = gets an empty value, and a value containing = is cut at
                // it.
                treeMap.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
        } else {
            treeMap = null;
        }
        StringBuilder query = new StringBuilder();
        if (treeMap != null) {
            Iterator it = treeMap.entrySet().iterator();
            boolean notFirst = false;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (notFirst) {
                    query.append("&");
                }
                query.append(key.toString());
                query.append("=");
                query.append(value.toString());
                notFirst = true;
            }
        }
        ArrayList parts = new ArrayList();
        parts.add(sb.toString());
        parts.add(query.toString());
        // For GET on /b/k?z=1&a=2&c, the path is /b/k and the query is a=2&c=&z=1. Lines follow
        // the method as path, query, headerParts element 1, element 0 and contentSha256, so
        // headerParts needs at least two entries.
        return StringFormatter.builderOf(httpMethod, "\n").append((String) parts.get(0)).append("\n").append((String) parts.get(1)).append("\n").append((String) headerParts.get(1)).append("\n").append((String) headerParts.get(0)).append("\n").append(contentSha256).toString();
    }

    public static byte[] hmacSha256(String str, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(str.getBytes(StandardCharsets.UTF_8));
    }

    public final byte[] signingKey() {
        // The date is everything before the first T in timestamp.
        String date = this.timestamp.split("[T]")[0];
        try {
            // AWS4 plus secretKey keys the HMAC of the date, and each result keys the next step
            // over region, then s3, then aws4_request.
            byte[] regionKey = hmacSha256(this.region, hmacSha256(date, ("AWS4" + this.secretKey).getBytes(StandardCharsets.UTF_8)));
            return hmacSha256("aws4_request", hmacSha256("s3", regionKey));
        } catch (Exception e) {
            // Any failure in the key chain is rethrown unchecked as a ServiceException.
            throw new ServiceException("Get sign string for v4 aurhentication error", e);
        }
    }
}

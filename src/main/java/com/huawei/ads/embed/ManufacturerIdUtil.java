/*
 * Builds a manufacturer query parameter of the form "manufacturerId=<id>" from the configured
 * source value. For one source the id is not fixed but looked up by vehicle type in a JSON asset
 * bundled with the app. An empty string comes back for sources that have no mapping, unless the
 * QK-app flag is set. The tag and privacy constants are shared public values.
 */
package com.huawei.ads.embed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ManufacturerIdUtil {
    public static final String PRIVACY_20002 = "20002";
    public static final String PRIVACY_20006 = "20006";
    public static final String PRIVACY_20007 = "20007";
    public static final String PRIVACY_30201 = "30201";
    public static final String HIMA_ID_FILE_NAME = "himaManufacturerId.json";

    public static final String PRIVACY_AGREE = "ACCEPT";
    public static final String PRIVACY_REJECT = "REJECT";

    public static final String TAG = "PrivacyStatementUtil";

    /**
     * Looks up the configured vehicle type in the asset map and falls back to a fixed id when the
     * type is not a key there. It also falls back when the asset could not be read and the map is
     * empty.
     */
    private static String getHimaManufacturerId() {
        Map<String, String> himaVehicle2ManufacturerMap = getHimaManufacturerIdsMap();
        return himaVehicle2ManufacturerMap.getOrDefault(UAvpConfig.getInstance().getVehicleType(), "sailisi");
    }

    /**
     * The asset is read again and parsed again on every call, because the result is not cached. On
     * any IOException the error is logged and an empty map is returned, so the caller always gets
     * its default id.
     */
    private static Map<String, String> getHimaManufacturerIdsMap() {
        try (InputStream inStream = AppContextHolder.getApp().getAssets().open(HIMA_ID_FILE_NAME);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()
        ) {
            // The asset is copied in 1024-byte chunks until read returns -1, so a file of any
            // length is read in full before it is parsed.
            byte[] temp = new byte[1024];
            int len;
            while ((len = inStream.read(temp)) != -1) {
                outputStream.write(temp, 0, len);
            }
            // The bytes are decoded as UTF-8 only after the whole file has been read. Decoding
            // chunk by chunk could split a multi-byte character across two chunks.
            String result = outputStream.toString(StandardCharsets.UTF_8.name());

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type Map<String, String>, so Gson
            // builds a string-to-string map rather than a raw map.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            return gson.fromJson(result, type);
        } catch (IOException e) {
            LogUtil2.e(TAG, "getHimaManufacturerIds from json file error:", e.getMessage());
            return new HashMap<>();
        }
    }

    /**
     * Each listed source value returns a fixed id, and two of the values share one id. Source 3 is
     * resolved per vehicle type through the asset.
     */
    public static String getManufacturerId() {
        int source = UAvpConfig.getInstance().getSource();

        switch (source) {
            case 2:
                return "manufacturerId=aweita";
            case 3:
                return "manufacturerId=" + getHimaManufacturerId();
            case 5:
                return "manufacturerId=lantu";
            case 6:
                return "manufacturerId=biyadi";
            case 7:
                return "manufacturerId=guangqi";
            case 8:
                return "manufacturerId=shenlan";
            case 9:
                return "manufacturerId=mengshi";
            case 10:
            case 11:
                return "manufacturerId=qiruijietu";
            case 12:
                return "manufacturerId=hongqi";
            default:
                // Unlisted sources give an empty string. When the QK-app flag is set, the switch
                // falls through to the fixed id returned after it instead.
                if (!VpdUtils.isQKAPP) {
                    return "";
                }
        }

        return "manufacturerId=mengshi";
    }
}

/*
 * Reads a file bundled in the app's assets as UTF-8 text and returns its contents as one string.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AssetUtil {

    public static String getAssetContent(String filePath, Context context) throws IOException {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();

        // Both readers are closed when the block exits; a missing asset or a read failure reaches
        // the caller as IOException.
        try (InputStreamReader streamReader = new InputStreamReader(assetManager.open(filePath), StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader)) {
            String line;

            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so an asset holding
                // "a\nb" comes back as "ab".
                builder.append(line);
            }
        }

        return builder.toString();
    }
}

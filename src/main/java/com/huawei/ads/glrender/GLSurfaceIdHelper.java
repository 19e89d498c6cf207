/*
 * Gives each Surface a long id and keeps it stable for as long as the surface's generation is
 * unchanged. The generation is the private mGenerationId field, read by reflection. When the
 * stored generation no longer matches the live one, a fresh id is issued. Ids put the process id
 * in the upper 32 bits and a counter in the lower bits. All state is static and is accessed only
 * inside the class-level lock in getId and releaseId.
 */
package com.huawei.ads.glrender;

import android.os.Process;
import android.view.Surface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class GLSurfaceIdHelper {
    private static final String TAG = "SurfaceIdHelper[ADS-SCREEN]";
    /**
     * Both maps share the same keys: the id handed out for a surface, and the generation recorded
     * when that id was issued.
     */
    private static Map<Surface, Long> mDisplaySurfaces = new HashMap<Surface,Long>();
    private static Map<Surface, Integer> mSurfaceGenerationIds = new HashMap<Surface, Integer>();

    /**
     * Wraps modulo Integer.MAX_VALUE, so it stays in 0..MAX_VALUE-1 and the first id issued uses
     * 1.
     */
    private static int mSurfaceIdSeed = 0;

    private static Field mSurfaceGenerationIdField = null;
    /**
     * Set after the first lookup whether or not it found the field, so a failed reflection lookup
     * is never retried.
     */
    private static boolean mInitSurfaceIdField = false;

    /**
     * Walks from the runtime class up to, but not including, Object, calling getDeclaredField
     * reflectively on each class and skipping classes where it throws. Because the loop keeps
     * going after a hit, a match in a superclass replaces one found lower down.
     */
    private static Field getFieldByClass(String name, Object object) {
        Field field = null;
        Class clazz=object.getClass();
        while(clazz!=Object.class){
            try {
                Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
                Object result = getDeclaredField.invoke(clazz, name);
                if (result instanceof Field) {
                    field = (Field)result;
                }
            } catch (Exception e) {
                // field not declared on this class, go on with the superclass
            }
            clazz=clazz.getSuperclass();
        }
        return field;
    }

    private static Field getSurfaceGenerationIdField(Surface surface) {
        final String name = "mGenerationId";
        final Field field = getFieldByClass(name, surface);
        if (field == null) {
            LogUtils.i(TAG, "getSurfaceGenerationIdField failed!");
        } else {
            // Made accessible so that get() can read the private field.
            field.setAccessible(true);
        }
        return field;
    }

    /**
     * Returns 0 when the surface is null, the field was not found, or reading it fails. Without
     * the field every surface reads as 0, matches the stored 0, and keeps its first id.
     */
    private static int getGenerationId(Surface surface) {
        int surfaceId = 0;
        if (surface != null && mSurfaceGenerationIdField != null) {
            try {
                surfaceId = (int)mSurfaceGenerationIdField.get(surface);
            } catch (IllegalAccessException e) {
                LogUtils.i(TAG, "call generationId error : " + e.getMessage());
            } catch (IllegalArgumentException e) {
                LogUtils.i(TAG, "call generationId error : " + e.getMessage());
            }
        }
        return surfaceId;
    }

    public static long getId(Surface surface) {
        synchronized (GLSurfaceIdHelper.class) {
            // The field is resolved from the first non-null surface passed in, and that result is
            // reused for all later surfaces.
            if (surface != null && mSurfaceGenerationIdField == null && !mInitSurfaceIdField)  {
                mSurfaceGenerationIdField = getSurfaceGenerationIdField(surface);
                mInitSurfaceIdField = true;
            }

            long scrId = 0;
            // HashMap accepts a null key, so a null surface is also given an id and is remembered
            // like any other.
            if (mDisplaySurfaces.containsKey(surface)) {
                int genId = mSurfaceGenerationIds.getOrDefault(surface, 0);
                // A changed generation means the surface has been recreated, so control falls
                // through and both map entries are overwritten with a new id.
                if (getGenerationId(surface) == genId) {
                    scrId = mDisplaySurfaces.getOrDefault(surface, (long)0);
                    return  scrId;
                }
            }

            mSurfaceIdSeed = (mSurfaceIdSeed + 1) % Integer.MAX_VALUE;
            long pidLong = Process.myPid();
            // Example: pid 1234 with seed 5 gives 1234 * 2^32 + 5 = 5299989643269.
            scrId = (pidLong << 32) + mSurfaceIdSeed;
            mDisplaySurfaces.put(surface, scrId);
            mSurfaceGenerationIds.put(surface, getGenerationId(surface));
            return scrId ;
        }
    }

    /**
     * Returns the released id, or 0 if the surface had none. The seed is not reset, so released
     * ids are not handed out again until the counter wraps.
     */
    public static long releaseId(Surface surface) {
        synchronized (GLSurfaceIdHelper.class) {
            long displayId = 0;
            if (mDisplaySurfaces.containsKey(surface)) {
                mSurfaceGenerationIds.remove(surface);
                displayId = mDisplaySurfaces.remove(surface);
            }
            return displayId;
        }
    }

}

/*
 * Picks a round scale-bar length in meters for the map's current view and converts it into a bar
 * width in pixels. The camera zoom is shifted by log2 of the factor passed in and looked up in a
 * fixed table of zoom bands; calculateScaleBarWidth passes screen density as that factor and
 * divides the chosen meters by meters per pixel.
 */
package com.huawei.ads.location.utils;

import com.amap.api.maps.AMap;

public class SupperMapMeterZoomUtil {

    /**
     * Rows are {upper zoom, lower zoom, meters}; neighbouring bands share their ends and the first
     * match wins, so zoom exactly 21 gives 2.
     */
    private static final float[][] ZOOM_METER_MAP = new float[][]{
            {22.0F, 21.0F, 2},
            {21.0F, 20.0F, 5},
            {20.0F, 19.0F, 10},
            {19.0F, 18.0F, 25},
            {18.0F, 17.0F, 50},
            {17.0F, 16.0F, 100},
            {16.0F, 15.0F, 200},
            {15.0F, 14.0F, 500},
            {14.0F, 13.0F, 1000},
            {13.0F, 12.0F, 2000},
            {12.0F, 11.0F, 5000},
            {11.0F, 10.0F, 10000},
            {10.0F, 9.0F, 20000}};

    /**
     * 根据当前缩放等级获取比例尺对应的米数
     */
    public static int getScaleMeterByZoom(AMap supportMap, float zoomFactor) {
        float realZoom = getRealZoom(supportMap, zoomFactor);
        for (int i = 0; i < ZOOM_METER_MAP.length; i++) {
            float maxZoom = ZOOM_METER_MAP[i][0];
            float minZoom = ZOOM_METER_MAP[i][1];
            int metaler = (int) ZOOM_METER_MAP[i][2];
            if (realZoom >= minZoom
                    && realZoom <= maxZoom) {
                return metaler;
            }
        }
        // Zooms outside 9..22 fall back to 5 meters.
        return 5;
    }

    /**
     * 获取真实的缩放等级
     */
    private static float getRealZoom(AMap supportMap, float zoomFactor) {
        float mZoom = supportMap.getScalePerPixel() / zoomFactor;
        float realZoom = (float) calcZoomLevel(supportMap, mZoom);
        return realZoom;
    }

    /**
     * 计算缩放等级
     */
    private static double calcZoomLevel(AMap supportMap, double meters) {
        double zoom = supportMap.getCameraPosition().zoom;
        double metersPerPixelNow = supportMap.getScalePerPixel();
        double factor = meters / metersPerPixelNow;
        // meters / scalePerPixel here is 1 / zoomFactor, so the result is camera zoom +
        // log2(zoomFactor): zoom 15 with factor 2 gives 16, which lands in the 100-meter band.
        zoom = zoom - Math.log(factor) / Math.log(2);
        return zoom;
    }


    /**
     * 计算比例尺的像素距离
     */
    public static int calculateScaleBarWidth(AMap map, float density) {
        // A null map gets a 60-pixel default.
        if (map == null) {
            return 60;
        }
        float metersPerPixel = map.getScalePerPixel() / density;
        int meters = getScaleMeterByZoom(map, density);
        // With 4 meters per pixel at density 2, metersPerPixel is 2, so a 100-meter bar becomes 50
        // pixels.
        double distance = meters / metersPerPixel;
        return (int) Math.round(distance);
    }
}

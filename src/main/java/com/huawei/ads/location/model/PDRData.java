/*
 * Groups plain data records for sensor input and position output: pressure samples, 3-axis sensor
 * samples, orientation quaternions, input positions with stdX/stdY/stdZ values, computed positions
 * and route points. Each is a mutable class with public fields and no checks. toString gives a
 * comma-separated line of values for the first four and a labelled form for the last two.
 */
package com.huawei.ads.location.model;

/**
 * 标注：PDR 数据内部封装数据类
 */
public class PDRData {

    public static class PressureInter {
        public double timestamp;
        public float data;

        @Override
        public String toString() {
            // Prints only the pressure value; the timestamp is left out.
            return data + "";
        }
    }

    public static class SensorData3DInter {
        public double timestamp;
        public float x;
        public float y;
        public float z;

        @Override
        public String toString() {
            // For example timestamp 12.5 with x=0.1, y=0.2, z=9.8 gives "12.5,0.1,0.2,9.8".
            return timestamp + "," + x + "," + y + "," + z;
        }
    }

    public static class QuaternionInter {
        public double timestamp;
        public float x;
        public float y;
        public float z;
        public float w;

        @Override
        public String toString() {
            // The order after the timestamp is x, y, z, then w last.
            return timestamp + "," + x + "," + y + "," + z + "," + w;
        }
    }

    /**
     * Position is held as double lon, lat and alt, while the three std values are floats.
     */
    public static class PosToPdrInter {
        public double timestamp;
        public double lon;
        public double lat;
        public double alt;
        public float stdX;
        public float stdY;
        public float stdZ;

        @Override
        public String toString() {
            return timestamp + "," + lon + "," + lat + "," + alt + "," + stdX + "," + stdY + "," + stdZ;
        }
    }

    public static class PdrPos {
        public double timestamp;
        public double lon;
        public double lat;
        public double alt;
        public double x;
        public double y;
        public double qx;
        public double qy;
        public double qz;
        public double qw;

        @Override
        public String toString() {
            return "PdrPos{" +
                    "timestamp=" + timestamp +
                    ", lon=" + lon +
                    ", lat=" + lat +
                    ", alt=" + alt +
                    ", x=" + x +
                    ", y=" + y +
                    ", qx=" + qx +
                    ", qy=" + qy +
                    ", qz=" + qz +
                    ", qw=" + qw +
                    '}';
        }
    }

    public static class RoutePoint {
        public double lon;
        public double lat;
        public double z;
        public double heading;


        @Override
        public String toString() {
            return "RoutePoint{" +
                    ", lon=" + lon +
                    ", lat=" + lat +
                    ", z=" + z +
                    ", heading=" + heading +
                    '}';
        }
    }

}

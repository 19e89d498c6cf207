/*
 * Defines plain payload classes for messages, and each message class names its message ID in a
 * static __id__ field. Classes ending in ToAppXni take IDs from AdsMsgIdDef.AdsXniMsgIdDef and
 * those ending in FromAppXni take them from AdsNativeMsgIdDef, so the two directions draw on
 * separate ID ranges. Instance fields start non-null: numbers at zero (one sequenceId at -1),
 * strings empty, arrays empty and nested objects freshly built.
 */
package com.huawei.adshmi.infrastructure.msg;

public class AdsMsgDefineCommonXni {
    /**
     * Private constructor, so the outer class, which only groups nested types, cannot be
     * instantiated from outside.
     */
    private AdsMsgDefineCommonXni() {
    }

    public static class ViewportStatusToAppXni {
        /**
         * __id__ is static, so every instance shares it and it is read from the class rather than
         * from a payload object.
         */
        public static AdsMsgIdDef.AdsXniMsgIdDef __id__
                = AdsMsgIdDef.AdsXniMsgIdDef.ADS_MSG_TO_XNI_TEST_REQ_ID;
        public int sequenceId = 0;
    }

    public static class FrontRearDistanceToAppXni {
        public static AdsMsgIdDef.AdsXniMsgIdDef __id__
                = AdsMsgIdDef.AdsXniMsgIdDef.PDC_DISTANCE_RST_MSG_ID;
        public float frontMinDistance = 0;
        public float rearMinDistance = 0;
        public int frontCardColor = 0;
        public int rearCardColor = 0;
    }

    public static class AdsParkingMapParseFromAppXni {
        public static AdsMsgIdDef.AdsNativeMsgIdDef __id__
                = AdsMsgIdDef.AdsNativeMsgIdDef.ADS_MSG_PARKING_MAP_PARSE_ID;
        public int sequenceId = 0;
        public int maxSegmentsCount = 0;
        public int segmentMaxSize = 0;
        public long[] activeLayers = new long[0];
        public ByteArray protoAvpData = new ByteArray();
        public ByteArray protoPatchDescription = new ByteArray();
    }

    public static class PlanningRstV2FromAppXni {
        public static AdsMsgIdDef.AdsNativeMsgIdDef __id__
                = AdsMsgIdDef.AdsNativeMsgIdDef.APA_PLANNING_RST_MSG_ID;
        public String gear = "";
        public VectorObj.Vector3D[] parkPoints = new VectorObj.Vector3D[0];
        public VectorObj.Vector3D egoPos = new VectorObj.Vector3D();
        public VectorObj.Vector4D egoQuaternion = new VectorObj.Vector4D();
        public float[] pathPointsTheta = new float[0];
    }

    public static class CarInfoFromAppXni {
        public static AdsMsgIdDef.AdsNativeMsgIdDef __id__
                = AdsMsgIdDef.AdsNativeMsgIdDef.CAR_INFO_MSG_ID;
        public VectorObj.Vector2D[] catiaConfigList = new VectorObj.Vector2D[0];
        public float width = 0;
        public float length = 0;
        public float frontDis = 0;
        public float rearDis = 0;
        public String vehicleType = "";
    }

    public static class LocalMapV2FromAppXni {
        public static AdsMsgIdDef.AdsNativeMsgIdDef __id__
                = AdsMsgIdDef.AdsNativeMsgIdDef.LOCAL_MAP_MSG_ID;
        public float[] ussDistanceList = new float[0];
        public float[] ussDistanceCountList = new float[0];
    }

    public static class ViewPortChangedNotifyFromAppXni {
        public static AdsMsgIdDef.AdsNativeMsgIdDef __id__
                = AdsMsgIdDef.AdsNativeMsgIdDef.ADS_MSG_NATIVE_TEST_ID;
        /**
         * Starts at -1, unlike the sequenceId fields of the other payloads, which start at 0.
         */
        public int sequenceId = -1;
    }

    public enum ViewportViewType {
        AVM(0),
        IPM_3D(1),
        INVALID(2);
        private int value;
        ViewportViewType(int value)
        {
            this.value = value;
        }
        public int getIntValue()
        {
            return value;
        }
        /**
         * Maps an int back to a view type: 0 gives AVM, 1 gives IPM_3D, and any other value,
         * including 2 and negatives, gives INVALID. This overload takes an int, so the enum's
         * built-in valueOf(String) stays available.
         */
        public static ViewportViewType valueOf(int value)
        {
            switch (value) {
                case 0:
                    return AVM;
                case 1:
                    return IPM_3D;
                default:
                    return INVALID;
            }
        }
    }

    public static class AdsParkingMapParseToAppXni {
        public static AdsMsgIdDef.AdsXniMsgIdDef __id__
                = AdsMsgIdDef.AdsXniMsgIdDef.ADS_MSG_PARKING_MAP_PARSE_RESPONSE_ID;
        public int sequenceId = 0;
        public ByteArray[] segments = new ByteArray[0];
    }

    /**
     * Wraps byte[] in an object so a list of byte buffers can be typed as ByteArray[], as in
     * segments; data defaults to an empty array.
     */
    public static class ByteArray {
        public byte[] data = new byte[0];
    }
}

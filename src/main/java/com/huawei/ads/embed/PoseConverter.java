/*
 * Derives coordinate conversions from a pose sample that carries an AVP pose and an ENU pose, each
 * a translation and a quaternion. isPoseInfoNormalization tests the sample's leading components
 * against fixed values of one and zero. parseSpatialMapinfo builds a ConvertRelation from a
 * rotation quaternion, a translation and a position matrix, adds the sample's UTM zone, and wraps
 * it in a CoordConversion with the map version flag. Matrix arithmetic is delegated to
 * MatrixConvertUtil.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.location.utils.MatrixConvertUtil;

public class PoseConverter {
    /**
     * Returns false for null. Otherwise it checks only index 0: both quaternions and std must
     * equal one, and both translations must equal zero, as judged by DecimalMath.
     */
    public static boolean isPoseInfoNormalization(AdsProto.PoseSample coorTrans) {
        if (coorTrans == null) {
            return false;
        }
        return DecimalMath.equalOne(coorTrans.getEnuPoseQ(0)) && DecimalMath.equalZero(
                coorTrans.getEnuPoseT(0)) && DecimalMath.equalOne(coorTrans.getAvpPoseQ(0)) && DecimalMath.equalZero(
                coorTrans.getAvpPoseT(0)) && DecimalMath.equalOne(coorTrans.getStd(0));
    }

    /**
     * 处理空间坐标位移旋转数据得到转换关系
     *
     * @param coorTrans 坐标位移旋转相关数据
     * @param ver       地图版本标识，true表示高版本地图
     * @return 返回转换关系
     */
    public static CoordConversion parseSpatialMapinfo(AdsProto.PoseSample coorTrans, boolean ver) {
        // A null sample still yields a usable conversion built on a default relation, keeping the
        // version flag.
        if (coorTrans == null) {
            return new CoordConversion(new ConvertRelation(), ver);
        }

        double[] avpT = new double[] {coorTrans.getAvpPoseT(0), coorTrans.getAvpPoseT(1), coorTrans.getAvpPoseT(2)};
        double[][] avpTMat = MatrixConvertUtil.convert2Dimension(avpT);

        double[] avpQ =
                new double[] {coorTrans.getAvpPoseQ(0), coorTrans.getAvpPoseQ(1), coorTrans.getAvpPoseQ(2),
                        coorTrans.getAvpPoseQ(3)};
        Quaternion avpQ4 = new Quaternion(avpQ[0], avpQ[1], avpQ[2], avpQ[3]);

        double[] enuT = new double[] {coorTrans.getEnuPoseT(0), coorTrans.getEnuPoseT(1), coorTrans.getEnuPoseT(2)};
        double[][] enuTMat = MatrixConvertUtil.convert2Dimension(enuT);

        double[] enuQ =
                new double[] {coorTrans.getEnuPoseQ(0), coorTrans.getEnuPoseQ(1), coorTrans.getEnuPoseQ(2),
                        coorTrans.getEnuPoseQ(3)};
        Quaternion enuQ4 = new Quaternion(enuQ[0], enuQ[1], enuQ[2], enuQ[3]);

        // 计算旋转变换四元数
        Quaternion q =
                MatrixConvertUtil.matrixToQuaternion(
                        MatrixConvertUtil.matrixMultiply(MatrixConvertUtil.matrixRotate(avpQ4),
                                MatrixConvertUtil.matrixInverse(MatrixConvertUtil.matrixRotate(enuQ4))));
        // 计算旋转变换位置向量
        double[][] t = MatrixConvertUtil.matrixSubtraction(avpTMat,
                MatrixConvertUtil.matrixMultiply(MatrixConvertUtil.matrixRotate(q), enuTMat));

        // 计算结果矩阵
        double[][] pos = MatrixConvertUtil.matrixMultiply(MatrixConvertUtil.convert2Matrix4d(enuT),
                MatrixConvertUtil.matrixInverse(MatrixConvertUtil.convert2Matrix4d(avpT)));
        ConvertRelation convertRelation = new ConvertRelation();
        // 设置外参
        convertRelation.setUtmZoneId((int) coorTrans.getZoneId());
        convertRelation.setOffsetQuaternion(q);
        convertRelation.setOffsetTranslation(t);
        convertRelation.setPosMat(pos);
        return new CoordConversion(convertRelation, ver);
    }
}

/*
 * Supplies matrix helpers on plain double arrays and the Quaternion model. It builds a 3x3 or
 * homogeneous 4x4 matrix from a vector, adds, subtracts, multiplies and inverts matrices, and
 * converts between a quaternion and a 3x3 rotation matrix. Every method allocates a new outer
 * array and leaves its arguments unmodified, although convert2Dimension places the caller's vector
 * in it as a row. Sizes are taken from the first argument and its row 0, so matrices are assumed
 * rectangular, and no state is shared between calls.
 */
package com.huawei.ads.location.utils;

import com.huawei.ads.location.model.Quaternion;

public class MatrixConvertUtil {
    private static final String TAG = "MatrixConvertUtil";

    private MatrixConvertUtil() {
    }

    /**
     * convert2Dimension
     *
     * @param matrix matrix
     * @return matrix
     */
    public static double[][] convert2Dimension(double[] matrix) {
        // Row 0 becomes the caller's array itself, not a copy, so a later write through either
        // reference shows in both, and its length is whatever the caller passed. Rows 1 and 2 are
        // fresh zero rows that replace the ones allocated here.
        double[][] dimension2 = new double[3][3];
        dimension2[0] = matrix;
        dimension2[1] = new double[]{0.0, 0.0, 0.0};
        dimension2[2] = new double[]{0.0, 0.0, 0.0};
        return dimension2;
    }

    /**
     * convert2Matrix4d
     *
     * @param matrix translation vector
     * @return 4x4 translation matrix
     */
    public static double[][] convert2Matrix4d(double[] matrix) {
        // Starts from the 4x4 identity and writes the first three vector elements into the last
        // column, so [1, 2, 3] gives a last column of (1, 2, 3, 1). The vector needs at least
        // three elements, and any beyond three are ignored.
        double[][] result = new double[4][4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                result[i][j] = (i == j) ? 1.0 : 0.0;
            }
        }

        result[0][3] = matrix[0];
        result[1][3] = matrix[1];
        result[2][3] = matrix[2];
        return result;
    }

    /**
     * matrixAdd
     *
     * @param matrix1 matrix 1
     * @param matrix2 matrix 2
     * @return the two matrixes'add
     */
    public static double[][] matrixAdd(double[][] matrix1, double[][] matrix2) {
        // Sizes come from matrix1 and its first row, so an empty matrix1 throws at matrix1[0].
        // matrix2 must be at least as large in every row, or indexing throws
        // ArrayIndexOutOfBoundsException.
        int rows = matrix1.length;
        int cols = matrix1[0].length;
        double[][] result = new double[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                result[i][j] = matrix1[i][j] + matrix2[i][j];
            }
        }
        return result;
    }

    /**
     * matrixInverse
     *
     * @param matrix matrix
     * @return matrix inverse
     */
    public static double[][] matrixInverse(double[][] matrix) {
        // Runs Gauss-Jordan elimination on the augmented matrix [A | I], held in result with 2n
        // columns, so the input must be square.
        int n = matrix.length;
        double[][] result = new double[n][n * 2];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                result[i][j] = matrix[i][j];
            }
            result[i][i + n] = 1;
        }
        // Rows are never swapped, so each pivot result[i][i] must be non-zero when it is reached;
        // a zero pivot fills the row with Infinity or NaN instead of throwing. For example, [[2,
        // 0], [0, 4]] has row 0 divided by 2 and row 1 by 4, which leaves [[0.5, 0], [0, 0.25]] in
        // the right half.
        for (int i = 0; i < n; i++) {
            double temp = result[i][i];
            // Starting at column i is enough, because earlier steps have already cleared every
            // column left of i in this row to zero.
            for (int j = i; j < n * 2; j++) {
                result[i][j] /= temp;
            }
            for (int k = 0; k < n; k++) {
                if (k != i) {
                    temp = result[k][i];
                    for (int j = i; j < n * 2; j++) {
                        result[k][j] -= result[i][j] * temp;
                    }
                }
            }
        }
        // The right half of the reduced matrix now holds the inverse, and it is copied out into an
        // n-by-n array.
        double[][] newArray = new double[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = n; j < n * 2; j++) {
                newArray[i][j - n] = result[i][j];
            }
        }
        return newArray;
    }

    /**
     * matrixMultiply
     *
     * @param matrix1 matrix 1
     * @param matrix2 matrix 2
     * @return the two matrixes'multiply
     */
    public static double[][] matrixMultiply(double[][] matrix1, double[][] matrix2) {
        int rows = matrix1.length;
        int cols = matrix1[0].length;
        int rows2 = matrix2.length;
        int cols2 = matrix2[0].length;
        // The inner dimensions must agree, so an m-by-k matrix times a k-by-p matrix gives an
        // m-by-p result.
        if (cols != rows2) {
            throw new IllegalArgumentException(
                    "The number of columns in the first matrix " + "must be equal to "
                            + "the number of rows in the second matrix.");
        }

        double[][] result = new double[rows][cols2];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols2; j++) {
                for (int k = 0; k < cols; k++) {
                    // Accumulates straight into result, which relies on a new double array
                    // starting at zero.
                    result[i][j] += matrix1[i][k] * matrix2[k][j];
                }
            }
        }
        return result;
    }

    /**
     * matrixRotate
     *
     * @param rotate rotate
     * @return rotation matrix
     */
    public static double[][] matrixRotate(Quaternion rotate) {
        // Reads the quaternion components through getX, getY, getZ and getW. Each diagonal term is
        // 1 minus twice the squares of the other two vector components, and each off-diagonal term
        // pairs a 2xy-style product with a 2w-scaled term. The identity quaternion (x = y = z = 0,
        // w = 1) gives the identity matrix.
        double[][] matrix = new double[3][3];
        matrix[0][0] = 1 - 2 * rotate.getY() * rotate.getY() - 2 * rotate.getZ() * rotate.getZ();
        matrix[0][1] = 2 * rotate.getX() * rotate.getY() + 2 * rotate.getZ() * rotate.getW();
        matrix[0][2] = 2 * rotate.getX() * rotate.getZ() - 2 * rotate.getY() * rotate.getW();
        matrix[1][0] = 2 * rotate.getX() * rotate.getY() - 2 * rotate.getZ() * rotate.getW();
        matrix[1][1] = 1 - 2 * rotate.getX() * rotate.getX() - 2 * rotate.getZ() * rotate.getZ();
        matrix[1][2] = 2 * rotate.getY() * rotate.getZ() + 2 * rotate.getX() * rotate.getW();
        matrix[2][0] = 2 * rotate.getX() * rotate.getZ() + 2 * rotate.getY() * rotate.getW();
        matrix[2][1] = 2 * rotate.getY() * rotate.getZ() - 2 * rotate.getX() * rotate.getW();
        matrix[2][2] = 1 - 2 * rotate.getX() * rotate.getX() - 2 * rotate.getY() * rotate.getY();
        return matrix;
    }

    /**
     * matrixSubtraction
     *
     * @param matrix1 matrix 1
     * @param matrix2 matrix 2
     * @return the two matrixes'subtraction
     */
    public static double[][] matrixSubtraction(double[][] matrix1, double[][] matrix2) {
        int rows = matrix1.length;
        int cols = matrix1[0].length;
        double[][] result = new double[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                result[i][j] = matrix1[i][j] - matrix2[i][j];
            }
        }
        return result;
    }

    /**
     * matrixToQuaternion
     *
     * @param rotateMatrix2 rotation matrix
     * @return quaternion
     */
    public static Quaternion matrixToQuaternion(double[][] rotateMatrix2) {
        double[] quaternion = new double[4];
        // The branch keeps s away from zero. A positive trace is used directly; otherwise the
        // largest diagonal element decides which component comes from the square root. In every
        // branch, element 0 receives the scalar part and elements 1 to 3 the vector part, and they
        // are passed to the Quaternion constructor in that order.
        double trace = rotateMatrix2[0][0] + rotateMatrix2[1][1] + rotateMatrix2[2][2];
        if (trace > 0) {
            // For example, the identity matrix has trace 3, so s = 0.5 / 2 = 0.25 and element 0
            // becomes 0.25 / 0.25 = 1. The off-diagonal differences are all zero, which gives (1,
            // 0, 0, 0).
            double s = 0.5 / Math.sqrt(trace + 1.0);
            quaternion[0] = 0.25 / s;
            quaternion[1] = (rotateMatrix2[2][1] - rotateMatrix2[1][2]) * s;
            quaternion[2] = (rotateMatrix2[0][2] - rotateMatrix2[2][0]) * s;
            quaternion[3] = (rotateMatrix2[1][0] - rotateMatrix2[0][1]) * s;
        } else if (rotateMatrix2[0][0] > rotateMatrix2[1][1] && rotateMatrix2[0][0] > rotateMatrix2[2][2]) {
            double s = 2.0 * Math.sqrt(1.0 + rotateMatrix2[0][0] - rotateMatrix2[1][1] - rotateMatrix2[2][2]);
            quaternion[0] = (rotateMatrix2[2][1] - rotateMatrix2[1][2]) / s;
            quaternion[1] = 0.25 * s;
            quaternion[2] = (rotateMatrix2[0][1] + rotateMatrix2[1][0]) / s;
            quaternion[3] = (rotateMatrix2[0][2] + rotateMatrix2[2][0]) / s;
        } else if (rotateMatrix2[1][1] > rotateMatrix2[2][2]) {
            double s = 2.0 * Math.sqrt(1.0 + rotateMatrix2[1][1] - rotateMatrix2[0][0] - rotateMatrix2[2][2]);
            quaternion[0] = (rotateMatrix2[0][2] - rotateMatrix2[2][0]) / s;
            quaternion[1] = (rotateMatrix2[0][1] + rotateMatrix2[1][0]) / s;
            quaternion[2] = 0.25 * s;
            quaternion[3] = (rotateMatrix2[1][2] + rotateMatrix2[2][1]) / s;
        } else {
            double s = 2.0 * Math.sqrt(1.0 + rotateMatrix2[2][2] - rotateMatrix2[0][0] - rotateMatrix2[1][1]);
            quaternion[0] = (rotateMatrix2[1][0] - rotateMatrix2[0][1]) / s;
            quaternion[1] = (rotateMatrix2[0][2] + rotateMatrix2[2][0]) / s;
            quaternion[2] = (rotateMatrix2[1][2] + rotateMatrix2[2][1]) / s;
            quaternion[3] = s * 0.25;
        }
        return new Quaternion(quaternion[0], quaternion[1], quaternion[2], quaternion[3]);
    }
}

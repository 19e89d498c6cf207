/*
 * Loads an OBJ-format mesh and a texture image from app assets into flat arrays for the AR
 * renderer, and derives left/right move hints from device azimuth, a route match's target angle
 * and screen orientation. readObjFile collects v, vt and vn lines and face index tuples through
 * extractFace, then expandList flattens them per face corner into a Result. Each setter stores its
 * input and calls updateShowLeftRight, which republishes both hint LiveData values.
 */
package com.huawei.ads.uavp.sdksource.view.arnavi;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;

import app.core.DisposableGroup;
import app.core.LogUtils2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * ar导航模块数据类
 */
public class ARNaviViewModel extends ViewModel {

    /**
     * Per-corner flattened arrays: vertices and normals hold 3 floats per corner, textures 2 per
     * corner.
     */
    public static class Result {
        public final float[] vertices;
        public final float[] textures;
        public final float[] normals;

        public Result(float[] vertices, float[] textures, float[] normals) {
            this.vertices = vertices;
            this.textures = textures;
            this.normals = normals;
        }
    }

    private static final String TAG = "ARNaviViewModel";

    private final DisposableGroup mCompositeDisposable = new DisposableGroup();

    private final MainLiveData<Boolean> mIsShowMoveRight = new MainLiveData<>();

    private final MainLiveData<Boolean> mIsShowMoveLeft = new MainLiveData<>();

    private HumanRouteMatchResult mMatchResult;

    /**
     * Boxed so null means no azimuth has been set yet; hints stay false until it and mMatchResult
     * are both set.
     */
    private Float mAzimuth;

    /**
     * Defaults to 0, which is not ORIENTATION_PORTRAIT, so hints stay false until setOrientation
     * passes portrait.
     */
    private int mOrientation;

    /**
     * De-indexes the mesh by copying, for each index, its components from the shared pool.
     * Example: vertexIndices [2,0] yields point 2's xyz then point 0's xyz, length 6. An index
     * beyond the pool throws IndexOutOfBoundsException, which readObjFile catches. The three
     * arrays can differ in corner count when faces mix formats.
     */
    @NonNull
    private static Result expandList(List<Integer> vertexIndices, List<Float> allVertices,
            List<Integer> textureIndices, List<Float> allTextures,
            List<Integer> normalIndices, List<Float> allNormals) {
        float[] expandedVertices = new float[vertexIndices.size() * 3];
        for (int i = 0; i < vertexIndices.size(); i++) {
            for (int j = 0; j < 3; j++) {
                expandedVertices[i * 3 + j] = allVertices.get(vertexIndices.get(i) * 3 + j);
            }
        }

        // 处理纹理坐标 (每个顶点2个分量)
        float[] expandedTextures = new float[textureIndices.size() * 2];
        for (int i = 0; i < textureIndices.size(); i++) {
            for (int j = 0; j < 2; j++) {
                expandedTextures[i * 2 + j] = allTextures.get(textureIndices.get(i) * 2 + j);
            }
        }

        // 处理法线 (每个顶点3个分量)
        float[] expandedNormals = new float[normalIndices.size() * 3];
        for (int i = 0; i < normalIndices.size(); i++) {
            for (int j = 0; j < 3; j++) {
                expandedNormals[i * 3 + j] = allNormals.get(normalIndices.get(i) * 3 + j);
            }
        }
        return new Result(expandedVertices, expandedTextures, expandedNormals);
    }

    /**
     * Each token after "f" is split on "/". "1/2/3" adds vertex 0, texture 1, normal 2; "4/5" adds
     * vertex 3 and texture 4; "6" adds vertex 5; "5//7" has an empty middle part, so only vertex 4
     * is recorded. A non-numeric part throws NumberFormatException.
     */
    private static void extractFace(String line, List<Integer> vertexIndices,
            List<Integer> normalIndices, List<Integer> textureIndices) {
        String[] tokens = line.split("\\s+");
        // 从第二个token开始（跳过"f"）
        for (int i = 1; i < tokens.length; i++) {
            String vertexData = tokens[i];
            String[] indices = vertexData.split("/");
            // OBJ索引从1开始，转换为从0开始
            if (indices.length > 2 && !indices[1].isEmpty() && !indices[2].isEmpty()) {
                vertexIndices.add(Integer.parseInt(indices[0]) - 1);
                normalIndices.add(Integer.parseInt(indices[2]) - 1);
                textureIndices.add(Integer.parseInt(indices[1]) - 1);
            } else if (indices.length > 1 && !indices[1].isEmpty()) {
                vertexIndices.add(Integer.parseInt(indices[0]) - 1);
                textureIndices.add(Integer.parseInt(indices[1]) - 1);
            } else if (indices.length > 0) {
                vertexIndices.add(Integer.parseInt(indices[0]) - 1);
            }
        }
    }

    /**
     * Returns vertices, textures and the decoded bitmap; normals are parsed and logged but not
     * passed to ObjData. Any exception, such as a missing asset or malformed number, is logged and
     * yields null, so callers must check for null.
     */
    public static ARNaviRenderer.ObjData readObjFile(Context context, String objName, String texName) {
        try (InputStream inputStream = context.getAssets().open(objName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            List<Float> vertices = new ArrayList<>();
            List<Float> textureCoords = new ArrayList<>();
            List<Float> normals = new ArrayList<>();
            List<Integer> vertexIndices = new ArrayList<>();
            List<Integer> textureIndices = new ArrayList<>();
            List<Integer> normalIndices = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                // The trailing space keeps "v " apart from "vt " and "vn "; lines with other keys
                // or leading whitespace are ignored. A line with too few components throws
                // ArrayIndexOutOfBoundsException.
                if (line.startsWith("v ")) {
                    String[] tokens = line.split("\\s+");
                    vertices.add(Float.parseFloat(tokens[1]));
                    vertices.add(Float.parseFloat(tokens[2]));
                    vertices.add(Float.parseFloat(tokens[3]));
                } else if (line.startsWith("vt ")) {
                    String[] tokens = line.split("\\s+");
                    textureCoords.add(Float.parseFloat(tokens[1]));
                    textureCoords.add(Float.parseFloat(tokens[2]));
                } else if (line.startsWith("vn ")) {
                    String[] tokens = line.split("\\s+");
                    normals.add(Float.parseFloat(tokens[1]));
                    normals.add(Float.parseFloat(tokens[2]));
                    normals.add(Float.parseFloat(tokens[3]));
                } else if (line.startsWith("f ")) {
                    // 处理面数据
                    extractFace(line, vertexIndices, normalIndices, textureIndices);
                }
            }
            Result result = expandList(vertexIndices, vertices, textureIndices,
                textureCoords, normalIndices, normals);
            LogUtil2.info("ObjFileReader", "load obj: Vertices: " + result.vertices.length / 3);
            LogUtil2.info("ObjFileReader", "load obj: Texture Coordinates: " + result.textures.length / 2);
            LogUtil2.info("ObjFileReader", "load obj: Normal: " + result.normals.length / 3);
            // The texture asset is read only after the mesh parsed; BitmapFactory.decodeStream
            // returns null for undecodable data, which is passed into ObjData as is.
            try (InputStream textureStream = context.getAssets().open(texName)) {
                return new ARNaviRenderer.ObjData(result.vertices, result.textures,
                    BitmapFactory.decodeStream(textureStream));
            }
        } catch (Exception e) {
            LogUtil2.error(TAG, LogUtils2.concatExceptionString("load obj failed: ", e));
            return null;
        }
    }

    /**
     * Portrait only: a ±30 degree dead zone around the negated target angle. Example: targetPosDeg
     * 10 gives reference -10; azimuth 25 gives -5 > -10, so left; azimuth -45 gives -15 < -10, so
     * right; azimuth from -40 to 20 shows neither. Any other orientation, or missing inputs,
     * clears both.
     */
    private void updateShowLeftRight() {
        boolean isShowMoveLeft = false;
        boolean isShowMoveRight = false;
        if (mAzimuth != null && mMatchResult != null) {
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                if (mAzimuth - 30 > mMatchResult.targetPosDeg * -1) {
                    isShowMoveLeft = true;
                } else if (mAzimuth + 30 < mMatchResult.targetPosDeg * -1) {
                    isShowMoveRight = true;
                }
            }
        }
        // Both values are written on every call, so a hint that no longer applies is reset to
        // false.
        mIsShowMoveLeft.updateValue(isShowMoveLeft);
        mIsShowMoveRight.updateValue(isShowMoveRight);
    }

    public LiveData<Boolean> getIsShowMoveLeft() {
        return mIsShowMoveLeft;
    }

    public LiveData<Boolean> getIsShowMoveRight() {
        return mIsShowMoveRight;
    }

    @Override
    public void onCleared() {
        // Releases any subscriptions held in the group when the ViewModel is destroyed.
        mCompositeDisposable.clear();
    }

    /**
     * Each setter recomputes the hints immediately, so the three inputs may arrive in any order.
     */
    public void setAzimuth(float mAzimuth) {
        this.mAzimuth = mAzimuth;
        updateShowLeftRight();
    }

    public void setMatchResult(HumanRouteMatchResult mMatchResult) {
        this.mMatchResult = mMatchResult;
        updateShowLeftRight();
    }

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
        updateShowLeftRight();
    }
}

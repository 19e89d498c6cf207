/*
 * Builds a GLES program from two shader source files in the app's assets. The constructor reads
 * each file as UTF-8 text, compiles it as a vertex or fragment shader, then attaches both shaders
 * and links them. All of this runs immediately, so the object must be created on a thread with a
 * current GL context. use makes the program current, and getShaderProgram exposes its handle for
 * looking up attributes and uniforms.
 */
package com.huawei.ads.uavp.sdksource.view.arnavi;

import android.content.Context;
import android.opengl.GLES20;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.LogUtil2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ShaderWrapper {
    private static final String TAG = "ShaderWrapper";

    private int mProgram;

    public ShaderWrapper(String vertexShaderFileName, String pixelShaderFileName) {
        String vertexCode = readAssetFileToString(AppContextHolder.getApp(), vertexShaderFileName);
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexCode);

        String pixelCode = readAssetFileToString(AppContextHolder.getApp(), pixelShaderFileName);
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, pixelCode);

        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, vertexShader);
        GLES20.glAttachShader(mProgram, pixelShader);
        GLES20.glLinkProgram(mProgram);
    }

    /**
     * Returns the compiled shader handle, or 0 after logging the compiler's info log when
     * compilation fails.
     */
    private static int loadShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // A status of 0 is GL_FALSE, meaning compilation failed; the shader is deleted so its
        // handle is not leaked.
        if (compileStatus[0] == 0) {
            // 删除前读取编译日志
            String infoLog = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            LogUtil2.e(TAG, "loadShader failed, Shader compile error: "
                    + infoLog);
            return 0;
        }
        return shader;
    }

    /**
     * Reads the asset line by line and ends every line with a newline, including the last. On any
     * read failure it logs and returns an empty string rather than throwing.
     */
    private static String readAssetFileToString(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();

        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(
                     new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (Exception e) {
            LogUtil2.e(TAG, "readAssetFileToString failed, fileName="
                    + fileName + " e=" + e);
            return "";
        }
        return sb.toString();
    }

    public int getShaderProgram() {
        return mProgram;
    }

    public void use() {
        GLES20.glUseProgram(mProgram);
    }
}

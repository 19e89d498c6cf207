/*
 * Shows a camera-backed AR navigation screen: a GLES 3 surface view draws through ARNaviRenderer,
 * and once the renderer reports its SurfaceTexture the fragment opens the first back-facing camera
 * and streams preview frames into that texture. Route match results observed from the host view
 * model are copied into ARNaviViewModel and passed to the renderer as target and road bearings.
 * Rotation-vector readings give the azimuth for the view model and, throttled, a rotation matrix
 * for the renderer, while accelerometer readings give a screen orientation value. Sensor listening
 * follows onResume and onPause, and the camera and its background thread are released in
 * onDestroyView.
 */
package com.huawei.ads.uavp.sdksource.view.arnavi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.DeviceOrientationUtils;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentArNaviBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.releaseadssdk.R;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public class ArNaviFragment extends BaseBindingFragment<FragmentArNaviBinding> {
    public static final String TAG = "ArNaviFragment";

    /**
     * Also bound into the layout as navivm; stays null if the view model factory returns nothing,
     * so every use checks it.
     */
    public ARNaviViewModel mARNaviViewModel;

    private BaseUAvpViewModel mBaseUAvpViewModel;

    /**
     * Created only when both view models were found in initViewBinding, so sensor, camera and
     * match callbacks all check it before use.
     */
    @Nullable
    private ARNaviRenderer mARNaviRenderer;

    /**
     * One listener instance serves both sensors, so the single unregisterListener call in onPause
     * removes both registrations.
     */
    private final SensorEventListener mSensorEventListener = new DeviceRotationListener();

    private SensorManager mSensorManager;

    private Sensor mRotationSensor;

    private Sensor mAccelerometer;

    private final DeviceLocationListener mDeviceLocationListener = new ARNaviLocationListener();

    /**
     * Set in CameraDeviceCallback.onOpened and cleared by closeCamera.
     */
    private CameraDevice mCameraDevice;

    /**
     * Destination of the camera preview; set by the renderer's surface-ready callback just before
     * openCamera, so it is in place whenever the camera opens.
     */
    private SurfaceTexture mToDrawSurfaceTexture;

    /**
     * Thread and handler on which camera device callbacks run; both are created together in
     * startBackgroundThread and cleared together in stopBackgroundThread.
     */
    private HandlerThread mCameraBackgroundThread;

    private Handler mCameraBackgroundHandler;

    /**
     * Set once the preview session is configured and closed before the device in closeCamera.
     */
    private CameraCaptureSession mCaptureSession;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_ar_navi;
    }

    @Override
    public void initViewBinding() {
        // If either view model is missing the method returns early, leaving the binding variables
        // unset, no observer registered and no renderer created.
        mARNaviViewModel = ViewModelFactory.getViewModel(ARNaviViewModel.class);
        if (mARNaviViewModel == null) {
            LogUtil2.e(TAG, "initViewBinding failed, mARNaviViewModel is null");
            return;
        }

        mBaseUAvpViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (mBaseUAvpViewModel == null) {
            LogUtil2.e(TAG, "initViewBinding failed, mBaseUAvpViewModel is null");
            return;
        }

        mBinding.setNavivm(mARNaviViewModel);
        mBinding.setHost(mBaseUAvpViewModel);
        mBinding.setV(this);

        // GLSurfaceView requires the EGL client version to be set before setRenderer is called.
        mBinding.arnaviGlSurfaceView.setEGLContextClientVersion(3);

        // Tied to the view lifecycle owner, so match results stop arriving once the view is
        // destroyed.
        mBaseUAvpViewModel.getHumanRouteMatchResult().observe(getViewLifecycleOwner(),
                this::onUpdateMatchResult);

        mARNaviRenderer = new ARNaviRenderer(getContext());
        // The camera cannot be opened until the renderer supplies a SurfaceTexture, so opening is
        // driven from this callback rather than from a lifecycle method.
        mARNaviRenderer.setSurfaceReadyListener(new ARNaviRenderer.SurfaceReadyListener() {
            @Override
            public void onSurfaceReady(SurfaceTexture surfaceTexture) {
                mToDrawSurfaceTexture = surfaceTexture;
                openCamera();
            }
        });
        mBinding.arnaviGlSurfaceView.setRenderer(mARNaviRenderer);
        mBinding.flArNaviDdi.setRefreshTokenListener(
                DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Sensors are resolved before inflation; returning null here means no view is created when
        // there is no context or SensorManager.
        if (getContext() == null) {
            LogUtil2.e(TAG, "onCreateView getContext() == null");
            return null;
        }
        mSensorManager = ContextCompat.getSystemService(getContext(), SensorManager.class);
        if (mSensorManager == null) {
            LogUtil2.e(TAG, "getSystemService == null");
            return null;
        }
        // getDefaultSensor returns null when the device has no such sensor.
        mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil2.i(TAG, "ArNaviFragment onPause");
        // Unregistering without a sensor argument removes the listener from both the
        // rotation-vector and accelerometer sensors.
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil2.i(TAG, "ArNaviFragment onResume");
        // Both sensors report at game rate into the same listener, which tells them apart by
        // sensor type.
        mSensorManager.registerListener(mSensorEventListener, mRotationSensor,
                SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(mSensorEventListener, mAccelerometer,
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Session and device are closed first, and the thread their callbacks run on is stopped
        // afterwards.
        closeCamera();
        stopBackgroundThread();
    }

    public void onBackClick() {
        LogUtil2.i(TAG, "ArNaviFragment onBackClick");
        // Pops this fragment from the parent's fragment manager, then lets the parent run its own
        // navigation back handling if it has the expected type; otherwise only an error is logged.
        FragmentUtil.pop(getParentFragmentManager());
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment.
        Fragment parentFragment = requireParentFragment();
        if (parentFragment instanceof SourceSdkBaseUAvpActivity) {
            ((SourceSdkBaseUAvpActivity) parentFragment).onSvsNaviBackClick();
        } else {
            LogUtil2.e(TAG, "ArNaviFragment onBackClick failed");
        }
    }

    public void onGoto2DNaviClick() {
        LogUtil2.i(TAG, "ArNaviFragment onGoto2DNaviClick");
        // Unlike onBackClick, this pops the top entry of the activity's fragment manager and
        // notifies nobody.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Observer for host match results: the view model always gets the result, while the renderer,
     * if created, gets the target and road bearings narrowed from double to float.
     */
    private void onUpdateMatchResult(HumanRouteMatchResult humanRouteMatchResult) {
        if (mARNaviViewModel != null) {
            mARNaviViewModel.setMatchResult(humanRouteMatchResult);
        }

        if (mARNaviRenderer == null) {
            return;
        }

        if (VpdUtils.isDebugLocalARNavi) {
            mBinding.debugText.setVisibility(View.VISIBLE);
            // Debug-only overlay; dy and dx are route minus human source coordinates, so a route
            // point at y 105 and a human at y 100 shows dy=5.
            mBinding.debugText
                    .setText(String.format(Locale.ROOT,
                            "matchedIdx=%s distance=%.2f targetPosDeg=%.2f roadDeg=%.2f"
                                    + "dy=%s dx=%s",
                            humanRouteMatchResult.matchIndex, humanRouteMatchResult.matchDistance,
                            humanRouteMatchResult.targetPosDeg, humanRouteMatchResult.roadDeg,
                            humanRouteMatchResult.routePos.getSourceY()
                                    - humanRouteMatchResult.humanPos.getSourceY(),
                            humanRouteMatchResult.routePos.getSourceX()
                                    - humanRouteMatchResult.humanPos.getSourceX()));
        }

        mARNaviRenderer.setTargetPosDeg((float) humanRouteMatchResult.targetPosDeg);
        mARNaviRenderer.setRoadBearingDeg((float) humanRouteMatchResult.roadDeg);
    }

    /**
     * Inner, non-static listener that writes straight into this fragment's view model and
     * renderer.
     */
    public class DeviceRotationListener implements SensorEventListener {
        private long mLastDispatchTime;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                // A 16-element array makes getRotationMatrixFromVector fill a 4x4 matrix, and
                // getOrientation accepts that layout.
                float[] rotationMatrix = new float[16];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                // getOrientation yields radians; azimuth becomes degrees in the range -180 to 180
                // before it reaches the view model.
                float azimuth = (float) Math.toDegrees(orientation[0]);
                float pitch = (float) Math.toDegrees(orientation[1]); // 绕 x 轴
                float roll = (float) Math.toDegrees(orientation[2]); // 绕 y 轴

                if (mARNaviViewModel != null) {
                    mARNaviViewModel.setAzimuth(azimuth);
                }

                // Azimuth is updated on every event, but the renderer gets a matrix only when more
                // than 33 ms have passed since the last hand-off; with the last at 1000 ms, an
                // event at 1020 ms is skipped and one at 1040 ms is sent. The counter starts at 0,
                // so the first event always goes through.
                long time = System.currentTimeMillis();
                if (time - mLastDispatchTime > 33L
                        && mARNaviRenderer != null) {
                    mLastDispatchTime = time;
                    mARNaviRenderer.onRotationMatrixChanged(rotationMatrix);
                }
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;

                // Only the accelerometer's x and y components decide the orientation value; z is
                // not used.
                int orientation = DeviceOrientationUtils
                        .calculateDeviceOrientation(values[0],
                                values[1]);

                if (mARNaviViewModel != null) {
                    mARNaviViewModel.setOrientation(orientation);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public class ARNaviLocationListener implements DeviceLocationListener {
        private ARNaviLocationListener() {
        }

        @Override
        public void onDeviceLocChanged(@Nullable Location location) {
        }
    }

    private void openCamera() {
        // Permission is checked against the application context first, then again against the
        // fragment's context just before the camera is opened.
        if (ContextCompat.checkSelfPermission(AppContextHolder.getApp(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            LogUtil2.e(TAG, "openCamera ==> no permission");
            return;
        }
        Context context = getContext();
        if (context == null) {
            LogUtil2.e(TAG, "startCamera getContext() == null");
            return;
        }

        CameraManager cameraManager = ContextCompat.getSystemService(context, CameraManager.class);
        if (cameraManager == null) {
            LogUtil2.e(TAG, "startCamera cameraManager == null");
            return;
        }

        try {
            String selectedCameraId = null;
            Size cameraPreviewSize = null;
            // Takes the first camera whose LENS_FACING equals BACK; Objects.equals also copes with
            // a null LENS_FACING value.
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager
                        .getCameraCharacteristics(cameraId);
                if (Objects.equals(
                        characteristics.get(CameraCharacteristics.LENS_FACING),
                        CameraCharacteristics.LENS_FACING_BACK)) {
                    // 是后置摄像头
                    StreamConfigurationMap map = characteristics.get(
                            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // A missing stream map throws NullPointerException here, which the catch below
                    // logs.
                    Objects.requireNonNull(map);
                    Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
                    // The preview size is simply the first size listed for SurfaceTexture output,
                    // not one picked by resolution.
                    cameraPreviewSize = previewSizes[0];

                    selectedCameraId = cameraId;
                    break;
                }
            }

            if (selectedCameraId == null) {
                LogUtil2.e(TAG, "cannot find no LENS_FACING_BACK");
                return;
            }

            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                LogUtil2.e(TAG, "no permission for camera");
                return;
            }

            // The thread must be running before openCamera so that device callbacks have a
            // non-null handler to run on.
            startBackgroundThread();
            cameraManager.openCamera(selectedCameraId,
                    new CameraDeviceCallback(cameraPreviewSize),
                    mCameraBackgroundHandler);
        } catch (Exception e) {
            // Any failure, such as CameraAccessException or SecurityException, is only logged; no
            // camera is opened and nothing is retried.
            LogUtil2.e(TAG, "openCamera failed: " + e);
        }
    }

    /**
     * Device state callback that carries the preview size chosen in openCamera.
     */
    public class CameraDeviceCallback extends CameraDevice.StateCallback {
        private final Size mCameraPreviewSize;

        public CameraDeviceCallback(Size cameraPreviewSize) {
            mCameraPreviewSize = cameraPreviewSize;
        }

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Stored before any setup so closeCamera can release the device even if the rest of
            // this method fails.
            mCameraDevice = camera;
            try {
                SurfaceTexture texture = mToDrawSurfaceTexture;
                int portraitWidth = mCameraPreviewSize.getWidth();
                int portraitHeight = mCameraPreviewSize.getHeight();
                // The texture buffer is sized to the chosen preview size so camera frames fill it
                // without scaling.
                texture.setDefaultBufferSize(portraitWidth, portraitHeight);

                // Camera sizes are landscape, so width over height is compared with the view's
                // height over width. With 1920x1080 (1.778) in a 1080x2400 view (2.222), the else
                // branch gives setCameraRatio(1.25, 1.0); in a 1080x1800 view (1.667) the first
                // branch gives setCameraRatio(1.0, 1.067). One axis always gets a factor of 1.
                float ratio = (float) portraitWidth / portraitHeight;
                float textureViewRatio = ((float) mBinding.arnaviGlSurfaceView.getHeight())
                        / mBinding.arnaviGlSurfaceView.getWidth();
                LogUtil2.i(TAG, "portraitWidth=" + portraitHeight
                        + " portraitHeight=" + portraitWidth
                        + " ratio=" + ratio
                        + " textureViewWidth=" + mBinding.arnaviGlSurfaceView.getWidth()
                        + " textureViewHeight=" + mBinding.arnaviGlSurfaceView.getHeight()
                        + " targetRatio=" + textureViewRatio);
                if (mARNaviRenderer != null) {
                    if (ratio > textureViewRatio) {
                        mARNaviRenderer.setCameraRatio(1.0f, ratio / textureViewRatio);
                    } else {
                        mARNaviRenderer.setCameraRatio(textureViewRatio / ratio, 1.0f);
                    }
                } else {
                    LogUtil2.e(TAG, "camera onOpened but renderer is null");
                }

                // Create a Surface for the camera to use
                Surface surface = new Surface(texture);

                // Create the CaptureRequest.Builder
                CaptureRequest.Builder captureRequestBuilder = mCameraDevice
                        .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                captureRequestBuilder.addTarget(surface);
                LogUtil2.i(TAG, "openCamera onOpened");

                // 创建camera session，并在session创建成功时启动预览
                mCameraDevice.createCaptureSession(Collections.singletonList(surface),
                        new CameraCaptureSession.StateCallback() {
                            @Override
                            public void onConfigured(@NonNull CameraCaptureSession session) {
                                mCaptureSession = session;
                                try {
                                    // 持续发送预览请求
                                    mCaptureSession.setRepeatingRequest(
                                            captureRequestBuilder.build(), null, null);
                                    LogUtil2.i(TAG, "openCamera onConfigured");
                                } catch (CameraAccessException e) {
                                    LogUtil2.e(TAG, "createCameraPreviewSession onConfigured failed: "
                                            + e);
                                }
                            }

                            @Override
                            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                                LogUtil2.e(TAG, "createCameraPreviewSession onConfigureFailed");
                            }
                        }, null);

            } catch (Exception e) {
                LogUtil2.e(TAG, "createCameraPreviewSession failed: " + e);
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            LogUtil2.i(TAG, "onDisconnected");
            // Releases the session and device; the background thread keeps running until
            // onDestroyView.
            closeCamera();
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            LogUtil2.i(TAG, "onError, error=" + error);
            closeCamera();
        }
    }

    /**
     * Session before device, and each field is nulled after closing, so a second call does
     * nothing.
     */
    private void closeCamera() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
    }

    private void startBackgroundThread() {
        // Creates the thread and handler only once; later calls reuse them until
        // stopBackgroundThread clears both.
        if (mCameraBackgroundThread == null) {
            mCameraBackgroundThread = new HandlerThread("CameraBackground");
            mCameraBackgroundThread.start();
            mCameraBackgroundHandler = new Handler(mCameraBackgroundThread.getLooper());
        }
    }

    private void stopBackgroundThread() {
        if (mCameraBackgroundHandler != null) {
            // Drops pending messages first; quitSafely then ends the looper after any messages
            // already due have run.
            mCameraBackgroundHandler.removeCallbacksAndMessages(null);
            mCameraBackgroundHandler = null;
        }
        if (mCameraBackgroundThread != null) {
            mCameraBackgroundThread.quitSafely();
            mCameraBackgroundThread = null;
        }
    }

    /** The onUpdateMatchResult observer body for app.core.ObserverAdapter. */
    public static void forwardMatchResult(ArNaviFragment target, HumanRouteMatchResult value) {
        target.onUpdateMatchResult(value);
    }
}

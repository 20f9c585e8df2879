// Stand-in for Play services' CameraSource (play-services-vision-common): a plain camera feed
// without the Play services app. It opens the platform camera (android.hardware.Camera) facing
// the requested way, with the supported preview size and frame rate nearest to those asked for,
// shows the preview on the given surface and hands each preview frame (NV21) to the detector on a
// worker thread, dropping frames while the detector is busy. Without a camera, start throws
// IOException. The barcode screen (ui/barcode) feeds its BarcodeDetector with it.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("deprecation")
public class CameraSource {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private final Detector<?> detector;
    private final int facing;
    private final boolean autoFocus;
    private final int requestedWidth;
    private final int requestedHeight;
    private final float requestedFps;
    private final AtomicBoolean detecting = new AtomicBoolean();
    private Camera camera;
    private ExecutorService frameThread;
    private Size previewSize;
    private int frameId;

    private CameraSource(Builder builder) {
        detector = builder.detector;
        facing = builder.facing;
        autoFocus = builder.autoFocus;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
        requestedFps = builder.fps;
    }

    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return this;
        }
        int cameraId = findCamera();
        if (cameraId < 0) {
            throw new IOException("Could not find requested camera.");
        }
        Camera opened;
        try {
            opened = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open the camera.", e);
        }
        Camera.Parameters parameters = opened.getParameters();
        Camera.Size size = nearestSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        int[] fpsRange = nearestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        opened.setParameters(parameters);
        Camera.Size actual = opened.getParameters().getPreviewSize();
        previewSize = new Size(actual.width, actual.height);

        frameThread = Executors.newSingleThreadExecutor();
        opened.setPreviewCallback((data, unused) -> onPreviewFrame(data));
        // The preview keeps the camera's own display orientation, where the Play services
        // CameraSource turns it to match the screen.
        opened.setPreviewDisplay(holder);
        opened.startPreview();
        camera = opened;
        return this;
    }

    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            frameThread.shutdown();
            frameThread = null;
        }
    }

    /** Stops the camera; the detector is left to its owner. */
    public void release() {
        stop();
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    private synchronized void onPreviewFrame(byte[] data) {
        // A frame that comes while the detector is still busy is thrown away here, where the Play
        // services CameraSource keeps the latest such frame and hands it over next.
        if (frameThread == null || !detecting.compareAndSet(false, true)) {
            return;
        }
        // No rotation is set, so every frame reports rotation 0, where Play services sets it from
        // the device's orientation.
        Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                .setId(frameId++)
                .setTimestampMillis(SystemClock.elapsedRealtime())
                .build();
        frameThread.execute(() -> {
            try {
                detector.receiveFrame(frame);
            } finally {
                detecting.set(false);
            }
        });
    }

    private int findCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    private Camera.Size nearestSize(List<Camera.Size> sizes) {
        Camera.Size nearest = null;
        int best = Integer.MAX_VALUE;
        for (Camera.Size size : sizes == null ? Collections.<Camera.Size>emptyList() : sizes) {
            int distance = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (distance < best) {
                best = distance;
                nearest = size;
            }
        }
        return nearest;
    }

    private int[] nearestFpsRange(List<int[]> ranges) {
        int wanted = (int) (requestedFps * 1000);
        int[] nearest = null;
        int best = Integer.MAX_VALUE;
        for (int[] range : ranges == null ? Collections.<int[]>emptyList() : ranges) {
            int distance = Math.abs(wanted - range[0]) + Math.abs(wanted - range[1]);
            if (distance < best) {
                best = distance;
                nearest = range;
            }
        }
        return nearest;
    }

    public static class Builder {

        private final Detector<?> detector;
        private int facing = CAMERA_FACING_BACK;
        private boolean autoFocus;
        private int width = 1024;
        private int height = 768;
        private float fps = 30f;

        /**
         * The context is ignored here, while the Play services builder keeps it so the source can
         * follow the screen's rotation.
         */
        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            autoFocus = enabled;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            this.fps = fps;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}

/*
 * Size queries for images and the GPU: an image file's dimensions read without decoding pixels,
 * and the largest pbuffer width across EGL configurations, raised to at least 2048.
 */
package norlator.mobile.wub.de.apothekeelixier.utils;

import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.FileInputStream;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class TextureUtils {
    public static final Point unknownSize = new Point(-1, -1);

    /**
     * Only bounds are decoded, so no pixel memory is allocated; any exception, such as a missing
     * file, returns the shared unknownSize point of -1 by -1.
     */
    public static Point readImageSize(String path) {
        Point size = unknownSize;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream stream = new FileInputStream(path)) {
                BitmapFactory.decodeStream(stream, null, options);
            }
            return new Point(options.outWidth, options.outHeight);
        } catch (Exception e) {
            e.printStackTrace();
            return size;
        }
    }

    public static int queryMaxTextureSize() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        int[] configCount = new int[1];
        // The first call passes no array and only fills configCount, which then sizes the array
        // for the second call.
        egl.eglGetConfigs(display, null, 0, configCount);
        EGLConfig[] configs = new EGLConfig[configCount[0]];
        egl.eglGetConfigs(display, configs, configCount[0], configCount);
        int[] value = new int[1];
        int maxWidth = 0;
        for (int index = 0; index < configCount[0]; index++) {
            egl.eglGetConfigAttrib(display, configs[index], EGL10.EGL_MAX_PBUFFER_WIDTH, value);
            if (maxWidth < value[0]) {
                maxWidth = value[0];
            }
        }
        egl.eglTerminate(display);
        // Values below 2048, including the case of no configs at all, are raised to 2048; configs
        // reporting up to 4096 give 4096.
        return Math.max(maxWidth, 2048);
    }
}

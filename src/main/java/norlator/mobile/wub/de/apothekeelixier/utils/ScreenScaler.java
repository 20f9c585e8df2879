/*
 * Holds screen measurements in static fields that initialize fills, and turns unscaled pixel sizes
 * into screen pixels from them. The ratio and horizontal offset scale against 1024 by 768 on the
 * real display, while scaleFactor and the anchors come from the layout size and device type passed
 * in. Every helper reads these statics, so results rest on zero values until initialize has run,
 * and the idling resource lets Espresso tests wait for that call.
 */
package norlator.mobile.wub.de.apothekeelixier.utils;

import android.app.Activity;
import android.graphics.Point;

import androidx.test.espresso.IdlingResource;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget;

public class ScreenScaler {
    public static StringUtilsIdlingResource idlingResource = new StringUtilsIdlingResource();
    static int horizontalOffset;
    public static float ratio;
    static float retinaRatio;
    public static int screenHeight;
    static float scaleFactor;
    public static int screenWidth;
    static boolean tablet;
    static int layoutWidth;
    static int layoutHeight;

    public static int maxTextureSize;

    /**
     * Left anchors sit at x 0 and right anchors at layoutWidth minus the scene width, so with a
     * layout width of 1280 a 400 wide scene sits at 880.
     */
    public static int anchorX(HomeScreenWidget.AnchorType type, int launchsceneWidth) {
        switch (type) {
            case TOP_LEFT:
            case BOTTOM_LEFT:
                return 0;
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                return layoutWidth - launchsceneWidth;
            default:
                throw new RuntimeException("Something is wrong with parsed anchor");
        }
    }

    /**
     * On tablets the scaled value is also shifted by centeringOffset so 1024 scaled pixels sit
     * centred; phones are only multiplied by scaleFactor.
     */
    public static int scaleWithCentering(int unscaledPixels) {
        if (tablet) {
            return (int) (((float) centeringOffset()) + (((float) unscaledPixels) * scaleFactor));
        }
        return (int) (((float) unscaledPixels) * scaleFactor);
    }

    public static int anchorY(HomeScreenWidget.AnchorType type, int launchsceneHeight) {
        switch (type) {
            case TOP_LEFT:
            case TOP_RIGHT:
                return 0;
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                return layoutHeight - launchsceneHeight;
            default:
                throw new RuntimeException("Something is wrong with parsed anchor");
        }
    }

    public static int scale(int unscaledPixels) {
        return (int) (((float) unscaledPixels) * scaleFactor);
    }

    /**
     * Half the width left over after scaling 1024 pixels: a layout width of 1280 at factor 800/768
     * leaves (1280 - 1066.7) / 2, truncated to 106.
     */
    private static int centeringOffset() {
        return (int) ((((double) layoutWidth) - (((double) scaleFactor) * 1024.0d)) / 2.0d);
    }

    /**
     * With ratio 1.40625 and offset 240, a length of 100 maps to 140.6 + 240, truncated to 380.
     */
    public static int scaleWithOffset(int length) {
        return (int) ((((float) length) * ratio) + ((float) horizontalOffset));
    }

    public static int scaleByRatio(int length) {
        return (int) (((float) length) * ratio);
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static float getScaleFactor() {
        return scaleFactor;
    }

    public static int getMaxTextureSize() {
        return maxTextureSize;
    }

    public static float getRatio() {
        return ratio;
    }

    public static float getRetinaRatio() {
        return retinaRatio;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Reads the full display size, including areas covered by system bars, for ratio, offset and
     * retinaRatio, but uses the width and height arguments for the anchors and scaleFactor.
     */
    public static void initialize(Activity activity, DeviceType deviceType, int width, int height) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        screenHeight = size.y;
        screenWidth = size.x;
            Logger.logVerbose("Immersive mode supported");
            // A 1920 by 1080 display gives min(1.875, 1.40625) = 1.40625, a horizontal offset of
            // (1920 - 1440) / 2 = 240 and a retina ratio of 0.703125.
            ratio = Math.min(((float) screenWidth) / 1024.0f, ((float) screenHeight) / 768.0f);
            Logger.logVerbose("Screen " + screenHeight + " " + screenWidth + " ratio used = " + ratio);
            horizontalOffset = (int) ((((float) screenWidth) - (1024.0f * ratio)) / 2.0f);
            retinaRatio = Math.min(((float) screenWidth) / 2048.0f, ((float) screenHeight) / 1536.0f);
            Logger.logVerbose("Screen (retina) " + screenHeight + " " + screenWidth + " ratio used = " + ratio);
        maxTextureSize = TextureUtils.queryMaxTextureSize();
        layoutWidth = width;
        layoutHeight = height;
        boolean z;
        if (deviceType == DeviceType.TABLET) {
            z = true;
        } else {
            z = false;
        }
        tablet = z;
        // Tablets scale by height over 768 and phones by width over 320, so a 640 wide phone
        // layout gets a factor of 2.
        scaleFactor = tablet ? ((float) height) / 768.0f : ((float) width) / 320.0f;
        idlingResource.markIdle();
    }

    /**
     * Reports idle only after markIdle; a callback registered after that is notified at once, so a
     * test that registers late still proceeds.
     */
    public static class StringUtilsIdlingResource implements IdlingResource {
        IdlingResource.ResourceCallback callback = null;
        volatile boolean idle = false;

        protected synchronized void markIdle() {
            this.idle = true;
            if (this.callback != null) {
                this.callback.onTransitionToIdle();
            }
        }

        public String getName() {
            return "String utils idling resource";
        }

        public synchronized boolean isIdleNow() {
            return this.idle;
        }

        public synchronized void registerIdleTransitionCallback(IdlingResource.ResourceCallback resourceCallback) {
            this.callback = resourceCallback;
            if (this.idle) {
                resourceCallback.onTransitionToIdle();
            }
        }
    }
}

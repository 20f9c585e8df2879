// Stand-in for the loader of OpenCV's Android AAR, whose natives are Android's: here
// org.openpnp:opencv serves OpenCV's Java classes and loads its natives for Linux on Arm or x86.
package org.opencv.android;

public class OpenCVLoader {

    /** Loads OpenCV's natives; false when this machine has none. */
    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}

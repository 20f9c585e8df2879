// Stand-in for the support library's ExifInterface (com.android.support:exifinterface), which
// Picasso 2.71828 reads a file's orientation with: in an AndroidX app Jetifier rewrites Picasso to
// AndroidX's ExifInterface, which the build has; this class hands Picasso's calls on to it.
package android.support.media;

import java.io.IOException;

public class ExifInterface extends androidx.exifinterface.media.ExifInterface {

    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}

/*
 * Computes the size an image file would be scaled to so that it fits the device's texture limit,
 * without loading its pixels.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.photo.business;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;

import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils;

public class ImageBoundsReader {

    ImageBoundsReader() {
    }

    public Pair<Integer, Integer> getImageSize(Uri fileUri) {
        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // Only the file header is read, so no bitmap memory is allocated. If decoding fails,
        // outWidth and outHeight are -1, the loop is skipped, and the result is (-1, -1).
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileUri.getPath(), bmOptions);

        // halve the size until both sides fit the texture limit, capped at 2048
        int maxTextureSize = Math.min(TextureUtils.queryMaxTextureSize(), 2048);
        // Example with a limit of 2048: a 5000x3000 image becomes 2500x1500, then 1250x750.
        // Integer division drops odd remainders.
        while (bmOptions.outWidth > maxTextureSize || bmOptions.outHeight > maxTextureSize) {
            bmOptions.outWidth /= 2;
            bmOptions.outHeight /= 2;
        }

        return Pair.create(bmOptions.outWidth, bmOptions.outHeight);
    }
}

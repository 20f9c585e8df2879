/*
 * Copies a picture named by a file or content URI into a JPEG file and shrinks it while decoding.
 * It also names new image files and deletes stored ones. saveImage picks one of the two save paths
 * by URI scheme. Each path decodes twice, first for bounds only and then for pixels at a sample
 * size taken from those bounds. Only the file path rotates landscape pictures, and only on phones.
 * activity and deviceType are written from outside by ImageSaverInjector and must be set before
 * the content path or the phone check runs.
 */
package norlator.mobile.wub.de.apothekeelixier.g.m.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

public class ImageSaver {

    AppCompatActivity activity;

    DeviceType deviceType;

    /**
     * Joins the image directory and the name with a slash; the name itself is not checked.
     */
    public static String getImagePath(String imageName){
        return AppStorage.IMAGE_DIRECTORY + "/" + imageName;
    }

    public File createImageFile(File storageDir) throws IOException {

        // createTempFile adds random characters after the prefix, so two files created in the same
        // second still get distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "jpeg_" + timeStamp;

        return File.createTempFile(imageFileName,  /* prefix */ ".jpg",   /* suffix */ storageDir      /* directory */);
    }

    public void deleteImage(String imageName) {
        final File file = new File(getImagePath(imageName));
        // The outcome is only logged: callers get no signal whether the file was removed, for
        // example when it never existed.
        final boolean deleted = file.delete();
        if (deleted)
            Logger.logWarn("Image deleted successfully");
        else
            Logger.logDebug("Image NOT deleted");

    }

    public File saveImage(Uri inputUri, File outputFile) throws IOException {
        final String scheme = inputUri.getScheme();
        // Any scheme other than file or content returns null instead of throwing, so callers must
        // check the result.
        switch (scheme) {
            case "file":
                return saveFromFileUri(inputUri, outputFile);
            case "content":
                return saveFromContentUri(inputUri, outputFile);
            default:
                Logger.logInfo("Unsupported scheme "+scheme);
                return null;
        }
    }

    protected File saveFromFileUri(Uri inputUri, File outputFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(inputUri.getPath(), options);

        // Sample size that keeps both sides at about 600 px or more
        int resampledWidth = (options.outWidth)/600;
        int resampledHeight = (options.outHeight)/600;

        // For example, 4000x3000 gives 6 and 5, so 5 is used; the decoder rounds this down to a
        // power of two and decodes at 4, giving 1000x750. Pictures under 600 px on a side give 0,
        // which the decoder treats as 1, meaning full size.
        int scaleFactor = Math.min(resampledWidth, resampledHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;

        // With inJustDecodeBounds off, this second decode returns real pixels; null means the file
        // is not a decodable image.
        final Bitmap rotatedBitmap = BitmapFactory.decodeFile(inputUri.getPath(), options);

        if (rotatedBitmap == null) {
            Logger.logInfo("Could not decode bitmap from "+inputUri);
            throw new IOException("Could not decode bitmap from "+inputUri);
        }

        Bitmap bitmap;

        // Wider than tall counts as landscape; square pictures and other device types keep their
        // orientation.
        if (deviceType == DeviceType.PHONE && rotatedBitmap.getWidth() > rotatedBitmap.getHeight()) {
            // On phones, landscape images are rotated by 90 degrees
            Matrix matrix = new Matrix();
            matrix.postRotate(90);

            bitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
        } else {
            bitmap = rotatedBitmap;
        }

        // try-with-resources closes the stream even if compress fails; JPEG quality is 80 of 100.
        try (FileOutputStream output = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        }

        return outputFile;
    }

    protected File saveFromContentUri(Uri inputUri, File outputFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        FileOutputStream output = null;
        InputStream input = null;

        try {
            input = activity.getContentResolver().openInputStream(inputUri);
            BitmapFactory.decodeStream(input, null, options);
            IOUtils.closeQuietly(input);

            // Sample size that keeps both sides at about 600 px or more
            int resampledWidth = (options.outWidth)/600;
            int resampledHeight = (options.outHeight)/600;
            int scaleFactor = Math.min(resampledWidth, resampledHeight);

            options.inJustDecodeBounds = false;
            options.inSampleSize = scaleFactor;

            // The stream is reopened because the bounds pass has already consumed the first one.
            input = activity.getContentResolver().openInputStream(inputUri);
            final Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);

            if (bitmap == null) {
                Logger.logInfo("Could not decode bitmap from "+ inputUri);
                throw new IOException("Could not decode bitmap from "+inputUri);
            }
            IOUtils.closeQuietly(input);

            output = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);

        } finally {
            // Closing again here covers exceptions thrown before the in-line closes; closeQuietly
            // ignores null or already-closed streams.
            IOUtils.closeQuietly(output);
            IOUtils.closeQuietly(input);
        }
        return outputFile;
    }
}

/*
 * Contract for photos: start a gallery pick or a camera capture by request code, turn the returned
 * intent into a file, and save, check or delete images.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.photo.business;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public interface PhotoManager {
    void deleteImage(String filename);

    void dispatchPickImageIntent(int pickImageRequestCode);

    File dispatchTakePictureIntent(int takePictureRequestCode);

    File handleGalleryResult(Intent data);

    File handlePhotoResult(Intent data, File photoFile);

    boolean isExist(String name);

    File saveImage(Uri fileUri);
}

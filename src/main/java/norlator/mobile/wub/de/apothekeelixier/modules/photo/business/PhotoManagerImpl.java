package norlator.mobile.wub.de.apothekeelixier.modules.photo.business;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import norlator.mobile.wub.de.apothekeelixier.commons.GenericFileProvider;
import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaver;
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import java.io.File;
import java.io.IOException;

public class PhotoManagerImpl implements PhotoManager {

    /**
     * Set by PhotoManagerMembersInjector, so both fields stay non-private and are null until
     * injected.
     */
    AppCompatActivity activity;
    ImageSaver photoStorage;

    @Override
    public void deleteImage(String filename) {
        photoStorage.deleteImage(filename);
    }

    @Override
    public void dispatchPickImageIntent(int pickImageRequestCode) {
        // CATEGORY_OPENABLE restricts the picker to content that can be opened as a stream. The
        // result comes back under the given request code.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            pickImageRequestCode
        );
    }

    @Override
    public File dispatchTakePictureIntent(int takePictureRequestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // grant the camera app read and write access to the output URI
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = photoStorage.createImageFile(AppStorage.externalPicturesDir);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Logger.logDebugException("Error during photo file creation", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app writes into this URI, which the read and write grant flags above
                // permit.
                Uri photoURI = GenericFileProvider.uriFor(photoFile, activity);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(takePictureIntent, takePictureRequestCode);
            }
            return photoFile;
        }
        return null;
    }

    @Override
    public File handleGalleryResult(Intent data) {
        // Same null-on-failure rule as saveImage.
        return saveImage(data.getData());
    }

    @Override
    public File handlePhotoResult(Intent data, File photoFile) {
        // The intent data is not read. The photo is copied to the image path under its own name,
        // and null is returned when the copy failed, as in saveImage.
        File destFile = new File(ImageSaver.getImagePath(photoFile.getName()));
        try {
            photoStorage.saveImage(Uri.fromFile(photoFile), destFile);
        } catch (IOException e) {
            Logger.logDebugException("Moving file after taking picture failed", e);
            if (destFile.exists() && !destFile.delete()) {
                Logger.logInfo("Could not delete incomplete file " + destFile);
            }
            return null;
        }

        return destFile;
    }

    @Override
    public boolean isExist(String name) {
        File file = new File(ImageSaver.getImagePath(name));
        return file.exists();
    }

    @Override
    public File saveImage(Uri fileUri) {
        // Kept outside the try so a partly created file can be deleted on failure, which then
        // yields null.
        File tmpFile = null;
        try {
            tmpFile = photoStorage.createImageFile(AppStorage.IMAGE_DIRECTORY);
            return photoStorage.saveImage(fileUri, tmpFile);
        } catch (IOException e) {
            if(tmpFile != null && !tmpFile.delete()) {
                Logger.logInfo("Could not delete temporary file " + tmpFile);
            }
            return null;
        }
    }
}

/*
 * Assigns the activity and ImageSaver fields of a PhotoManagerImpl. injectMembers resolves one
 * value from each provider. The static setters are also used by PhotoManagerFactory.get.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.photo.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaver;

import javax.inject.Provider;

public final class PhotoManagerMembersInjector implements MembersInjector<PhotoManagerImpl> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ImageSaver> photoStorageProvider;

    public PhotoManagerMembersInjector(Provider<AppCompatActivity> activityProvider, Provider<ImageSaver> photoStorageProvider) {
        this.activityProvider = activityProvider;
        this.photoStorageProvider = photoStorageProvider;
    }

    @Override
    public void injectMembers(PhotoManagerImpl instance) {
        // PhotoManagerImpl dereferences both fields directly in its methods, so both must be set
        // before any of them is called.
        injectActivity(instance, activityProvider.get());
        injectPhotoStorage(instance, photoStorageProvider.get());
    }

    /**
     * The field must stay non-private and in this package for this assignment to compile.
     */
    public static void injectActivity(PhotoManagerImpl instance, AppCompatActivity activity) {
        instance.activity = activity;
    }

    public static void injectPhotoStorage(PhotoManagerImpl instance, ImageSaver photoStorage) {
        instance.photoStorage = photoStorage;
    }
}

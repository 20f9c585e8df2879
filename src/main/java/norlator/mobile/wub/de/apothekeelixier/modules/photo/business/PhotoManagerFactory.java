/*
 * Builds a PhotoManagerImpl with its no-argument constructor, then fills its activity and
 * image-storage fields. It reuses the static methods of PhotoManagerMembersInjector, so the
 * constructed and injected paths set the same fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.photo.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaver;

import javax.inject.Provider;

public final class PhotoManagerFactory implements Factory<PhotoManagerImpl> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ImageSaver> photoStorageProvider;

    public PhotoManagerFactory(Provider<AppCompatActivity> activityProvider, Provider<ImageSaver> photoStorageProvider) {
        this.activityProvider = activityProvider;
        this.photoStorageProvider = photoStorageProvider;
    }

    @Override
    public PhotoManagerImpl get() {
        // Both fields are null until the two inject calls below run. The instance must not be
        // handed out before they complete.
        PhotoManagerImpl instance = newInstance();
        PhotoManagerMembersInjector.injectActivity(instance, activityProvider.get());
        PhotoManagerMembersInjector.injectPhotoStorage(instance, photoStorageProvider.get());
        return instance;
    }

    public static PhotoManagerFactory create(Provider<AppCompatActivity> activityProvider, Provider<ImageSaver> photoStorageProvider) {
        return new PhotoManagerFactory(activityProvider, photoStorageProvider);
    }

    /**
     * Returns a manager whose activity and photoStorage are still unset. Callers that use
     * newInstance must inject both fields themselves.
     */
    public static PhotoManagerImpl newInstance() {
        return new PhotoManagerImpl();
    }
}

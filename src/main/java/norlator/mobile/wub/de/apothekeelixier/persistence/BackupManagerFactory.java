/*
 * Builds BackupService objects for Dagger from six injected providers. The constructor only stores
 * the providers. get() pulls one value from each provider and passes them to newInstance in
 * BackupService's constructor order. create is a static entry point with the same wiring, and
 * newInstance lets callers pass ready-made values with no providers involved.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Each get() resolves all six providers again and builds a new BackupService, so any sharing of
 * the context, helper, settings, PublishProcessor<Boolean> processor, encrypter or zipper depends on how those
 * providers are scoped.
 */
public final class BackupManagerFactory implements Factory<BackupService> {

    private final Provider<Context> contextProvider;
    private final Provider<DbBackuper> helperProvider;
    private final Provider<UserPersistence> settingsProvider;
    private final Provider<PublishProcessor<Boolean>> processorProvider;
    private final Provider<FileEncrypter> encrypterProvider;
    private final Provider<Zipper> zipperProvider;

    /**
     * Keeps the providers without calling any of them, so no dependency is resolved until get()
     * runs.
     */
    public BackupManagerFactory(final Provider<Context> contextProvider, final Provider<DbBackuper> helperProvider, final Provider<UserPersistence> settingsProvider, final Provider<PublishProcessor<Boolean>> processorProvider, final Provider<FileEncrypter> encrypterProvider, final Provider<Zipper> zipperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.settingsProvider = settingsProvider;
        this.processorProvider = processorProvider;
        this.encrypterProvider = encrypterProvider;
        this.zipperProvider = zipperProvider;
    }

    public static BackupManagerFactory create(final Provider<Context> contextProvider, final Provider<DbBackuper> helperProvider, final Provider<UserPersistence> settingsProvider, final Provider<PublishProcessor<Boolean>> processorProvider, final Provider<FileEncrypter> encrypterProvider, final Provider<Zipper> zipperProvider) {
        return new BackupManagerFactory(contextProvider, helperProvider, settingsProvider, processorProvider, encrypterProvider, zipperProvider);
    }

    /**
     * Passes its arguments straight to the BackupService constructor in the same order; it works
     * without a factory instance.
     */
    public static BackupService newInstance(final Context context, final DbBackuper helper, final UserPersistence settings, final PublishProcessor<Boolean> processor, final FileEncrypter encrypter, final Zipper zipper) {
        return new BackupService(context, helper, settings, processor, encrypter, zipper);
    }

    @Override
    public BackupService get() {
        // The providers are called left to right: context, helper, settings, processor, encrypter,
        // zipper. If one throws, no BackupService is built and the providers after it are not
        // called.
        return newInstance(this.contextProvider.get(), this.helperProvider.get(), this.settingsProvider.get(), this.processorProvider.get(), this.encrypterProvider.get(), this.zipperProvider.get());
    }
}

/*
 * Builds PharmacyFileCache objects for Dagger from five providers: a cache directory, a JSON
 * adapter for LocalStorageData, a read-write lock, a FileExistenceChecker and an
 * OkioSourceProvider. get() resolves all five again on each call and passes them to newInstance in
 * constructor order. PharmacySearchFactory takes the resulting cache as its second dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import java.io.File;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

public final class PharmacySearchCacheFactory implements Factory<PharmacyFileCache> {

    private final Provider<File> fileProvider;
    private final Provider<JsonAdapter<LocalStorageData>> adapterProvider;
    /**
     * Each PharmacyFileCache gets whatever lock this provider returns. Whether separate caches
     * share one lock depends on how the provider is scoped.
     */
    private final Provider<ReentrantReadWriteLock> lockProvider;
    /**
     * Supplies the FileExistenceChecker that newInstance receives as fileExistenceChecker.
     */
    private final Provider<FileExistenceChecker> indexProvider;
    /**
     * Supplies the OkioSourceProvider that newInstance receives as okioSourceProvider.
     */
    private final Provider<OkioSourceProvider> loaderProvider;

    public PharmacySearchCacheFactory(final Provider<File> fileProvider, final Provider<JsonAdapter<LocalStorageData>> adapterProvider, final Provider<ReentrantReadWriteLock> lockProvider, final Provider<FileExistenceChecker> indexProvider, final Provider<OkioSourceProvider> loaderProvider) {
        this.fileProvider = fileProvider;
        this.adapterProvider = adapterProvider;
        this.lockProvider = lockProvider;
        this.indexProvider = indexProvider;
        this.loaderProvider = loaderProvider;
    }

    public static PharmacySearchCacheFactory create(final Provider<File> fileProvider, final Provider<JsonAdapter<LocalStorageData>> adapterProvider, final Provider<ReentrantReadWriteLock> lockProvider, final Provider<FileExistenceChecker> indexProvider, final Provider<OkioSourceProvider> loaderProvider) {
        return new PharmacySearchCacheFactory(fileProvider, adapterProvider, lockProvider, indexProvider, loaderProvider);
    }

    public static PharmacyFileCache newInstance(final File cacheDir, final JsonAdapter<LocalStorageData> adapter, final ReentrantReadWriteLock lock, final FileExistenceChecker fileExistenceChecker, final OkioSourceProvider okioSourceProvider) {
        return new PharmacyFileCache(cacheDir, adapter, lock, fileExistenceChecker, okioSourceProvider);
    }

    @Override
    public PharmacyFileCache get() {
        // The File from fileProvider becomes the cacheDir argument. If any provider throws, no
        // cache is built.
        return newInstance(this.fileProvider.get(), this.adapterProvider.get(), this.lockProvider.get(), this.indexProvider.get(), this.loaderProvider.get());
    }
}

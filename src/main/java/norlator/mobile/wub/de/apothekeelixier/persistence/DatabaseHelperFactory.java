/*
 * Builds DbBackuper objects for Dagger from seven injected providers. Six of them are resolved to
 * values in get(). The seventh, sourceProvider, goes to DbBackuper as a Provider, so DbBackuper
 * can fetch ConnectionSource values later and as often as it calls it. A second ConnectionSource,
 * from connectionProvider, is resolved once when each DbBackuper is built.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DbBackuper> {

    private final Provider<Context> contextProvider;
    private final Provider<ConnectionSource> connectionProvider;
    /**
     * Has the same type as connectionProvider but is never called here; get() hands this Provider
     * object itself to DbBackuper.
     */
    private final Provider<ConnectionSource> sourceProvider;
    private final Provider<String> nameProvider;
    private final Provider<AppPreferences> preferencesProvider;
    /**
     * Supplies the PharmacyRepository that newInstance receives as keyHelper.
     */
    private final Provider<PharmacyRepository> keyProvider;
    /**
     * Supplies the IssueDescriptorRepository that newInstance receives as descriptorRepository.
     */
    private final Provider<IssueDescriptorRepository> settingsProvider;

    public DatabaseHelperFactory(final Provider<Context> contextProvider, final Provider<ConnectionSource> connectionProvider, final Provider<ConnectionSource> sourceProvider, final Provider<String> nameProvider, final Provider<AppPreferences> preferencesProvider, final Provider<PharmacyRepository> keyProvider, final Provider<IssueDescriptorRepository> settingsProvider) {
        this.contextProvider = contextProvider;
        this.connectionProvider = connectionProvider;
        this.sourceProvider = sourceProvider;
        this.nameProvider = nameProvider;
        this.preferencesProvider = preferencesProvider;
        this.keyProvider = keyProvider;
        this.settingsProvider = settingsProvider;
    }

    public static DatabaseHelperFactory create(final Provider<Context> contextProvider, final Provider<ConnectionSource> connectionProvider, final Provider<ConnectionSource> sourceProvider, final Provider<String> nameProvider, final Provider<AppPreferences> preferencesProvider, final Provider<PharmacyRepository> keyProvider, final Provider<IssueDescriptorRepository> settingsProvider) {
        return new DatabaseHelperFactory(contextProvider, connectionProvider, sourceProvider, nameProvider, preferencesProvider, keyProvider, settingsProvider);
    }

    /**
     * Takes a Provider for the second ConnectionSource rather than a value, so callers outside
     * Dagger must also pass a provider in that position.
     */
    public static DbBackuper newInstance(final Context context, final ConnectionSource connectionSource, final Provider<ConnectionSource> sourceProvider, final String fileName, final AppPreferences preferences, final PharmacyRepository keyHelper, final IssueDescriptorRepository descriptorRepository) {
        return new DbBackuper(context, connectionSource, sourceProvider, fileName, preferences, keyHelper, descriptorRepository);
    }

    @Override
    public DbBackuper get() {
        // Resolves context, connection, name, preferences and both repositories in argument order.
        // sourceProvider passes through unresolved, so calling get() twice gives two DbBackupers
        // that share that one Provider object.
        return newInstance(this.contextProvider.get(), this.connectionProvider.get(), this.sourceProvider, this.nameProvider.get(), this.preferencesProvider.get(), this.keyProvider.get(), this.settingsProvider.get());
    }
}

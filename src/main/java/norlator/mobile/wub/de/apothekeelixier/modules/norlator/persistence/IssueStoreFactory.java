/*
 * Builds IssueDescriptorRepository from a Context, an ORMLite Dao keyed by String over
 * IssueDescriptor, and an org.threeten.bp Duration. Each get() call resolves all three providers
 * and returns a new repository, which IssueRepositoryFactory passes into ChunkUnpackSubscriber.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor;

import javax.inject.Provider;

public final class IssueStoreFactory implements Factory<IssueDescriptorRepository> {
  private final Provider<Context> contextProvider;

  /**
   * ORMLite Dao whose id type is String, so every lookup through it takes a String key.
   */
  private final Provider<Dao<IssueDescriptor, String>> daoProvider;

  /**
   * A threetenbp Duration value supplied from the graph. This factory passes it on unchanged and
   * does not read or check it.
   */
  private final Provider<org.threeten.bp.Duration> lookupProvider;

  public IssueStoreFactory(Provider<Context> contextProvider,
      Provider<Dao<IssueDescriptor, String>> daoProvider,
      Provider<org.threeten.bp.Duration> lookupProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.lookupProvider = lookupProvider;
  }

  @Override
  public IssueDescriptorRepository get() {
    // The providers are called in constructor order: context, Dao, then Duration. A provider that
    // throws stops construction before the repository exists.
    return newInstance(contextProvider.get(), daoProvider.get(), lookupProvider.get());
  }

  public static IssueStoreFactory create(Provider<Context> contextProvider,
      Provider<Dao<IssueDescriptor, String>> daoProvider,
      Provider<org.threeten.bp.Duration> lookupProvider) {
    return new IssueStoreFactory(contextProvider, daoProvider, lookupProvider);
  }

  public static IssueDescriptorRepository newInstance(Context context,
      Dao<IssueDescriptor, String> dao, org.threeten.bp.Duration lookup) {
    return new IssueDescriptorRepository(context, dao, lookup);
  }
}

/*
 * Builds ChunkUnpackSubscriber from an IssueDescriptorRepository (produced by IssueStoreFactory)
 * and a Context. IssueCache requests these through the provider it receives, so each call of that
 * provider runs this get() and produces a new subscriber.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueRepositoryFactory implements Factory<ChunkUnpackSubscriber> {
  private final Provider<IssueDescriptorRepository> storeProvider;

  private final Provider<Context> contextProvider;

  public IssueRepositoryFactory(Provider<IssueDescriptorRepository> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChunkUnpackSubscriber get() {
    // The store provider is resolved first, then the context. Unless the store provider is scoped,
    // each subscriber gets its own repository.
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static IssueRepositoryFactory create(Provider<IssueDescriptorRepository> storeProvider,
      Provider<Context> contextProvider) {
    return new IssueRepositoryFactory(storeProvider, contextProvider);
  }

  public static ChunkUnpackSubscriber newInstance(IssueDescriptorRepository store,
      Context context) {
    return new ChunkUnpackSubscriber(store, context);
  }
}

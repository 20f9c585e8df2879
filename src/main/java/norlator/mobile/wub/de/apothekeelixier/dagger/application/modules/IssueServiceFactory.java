/*
 * Creates the IssueService from a Retrofit instance through IssueModule.provideIssueService. The
 * factory keeps the module and a Retrofit provider and asks that provider on each get. A null
 * service is rejected with a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IssueServiceFactory implements Factory<IssueService> {
  private final IssueModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IssueServiceFactory(IssueModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IssueService get() {
    // Each call fetches Retrofit and asks the module again; this factory caches nothing.
    return provideService(module, retrofitProvider.get());
  }

  public static IssueServiceFactory create(IssueModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IssueServiceFactory(module, retrofitProvider);
  }

  public static IssueService provideService(IssueModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideIssueService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

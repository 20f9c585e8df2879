/*
 * Produces a JsonAdapter for Issue from a Moshi instance. The module call is
 * provideNorlatorIssueAdapter, while the static method here keeps the name provideIssueAdapter,
 * which it shares with NewNorlatorIssueAdapterFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue;

import javax.inject.Provider;

/**
 * Supplies the JsonAdapter for the Issue type in the norlator domain package, through
 * provideNorlatorIssueAdapter.
 */
public final class NorlatorIssueAdapterFactory implements Factory<JsonAdapter<Issue>> {
  private final IssueModule module;

  private final Provider<Moshi> moshiProvider;

  public NorlatorIssueAdapterFactory(IssueModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Issue> get() {
    // Moshi is requested from the provider on each call and the module is asked again; nothing is
    // cached here.
    return provideIssueAdapter(module, moshiProvider.get());
  }

  public static NorlatorIssueAdapterFactory create(IssueModule module, Provider<Moshi> moshiProvider) {
    return new NorlatorIssueAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<Issue> provideIssueAdapter(IssueModule module, Moshi moshi) {
    // A null adapter from the module fails with NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideNorlatorIssueAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

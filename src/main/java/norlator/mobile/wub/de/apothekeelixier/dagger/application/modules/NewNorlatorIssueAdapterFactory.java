/*
 * Builds the Moshi JsonAdapter for Issue by passing Moshi from the provider to
 * IssueModule.provideIssueAdapter; each get requests Moshi again and runs the static method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue;

import javax.inject.Provider;

/**
 * Supplies the JsonAdapter for the Issue type in the new_norlator domain package, not the norlator
 * one.
 */
public final class NewNorlatorIssueAdapterFactory implements Factory<JsonAdapter<Issue>> {
  private final IssueModule module;

  private final Provider<Moshi> moshiProvider;

  public NewNorlatorIssueAdapterFactory(IssueModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Issue> get() {
    // The result type follows the Issue import above. NorlatorIssueAdapterFactory in this package
    // returns an adapter for a same-named Issue type from another package and calls a different
    // module method.
    return provideIssueAdapter(module, moshiProvider.get());
  }

  public static NewNorlatorIssueAdapterFactory create(IssueModule module,
      Provider<Moshi> moshiProvider) {
    return new NewNorlatorIssueAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<Issue> provideIssueAdapter(IssueModule module, Moshi moshi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideIssueAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

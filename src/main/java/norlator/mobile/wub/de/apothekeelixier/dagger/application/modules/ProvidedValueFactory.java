/*
 * Supplies an org.threeten.bp.Duration by delegating to IssueModule, which is its only dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns org.threeten.bp.Duration from IssueModule.provideIssueDuration on each get(). No value is kept.
 */
public final class ProvidedValueFactory implements Factory<org.threeten.bp.Duration> {
  private final IssueModule module;

  public ProvidedValueFactory(IssueModule module) {
    this.module = module;
  }

  @Override
  public org.threeten.bp.Duration get() {
    return provideProvidedValue(module);
  }

  public static ProvidedValueFactory create(IssueModule module) {
    return new ProvidedValueFactory(module);
  }

  /**
   * Static counterpart of get(). A null Duration from provideIssueDuration raises
   * NullPointerException with the quoted message instead of being returned.
   */
  public static org.threeten.bp.Duration provideProvidedValue(IssueModule instance) {
    return Preconditions.checkNotNull(instance.provideIssueDuration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

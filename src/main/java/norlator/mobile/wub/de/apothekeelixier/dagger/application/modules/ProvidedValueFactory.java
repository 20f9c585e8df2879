package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns j.c.a.e_2 from IssueModule.provideIssueDuration on each get(). No value is kept.
 */
public final class ProvidedValueFactory implements Factory<j.c.a.e_2> {
  private final IssueModule module;

  public ProvidedValueFactory(IssueModule module) {
    this.module = module;
  }

  @Override
  public j.c.a.e_2 get() {
    return provideProvidedValue(module);
  }

  public static ProvidedValueFactory create(IssueModule module) {
    return new ProvidedValueFactory(module);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static j.c.a.e_2 provideProvidedValue(IssueModule instance) {
    return Preconditions.checkNotNull(instance.provideIssueDuration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

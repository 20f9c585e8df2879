/*
 * Yields the IssueDescriptor.Format returned by IssueModule.provideIssueFormat. It has no other
 * inputs, so each get() is a single call to the module.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor;

public final class IssueFormatFactory implements Factory<IssueDescriptor.Format> {
  private final IssueModule module;

  public IssueFormatFactory(IssueModule module) {
    this.module = module;
  }

  @Override
  public IssueDescriptor.Format get() {
    return provideIssueFormat(module);
  }

  public static IssueFormatFactory create(IssueModule module) {
    return new IssueFormatFactory(module);
  }

  /**
   * A null Format from the module surfaces as NullPointerException with the quoted message instead
   * of reaching the consumer.
   */
  public static IssueDescriptor.Format provideIssueFormat(IssueModule instance) {
    return Preconditions.checkNotNull(instance.provideIssueFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

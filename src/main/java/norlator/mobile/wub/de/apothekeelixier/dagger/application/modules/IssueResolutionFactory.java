/*
 * Supplies the IssueDescriptor.Resolution that IssueModule.provideIssueResolution returns, with no
 * dependency beyond the module itself.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor;

public final class IssueResolutionFactory implements Factory<IssueDescriptor.Resolution> {
  private final IssueModule module;

  public IssueResolutionFactory(IssueModule module) {
    this.module = module;
  }

  @Override
  public IssueDescriptor.Resolution get() {
    // Delegates to the static method, so get() and a direct static call behave identically.
    return provideIssueResolution(module);
  }

  public static IssueResolutionFactory create(IssueModule module) {
    return new IssueResolutionFactory(module);
  }

  /**
   * Rejects a null Resolution by throwing NullPointerException with the message shown.
   */
  public static IssueDescriptor.Resolution provideIssueResolution(IssueModule instance) {
    return Preconditions.checkNotNull(instance.provideIssueResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the issue count from IssueModule as an injectable Integer.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;

public final class IntegerFactory implements Factory<Integer> {
  private final IssueModule module;

  public IntegerFactory(IssueModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // provideValue returns a primitive int, which is autoboxed here; no null check is needed
    // because an int cannot be null.
    return provideValue(module);
  }

  public static IntegerFactory create(IssueModule module) {
    return new IntegerFactory(module);
  }

  public static int provideValue(IssueModule module) {
    return module.provideIssueCount();
  }
}

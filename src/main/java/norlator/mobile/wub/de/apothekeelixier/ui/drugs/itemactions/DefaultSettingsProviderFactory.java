/*
 * Produces SelectionStateMapper objects, which need no dependencies. The factory itself is kept as
 * one shared instance, while each get() still makes a new mapper.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

public final class DefaultSettingsProviderFactory implements Factory<SelectionStateMapper> {
  @Override
  public SelectionStateMapper get() {
    return newInstance();
  }

  public static DefaultSettingsProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectionStateMapper newInstance() {
    return new SelectionStateMapper();
  }

  /**
   * This holder class is loaded on the first create() call, so the JVM's class-initialization
   * rules build the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DefaultSettingsProviderFactory INSTANCE = new DefaultSettingsProviderFactory();
  }
}

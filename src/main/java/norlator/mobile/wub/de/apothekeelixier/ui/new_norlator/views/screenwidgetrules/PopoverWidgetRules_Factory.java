/*
 * Dagger factory for PopoverWidgetRules. The rules need no dependencies, so one factory object
 * serves every caller of create().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

public final class PopoverWidgetRules_Factory implements Factory<PopoverWidgetRules> {
  @Override
  public PopoverWidgetRules get() {
    return newInstance();
  }

  public static PopoverWidgetRules_Factory create() {
    // The holder class is initialized on first use, so the single factory is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static PopoverWidgetRules newInstance() {
    return new PopoverWidgetRules();
  }

  private static final class InstanceHolder {
    private static final PopoverWidgetRules_Factory INSTANCE = new PopoverWidgetRules_Factory();
  }
}

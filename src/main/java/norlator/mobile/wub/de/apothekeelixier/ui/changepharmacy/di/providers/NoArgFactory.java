/*
 * Hands out AppSubscriptionSingle objects from one shared factory, each newly constructed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<AppSubscriptionSingle> {
  /**
   * The holder class delays creating the shared factory until getInstance() first runs. JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }

  @Override
  public AppSubscriptionSingle get() {
    return newInstance();
  }

  public static NoArgFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSubscriptionSingle newInstance() {
    return new AppSubscriptionSingle();
  }
}

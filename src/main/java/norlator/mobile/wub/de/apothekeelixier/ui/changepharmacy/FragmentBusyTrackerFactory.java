package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FragmentBusyTracker. Each get() builds a new one; it needs nothing from the graph.
 */
public final class FragmentBusyTrackerFactory implements Factory<FragmentBusyTracker> {
  public FragmentBusyTrackerFactory() {
  }

  public static FragmentBusyTrackerFactory create() {
    return new FragmentBusyTrackerFactory();
  }

  public static FragmentBusyTracker newInstance() {
    return new FragmentBusyTracker();
  }

  @Override
  public FragmentBusyTracker get() {
    return newInstance();
  }
}

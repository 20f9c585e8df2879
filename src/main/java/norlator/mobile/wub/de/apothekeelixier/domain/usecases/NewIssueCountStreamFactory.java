/*
 * Dagger factory that builds a NewIssueCountStream on the app's EventBus. get() resolves the bus
 * through the provider and hands it to a newly constructed stream object each time.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;

import javax.inject.Provider;

public final class NewIssueCountStreamFactory implements Factory<NewIssueCountStream> {
  /**
   * Whether all streams see one bus depends on how this provider is bound.
   */
  private final Provider<EventBus> eventBusProvider;

  public NewIssueCountStreamFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static NewIssueCountStreamFactory create(Provider<EventBus> eventBusProvider) {
    return new NewIssueCountStreamFactory(eventBusProvider);
  }

  public static NewIssueCountStream newInstance(EventBus eventBus) {
    return new NewIssueCountStream(eventBus);
  }

  @Override
  public NewIssueCountStream get() {
    return newInstance(eventBusProvider.get());
  }
}

/*
 * Creates EventValuesBuilder objects for Dagger from two String providers. create stores both
 * providers, and get reads them and passes the values to newInstance, which calls the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTextFactory implements Factory<EventValuesBuilder> {
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  public NotificationTextFactory(
      Provider<String> firstProvider, Provider<String> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public EventValuesBuilder get() {
    // Both providers have the same type, so the compiler cannot catch a swap. The first provider's
    // value must stay the first constructor argument, or the two strings are exchanged without any
    // error.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static NotificationTextFactory create(
      Provider<String> firstProvider, Provider<String> secondProvider) {
    return new NotificationTextFactory(firstProvider, secondProvider);
  }

  public static EventValuesBuilder newInstance(String first, String second) {
    return new EventValuesBuilder(first, second);
  }
}

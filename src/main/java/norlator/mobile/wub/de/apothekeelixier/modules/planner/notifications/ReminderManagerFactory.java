/*
 * Builds CalendarManager objects for Dagger from five providers. create stores them, and get reads
 * each one in constructor order and passes the results to newInstance. Two of the inputs,
 * SystemCalendarFinder and EventValuesBuilder, are themselves produced by other factories in this
 * package.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderManagerFactory implements Factory<CalendarManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContentResolver> resolverProvider;

  /**
   * This String ends up as the packageName constructor parameter. Any String binding the graph
   * resolves here is passed through without checks.
   */
  private final Provider<String> stringProvider;

  private final Provider<SystemCalendarFinder> sourceProvider;

  private final Provider<EventValuesBuilder> settingsProvider;

  public ReminderManagerFactory(
      Provider<Application> applicationProvider, Provider<ContentResolver> resolverProvider,
      Provider<String> stringProvider, Provider<SystemCalendarFinder> sourceProvider,
      Provider<EventValuesBuilder> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.resolverProvider = resolverProvider;
    this.stringProvider = stringProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CalendarManager get() {
    // The argument order is application, resolver, string, finder, builder. It has to match
    // newInstance, because a reorder among same-typed arguments would not be caught.
    return newInstance(
        applicationProvider.get(), resolverProvider.get(), stringProvider.get(), sourceProvider.get(), settingsProvider.get());
  }

  public static ReminderManagerFactory create(
      Provider<Application> applicationProvider, Provider<ContentResolver> resolverProvider,
      Provider<String> stringProvider, Provider<SystemCalendarFinder> sourceProvider,
      Provider<EventValuesBuilder> settingsProvider) {
    return new ReminderManagerFactory(
        applicationProvider, resolverProvider, stringProvider, sourceProvider, settingsProvider);
  }

  /**
   * Lets callers build a CalendarManager from ready-made values, without providers.
   */
  public static CalendarManager newInstance(
      Application application, ContentResolver resolver, String packageName,
      SystemCalendarFinder source, EventValuesBuilder settings) {
    return new CalendarManager(application, resolver, packageName, source, settings);
  }
}

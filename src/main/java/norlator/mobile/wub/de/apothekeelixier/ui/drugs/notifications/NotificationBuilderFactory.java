/*
 * Builds DrugSelectNavigator instances for Dagger. Three javax.inject Providers supply a Context,
 * a LoadFavouriteDrugList and a NotificationConfig. get() pulls one value from each provider and
 * passes them, in that order, to the DrugSelectNavigator constructor through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList;

import javax.inject.Provider;

public final class NotificationBuilderFactory implements Factory<DrugSelectNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadFavouriteDrugList> reminderServiceProvider;

  private final Provider<NotificationConfig> notificationConfigProvider;

  public NotificationBuilderFactory(Provider<Context> contextProvider,
      Provider<LoadFavouriteDrugList> reminderServiceProvider,
      Provider<NotificationConfig> notificationConfigProvider) {
    this.contextProvider = contextProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.notificationConfigProvider = notificationConfigProvider;
  }

  public static NotificationBuilderFactory create(Provider<Context> contextProvider, Provider<LoadFavouriteDrugList> reminderServiceProvider, Provider<NotificationConfig> notificationConfigProvider) {
    return new NotificationBuilderFactory(contextProvider, reminderServiceProvider, notificationConfigProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold all three
   * dependencies; get() delegates here, so both paths build the object the same way.
   */
  public static DrugSelectNavigator newInstance(Context context, LoadFavouriteDrugList reminderService, NotificationConfig notificationConfig) {
    return new DrugSelectNavigator(context, reminderService, notificationConfig);
  }

  @Override
  public DrugSelectNavigator get() {
    // Each call asks every provider anew and constructs a new DrugSelectNavigator. Whether the
    // injected dependencies are shared between calls depends on the providers.
    return newInstance(contextProvider.get(), reminderServiceProvider.get(), notificationConfigProvider.get());
  }
}

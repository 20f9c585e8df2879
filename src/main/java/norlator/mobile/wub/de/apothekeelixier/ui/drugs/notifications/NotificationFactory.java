/*
 * Supplies DrugSelectPresenter objects to Dagger. It fetches a Context and a LoadFavouriteDrugList
 * from their Providers and passes them to the presenter constructor via newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList;

import javax.inject.Provider;

public final class NotificationFactory implements Factory<DrugSelectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadFavouriteDrugList> reminderServiceProvider;

  public NotificationFactory(Provider<Context> contextProvider,
      Provider<LoadFavouriteDrugList> reminderServiceProvider) {
    this.contextProvider = contextProvider;
    this.reminderServiceProvider = reminderServiceProvider;
  }

  public static NotificationFactory create(Provider<Context> contextProvider, Provider<LoadFavouriteDrugList> reminderServiceProvider) {
    return new NotificationFactory(contextProvider, reminderServiceProvider);
  }

  public static DrugSelectPresenter newInstance(Context context, LoadFavouriteDrugList reminderService) {
    return new DrugSelectPresenter(context, reminderService);
  }

  @Override
  public DrugSelectPresenter get() {
    // Argument order follows the DrugSelectPresenter constructor: context first, then the
    // LoadFavouriteDrugList. Each call yields a new presenter.
    return newInstance(contextProvider.get(), reminderServiceProvider.get());
  }
}

/*
 * Supplies ItemDetailsViewModel instances for Dagger from nine providers, covering free-text and
 * favorite updates, the current pharmacy, rating, item refresh, screen tracking, adding to cart,
 * reminder visibility and saving pending reminders. The constructor and create only store the
 * providers. Each get resolves all nine in field order, and newInstance hands the results by
 * position to the view model constructor. A fresh view model comes out of every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFreeTextUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderVisibility;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RefreshDrugItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class DrugDetailsViewModelFactory implements Factory<ItemDetailsViewModel> {
  private final Provider<ItemFreeTextUpdater> repository;

  /**
   * drugCache holds the ItemFavoriteUpdater provider, and sorter, below, holds the RefreshDrugItem
   * provider; the declared types, not the names, say what each field supplies.
   */
  private final Provider<ItemFavoriteUpdater> drugCache;

  private final Provider<GetCurrentPharmacyUseCase> useCase;

  private final Provider<RatingUseCase> mapper;

  private final Provider<RefreshDrugItem> sorter;

  private final Provider<ScreenTracker2> analytics;

  private final Provider<AddItemToCartUseCase> useCaseProvider;

  private final Provider<ItemReminderVisibility> filter;

  private final Provider<SavePendingReminderItemUseCase> reminderStore;

  public DrugDetailsViewModelFactory(Provider<ItemFreeTextUpdater> repository,
      Provider<ItemFavoriteUpdater> drugCache, Provider<GetCurrentPharmacyUseCase> useCase,
      Provider<RatingUseCase> mapper, Provider<RefreshDrugItem> sorter,
      Provider<ScreenTracker2> analytics, Provider<AddItemToCartUseCase> useCaseProvider,
      Provider<ItemReminderVisibility> filter,
      Provider<SavePendingReminderItemUseCase> reminderStore) {
    this.repository = repository;
    this.drugCache = drugCache;
    this.useCase = useCase;
    this.mapper = mapper;
    this.sorter = sorter;
    this.analytics = analytics;
    this.useCaseProvider = useCaseProvider;
    this.filter = filter;
    this.reminderStore = reminderStore;
  }

  /**
   * Returns a new factory over the same providers, the same as calling the constructor.
   */
  public static DrugDetailsViewModelFactory create(Provider<ItemFreeTextUpdater> repository,
      Provider<ItemFavoriteUpdater> drugCache, Provider<GetCurrentPharmacyUseCase> useCase,
      Provider<RatingUseCase> mapper, Provider<RefreshDrugItem> sorter,
      Provider<ScreenTracker2> analytics, Provider<AddItemToCartUseCase> useCaseProvider,
      Provider<ItemReminderVisibility> filter,
      Provider<SavePendingReminderItemUseCase> reminderStore) {
    return new DrugDetailsViewModelFactory(repository, drugCache, useCase, mapper, sorter, analytics, useCaseProvider, filter, reminderStore);
  }

  /**
   * Can be used without providers, for instance with objects built by hand; its nine parameters
   * mirror the order of the ItemDetailsViewModel constructor exactly.
   */
  public static ItemDetailsViewModel newInstance(ItemFreeTextUpdater repository,
      ItemFavoriteUpdater drugCache, GetCurrentPharmacyUseCase useCase, RatingUseCase mapper,
      RefreshDrugItem sorter, ScreenTracker2 analytics, AddItemToCartUseCase useCaseProvider,
      ItemReminderVisibility filter, SavePendingReminderItemUseCase reminderStore) {
    return new ItemDetailsViewModel(repository, drugCache, useCase, mapper, sorter, analytics, useCaseProvider, filter, reminderStore);
  }

  @Override
  public ItemDetailsViewModel get() {
    // Each provider is asked once per call, repository first and reminderStore last. A view model
    // therefore shares this call's dependencies with another only if a provider returns the same
    // object.
    return newInstance(repository.get(), drugCache.get(), useCase.get(), mapper.get(), sorter.get(), analytics.get(), useCaseProvider.get(), filter.get(), reminderStore.get());
  }
}

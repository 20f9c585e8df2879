/*
 * Supplies PhotoItemDetailsViewModel instances for Dagger from nine providers: the photo-and-text
 * updater, note change checker, blank checker, item refresh, cart use case, reminder visibility,
 * pending reminder saving, screen tracking and rating. get resolves each provider once, in
 * declared field order, and newInstance passes the results by position into the view model
 * constructor. The factory holds no other state, so repeated requests each yield a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPhotoAndTextUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderVisibility;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NoteChangeChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RefreshDrugItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class PhotoDetailsViewModelFactory implements Factory<PhotoItemDetailsViewModel> {
  /**
   * Feeds the view model's first constructor argument. The fields are named repository, loader and
   * so on, but only each field's type fixes what it provides.
   */
  private final Provider<ItemPhotoAndTextUpdater> repository;

  private final Provider<NoteChangeChecker> loader;

  private final Provider<BlankChecker> creator;

  private final Provider<RefreshDrugItem> sorter;

  private final Provider<AddItemToCartUseCase> useCaseProvider;

  private final Provider<ItemReminderVisibility> filter;

  private final Provider<SavePendingReminderItemUseCase> reminderStore;

  private final Provider<ScreenTracker2> analytics;

  private final Provider<RatingUseCase> mapper;

  /**
   * Stores the providers without resolving them, so a dependency is only built when get runs, and
   * a null provider is only noticed then.
   */
  public PhotoDetailsViewModelFactory(Provider<ItemPhotoAndTextUpdater> repository,
      Provider<NoteChangeChecker> loader, Provider<BlankChecker> creator,
      Provider<RefreshDrugItem> sorter, Provider<AddItemToCartUseCase> useCaseProvider,
      Provider<ItemReminderVisibility> filter,
      Provider<SavePendingReminderItemUseCase> reminderStore, Provider<ScreenTracker2> analytics,
      Provider<RatingUseCase> mapper) {
    this.repository = repository;
    this.loader = loader;
    this.creator = creator;
    this.sorter = sorter;
    this.useCaseProvider = useCaseProvider;
    this.filter = filter;
    this.reminderStore = reminderStore;
    this.analytics = analytics;
    this.mapper = mapper;
  }

  public static PhotoDetailsViewModelFactory create(Provider<ItemPhotoAndTextUpdater> repository,
      Provider<NoteChangeChecker> loader, Provider<BlankChecker> creator,
      Provider<RefreshDrugItem> sorter, Provider<AddItemToCartUseCase> useCaseProvider,
      Provider<ItemReminderVisibility> filter,
      Provider<SavePendingReminderItemUseCase> reminderStore, Provider<ScreenTracker2> analytics,
      Provider<RatingUseCase> mapper) {
    return new PhotoDetailsViewModelFactory(repository, loader, creator, sorter, useCaseProvider, filter, reminderStore, analytics, mapper);
  }

  /**
   * Works with objects that are already built, so the view model can be created without providers;
   * the order here must match the PhotoItemDetailsViewModel constructor.
   */
  public static PhotoItemDetailsViewModel newInstance(ItemPhotoAndTextUpdater repository,
      NoteChangeChecker loader, BlankChecker creator, RefreshDrugItem sorter,
      AddItemToCartUseCase useCaseProvider, ItemReminderVisibility filter,
      SavePendingReminderItemUseCase reminderStore, ScreenTracker2 analytics, RatingUseCase mapper) {
    return new PhotoItemDetailsViewModel(repository, loader, creator, sorter, useCaseProvider, filter, reminderStore, analytics, mapper);
  }

  @Override
  public PhotoItemDetailsViewModel get() {
    // Provider calls run left to right, so if reminderStore throws, analytics and mapper are never
    // called and no view model is produced.
    return newInstance(repository.get(), loader.get(), creator.get(), sorter.get(), useCaseProvider.get(), filter.get(), reminderStore.get(), analytics.get(), mapper.get());
  }
}

/*
 * Supplies NoteItemDetailsViewModel instances for Dagger. It keeps eight providers: the free-text
 * updater, note update checker, blank checker, cart use case, non-drug visibility, pending
 * reminder saver, screen tracker and rating use case. Each get resolves them all in that order
 * before newInstance passes them to the view model constructor. Every call builds a new view
 * model, and any sharing of dependencies depends on the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFreeTextUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NoteUpdateChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NonDrugVisibility;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class DrugDetailsInteractorFactory implements Factory<NoteItemDetailsViewModel> {
  private final Provider<ItemFreeTextUpdater> repository;

  private final Provider<NoteUpdateChecker> loader;

  private final Provider<BlankChecker> creator;

  /**
   * The field named useCaseProvider holds a provider of AddItemToCartUseCase; get unwraps it like
   * the rest, so the view model receives the use case itself.
   */
  private final Provider<AddItemToCartUseCase> useCaseProvider;

  private final Provider<NonDrugVisibility> validator;

  private final Provider<SavePendingReminderItemUseCase> reminderStore;

  private final Provider<ScreenTracker2> analytics;

  private final Provider<RatingUseCase> mapper;

  /**
   * Keeps the providers unresolved, so no dependency is built until a view model is requested.
   */
  public DrugDetailsInteractorFactory(Provider<ItemFreeTextUpdater> repository,
      Provider<NoteUpdateChecker> loader, Provider<BlankChecker> creator,
      Provider<AddItemToCartUseCase> useCaseProvider, Provider<NonDrugVisibility> validator,
      Provider<SavePendingReminderItemUseCase> reminderStore, Provider<ScreenTracker2> analytics,
      Provider<RatingUseCase> mapper) {
    this.repository = repository;
    this.loader = loader;
    this.creator = creator;
    this.useCaseProvider = useCaseProvider;
    this.validator = validator;
    this.reminderStore = reminderStore;
    this.analytics = analytics;
    this.mapper = mapper;
  }

  public static DrugDetailsInteractorFactory create(Provider<ItemFreeTextUpdater> repository,
      Provider<NoteUpdateChecker> loader, Provider<BlankChecker> creator,
      Provider<AddItemToCartUseCase> useCaseProvider, Provider<NonDrugVisibility> validator,
      Provider<SavePendingReminderItemUseCase> reminderStore, Provider<ScreenTracker2> analytics,
      Provider<RatingUseCase> mapper) {
    return new DrugDetailsInteractorFactory(repository, loader, creator, useCaseProvider, validator, reminderStore, analytics, mapper);
  }

  public static NoteItemDetailsViewModel newInstance(ItemFreeTextUpdater repository,
      NoteUpdateChecker loader, BlankChecker creator, AddItemToCartUseCase useCaseProvider,
      NonDrugVisibility validator, SavePendingReminderItemUseCase reminderStore,
      ScreenTracker2 analytics, RatingUseCase mapper) {
    // Argument positions, not field names, decide where each dependency goes. Reordering the
    // NoteItemDetailsViewModel constructor therefore means reordering this call and the get call
    // in step.
    return new NoteItemDetailsViewModel(repository, loader, creator, useCaseProvider, validator, reminderStore, analytics, mapper);
  }

  @Override
  public NoteItemDetailsViewModel get() {
    // Makes eight provider calls per view model; if one throws, the ones after it are not called.
    return newInstance(repository.get(), loader.get(), creator.get(), useCaseProvider.get(), validator.get(), reminderStore.get(), analytics.get(), mapper.get());
  }
}

/*
 * Builds InteractionCheckViewModel instances for Dagger from ten injected providers. The
 * constructor, or the static create wrapper, only keeps the providers. Each call to get resolves
 * every provider once and hands the results to newInstance, which passes them by position to the
 * view model constructor. Nothing is cached here, so each get yields a new view model unless the
 * providers themselves return shared objects. The field names do not follow the types they carry,
 * so the parameter order is the contract to keep when the view model constructor changes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDetailsBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemAdder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemRemover;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionRenamer;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.LoadInteractionWithDetails;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.RemoveDrugFromInteractionUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class DrugInteractionCheckFactory implements Factory<InteractionCheckViewModel> {
  /**
   * The field named repository holds the AppPreferences provider, which comes first because the
   * view model constructor takes preferences first; the other fields likewise carry types
   * unrelated to their names.
   */
  private final Provider<AppPreferences> repository;

  private final Provider<LoadInteractionWithDetails> dataSource;

  private final Provider<InteractionItemAdder> filter;

  private final Provider<RemoveDrugFromInteractionUseCase> mapper;

  private final Provider<InteractionItemRemover> store;

  private final Provider<InteractionRenamer> stateHolder;

  private final Provider<InteractionItemLoader> listener;

  private final Provider<InteractionDetailsBuilder> sorter;

  private final Provider<NavigationDrawerController> navigation;

  private final Provider<ScreenTracker2> analytics;

  /**
   * Stores the providers without resolving or checking them, so a null provider only shows up as a
   * NullPointerException once get calls it.
   */
  public DrugInteractionCheckFactory(Provider<AppPreferences> repository,
      Provider<LoadInteractionWithDetails> dataSource, Provider<InteractionItemAdder> filter,
      Provider<RemoveDrugFromInteractionUseCase> mapper, Provider<InteractionItemRemover> store,
      Provider<InteractionRenamer> stateHolder, Provider<InteractionItemLoader> listener,
      Provider<InteractionDetailsBuilder> sorter, Provider<NavigationDrawerController> navigation,
      Provider<ScreenTracker2> analytics) {
    this.repository = repository;
    this.dataSource = dataSource;
    this.filter = filter;
    this.mapper = mapper;
    this.store = store;
    this.stateHolder = stateHolder;
    this.listener = listener;
    this.sorter = sorter;
    this.navigation = navigation;
    this.analytics = analytics;
  }

  /**
   * Static entry point that gives the same result as the constructor, building the factory around
   * the given providers.
   */
  public static DrugInteractionCheckFactory create(Provider<AppPreferences> repository,
      Provider<LoadInteractionWithDetails> dataSource, Provider<InteractionItemAdder> filter,
      Provider<RemoveDrugFromInteractionUseCase> mapper, Provider<InteractionItemRemover> store,
      Provider<InteractionRenamer> stateHolder, Provider<InteractionItemLoader> listener,
      Provider<InteractionDetailsBuilder> sorter, Provider<NavigationDrawerController> navigation,
      Provider<ScreenTracker2> analytics) {
    return new DrugInteractionCheckFactory(repository, dataSource, filter, mapper, store, stateHolder, listener, sorter, navigation, analytics);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved;
   * this is the one place where the argument order must match the InteractionCheckViewModel
   * constructor.
   */
  public static InteractionCheckViewModel newInstance(AppPreferences repository,
      LoadInteractionWithDetails dataSource, InteractionItemAdder filter,
      RemoveDrugFromInteractionUseCase mapper, InteractionItemRemover store,
      InteractionRenamer stateHolder, InteractionItemLoader listener,
      InteractionDetailsBuilder sorter, NavigationDrawerController navigation,
      ScreenTracker2 analytics) {
    return new InteractionCheckViewModel(repository, dataSource, filter, mapper, store, stateHolder, listener, sorter, navigation, analytics);
  }

  @Override
  public InteractionCheckViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // repository first and analytics last; if one throws, the later ones never run and no view
    // model is built.
    return newInstance(repository.get(), dataSource.get(), filter.get(), mapper.get(), store.get(), stateHolder.get(), listener.get(), sorter.get(), navigation.get(), analytics.get());
  }
}

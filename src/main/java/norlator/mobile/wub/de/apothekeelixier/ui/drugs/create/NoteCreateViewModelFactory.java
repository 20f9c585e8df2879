/*
 * Builds NoteCreateViewModel objects from three providers. get() asks each provider once and hands
 * the results to newInstance in the order RatingUseCase, BlankChecker, FreetextItemBuilder.
 * create() is a static shortcut for the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.FreetextItemBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class NoteCreateViewModelFactory implements Factory<NoteCreateViewModel> {
  /**
   * The field names differ from the types they carry. Go by the generic types, since newInstance
   * passes its arguments by position.
   */
  private final Provider<RatingUseCase> repositoryProvider;

  private final Provider<BlankChecker> validatorProvider;

  private final Provider<FreetextItemBuilder> storageProvider;

  public NoteCreateViewModelFactory(Provider<RatingUseCase> repositoryProvider,
      Provider<BlankChecker> validatorProvider,
      Provider<FreetextItemBuilder> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validatorProvider = validatorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public NoteCreateViewModel get() {
    // Whether repeated get() calls share dependencies depends on what each provider returns,
    // because this factory keeps no cache.
    return newInstance(repositoryProvider.get(), validatorProvider.get(), storageProvider.get());
  }

  public static NoteCreateViewModelFactory create(
      Provider<RatingUseCase> repositoryProvider,
      Provider<BlankChecker> validatorProvider,
      Provider<FreetextItemBuilder> storageProvider) {
    return new NoteCreateViewModelFactory(repositoryProvider, validatorProvider, storageProvider);
  }

  public static NoteCreateViewModel newInstance(RatingUseCase repository,
      BlankChecker validator, FreetextItemBuilder storage) {
    return new NoteCreateViewModel(repository, validator, storage);
  }
}

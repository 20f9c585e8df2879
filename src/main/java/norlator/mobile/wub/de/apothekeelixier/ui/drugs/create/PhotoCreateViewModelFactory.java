/*
 * Builds DrugPhotoViewModel objects from five providers. get() pulls one value from each provider
 * and passes them to newInstance. newInstance calls the DrugPhotoViewModel constructor with its
 * arguments in this order: the create-photo use case, the validate-photo use case, the
 * delete-photo use case, RatingUseCase, BlankChecker. create() only wraps the constructor, and no
 * result is cached.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.CreatePhotoItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.DeletePhotoFileUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.ValidatePhotoItemValuesUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class PhotoCreateViewModelFactory implements Factory<DrugPhotoViewModel> {
  /**
   * Field and parameter names do not describe the types they hold: scopeProvider carries a
   * RatingUseCase and repositoryProvider a BlankChecker. Keep the types aligned when editing,
   * since every hand-off is by position.
   */
  private final Provider<CreatePhotoItemUseCase> photoUseCaseProvider;

  private final Provider<ValidatePhotoItemValuesUseCase> photoStorageProvider;

  private final Provider<DeletePhotoFileUseCase> photoUploaderProvider;

  private final Provider<RatingUseCase> scopeProvider;

  private final Provider<BlankChecker> repositoryProvider;

  public PhotoCreateViewModelFactory(Provider<CreatePhotoItemUseCase> photoUseCaseProvider,
      Provider<ValidatePhotoItemValuesUseCase> photoStorageProvider,
      Provider<DeletePhotoFileUseCase> photoUploaderProvider,
      Provider<RatingUseCase> scopeProvider, Provider<BlankChecker> repositoryProvider) {
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DrugPhotoViewModel get() {
    // Calls get() on all five providers in field order before constructing, so a provider that
    // throws stops construction.
    return newInstance(photoUseCaseProvider.get(), photoStorageProvider.get(), photoUploaderProvider.get(), scopeProvider.get(), repositoryProvider.get());
  }

  public static PhotoCreateViewModelFactory create(
      Provider<CreatePhotoItemUseCase> photoUseCaseProvider,
      Provider<ValidatePhotoItemValuesUseCase> photoStorageProvider,
      Provider<DeletePhotoFileUseCase> photoUploaderProvider,
      Provider<RatingUseCase> scopeProvider, Provider<BlankChecker> repositoryProvider) {
    return new PhotoCreateViewModelFactory(photoUseCaseProvider, photoStorageProvider, photoUploaderProvider, scopeProvider, repositoryProvider);
  }

  public static DrugPhotoViewModel newInstance(CreatePhotoItemUseCase photoUseCase,
      ValidatePhotoItemValuesUseCase photoStorage, DeletePhotoFileUseCase photoUploader,
      RatingUseCase scope, BlankChecker repository) {
    return new DrugPhotoViewModel(photoUseCase, photoStorage, photoUploader, scope, repository);
  }
}

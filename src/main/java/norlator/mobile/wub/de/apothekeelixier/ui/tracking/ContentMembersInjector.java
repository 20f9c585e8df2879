/*
 * Assigns a PharmacyPageContentLoader and a PharmacyManager to a TrackingFragment's fields by
 * implementing Dagger's MembersInjector. The constructor only stores the two providers and
 * resolves neither of them. injectMembers then draws one instance from each provider and passes it
 * to the matching static setter, loader first and manager second. Each setter writes straight into
 * a field of the fragment, so those fields must be reachable from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.tracking;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyPageContentLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class ContentMembersInjector implements MembersInjector<TrackingFragment> {
  private final Provider<PharmacyPageContentLoader> getSimpleContentUseCaseProvider;

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public ContentMembersInjector(
      Provider<PharmacyPageContentLoader> getSimpleContentUseCaseProvider,
      Provider<PharmacyManager> pharmacyManagerProvider) {
    this.getSimpleContentUseCaseProvider = getSimpleContentUseCaseProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public void injectMembers(TrackingFragment instance) {
    // get() is called on every injectMembers call, so whether two fragments share an instance is
    // decided by the provider's scope.
    ContentMembersInjector.injectSimpleContentUseCase(instance, getSimpleContentUseCaseProvider.get());
    ContentMembersInjector.injectPharmacyManager(instance, pharmacyManagerProvider.get());
  }

  public static void injectSimpleContentUseCase(TrackingFragment instance,
      PharmacyPageContentLoader getSimpleContentUseCase) {
    instance.getSimpleContentUseCase = getSimpleContentUseCase;
  }

  public static void injectPharmacyManager(TrackingFragment instance,
      PharmacyManager pharmacyManager) {
    instance.pharmacyManager = pharmacyManager;
  }
}

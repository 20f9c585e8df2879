/*
 * Provides a SimpleContentFragment with a pharmacy manager, a LegalContentRepository and a
 * ViewModelProvider.Factory. injectMembers pulls one value from each provider in that order and
 * passes it to a static setter that assigns the fragment's field, so those fields must stay
 * visible to this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.content;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.content.cache.LegalContentRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class ContentMembersInjector implements MembersInjector<SimpleContentFragment> {
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  /**
   * Its value lands in the fragment's simpleContentManager field.
   */
  private final Provider<LegalContentRepository> simpleContentManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContentMembersInjector(
      Provider<PharmacyManager> pharmacyManagerProvider,
      Provider<LegalContentRepository> simpleContentManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
    this.simpleContentManagerProvider = simpleContentManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SimpleContentFragment instance) {
    injectPharmacyManager(instance, pharmacyManagerProvider.get());
    injectSimpleContentManager(instance, simpleContentManagerProvider.get());
    // Each injection queries all three providers again. The values are stored as returned, null
    // included, and replace whatever the fragment held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPharmacyManager(
      SimpleContentFragment instance, PharmacyManager pharmacyManager) {
    instance.pharmacyManager = pharmacyManager;
  }

  public static void injectSimpleContentManager(
      SimpleContentFragment instance, LegalContentRepository simpleContentManager) {
    instance.simpleContentManager = simpleContentManager;
  }

  /**
   * Public and static, so callers can set only the view-model factory without resolving the other
   * two providers.
   */
  public static void injectViewModelFactory(
      SimpleContentFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

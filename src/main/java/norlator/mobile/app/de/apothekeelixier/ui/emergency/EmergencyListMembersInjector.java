/*
 * Supplies an EmergencyPharmacyListFragment with a view model factory and a
 * PharmacyAddressFormatter, each taken from a provider stored at construction. On every call,
 * injectMembers draws one value from each provider and assigns it, the factory inline and the
 * formatter through injectFormatter.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyPharmacyListFragment;

import norlator.mobile.wub.de.apothekeelixier.ui.formatting.PharmacyAddressFormatter;

/**
 * Injects the view model factory and address formatter into EmergencyPharmacyListFragment. This class name
 * differs from the fragment's, so look it up by target type.
 */
public final class EmergencyListMembersInjector implements MembersInjector<EmergencyPharmacyListFragment> {
  /**
   * Same as the public constructor: both keep the two providers without calling them, so nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<EmergencyPharmacyListFragment> create(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      final Provider<PharmacyAddressFormatter> formatterProvider) {
    return new EmergencyListMembersInjector(viewModelFactoryProvider, formatterProvider);
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PharmacyAddressFormatter> formatterProvider;

  public EmergencyListMembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      final Provider<PharmacyAddressFormatter> formatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(final EmergencyPharmacyListFragment instance) {
    // Assigned in place rather than through injectViewModelFactory; both paths set the same field.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectFormatter(instance, formatterProvider.get());
  }

  /**
   * Lets a caller replace only the factory on an existing fragment without creating an injector.
   */
  public static void injectViewModelFactory(final EmergencyPharmacyListFragment emergencyListFragment,
      final ViewModelProvider.Factory viewModelFactory) {
    emergencyListFragment.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the formatter exactly as given, with no null check.
   */
  public static void injectFormatter(final EmergencyPharmacyListFragment instance, final PharmacyAddressFormatter f) {
    instance.formatter = f;
  }
}

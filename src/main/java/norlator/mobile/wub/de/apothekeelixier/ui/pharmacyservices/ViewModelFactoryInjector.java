/*
 * Assigns PharmacyServicesFragment's viewModelFactory field directly, so that field must be
 * reachable from this package rather than private.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory;

public abstract class ViewModelFactoryInjector implements MembersInjector<PharmacyServicesFragment> {

  public static void setViewModelFactory(PharmacyServicesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

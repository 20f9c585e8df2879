/*
 * Injects two fields of CreateCalendarEventFragment: a ViewModelProvider.Factory and a
 * PreorderNavigation. injectMembers takes one value from each provider and writes it straight into
 * the fragment's fields, so those fields cannot be private.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.calendarevent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;

import javax.inject.Provider;

public final class PreorderMembersInjector implements MembersInjector<CreateCalendarEventFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreorderNavigation> preorderNavigationProvider;

  public PreorderMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreorderNavigation> preorderNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preorderNavigationProvider = preorderNavigationProvider;
  }

  @Override
  public void injectMembers(CreateCalendarEventFragment instance) {
    // The view model factory is set before the navigation. Neither value is checked for null, so a
    // null from a provider is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreorderNavigation(instance, preorderNavigationProvider.get());
  }

  /**
   * Static, so code that already holds a factory can set this one field without building the
   * injector.
   */
  public static void injectViewModelFactory(CreateCalendarEventFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreorderNavigation(CreateCalendarEventFragment instance,
      PreorderNavigation preorderNavigation) {
    instance.preorderNavigation = preorderNavigation;
  }
}

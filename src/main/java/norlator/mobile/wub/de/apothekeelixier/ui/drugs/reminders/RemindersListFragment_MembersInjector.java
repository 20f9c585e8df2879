/*
 * Fills four fields of a RemindersListFragment: the ViewModelProvider.Factory, ItemTitleProvider,
 * SimpleItemAnimator and DeviceType. injectMembers resolves each provider once, in that order, and
 * writes the value through the matching static inject method. Each of those methods sets only its
 * one field and can be called on its own. The fragment's fields are written directly, so they must
 * stay accessible from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

import javax.inject.Provider;

public final class RemindersListFragment_MembersInjector implements MembersInjector<RemindersListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ItemTitleProvider> titleExtractorProvider;

  /**
   * The bound type is androidx.recyclerview.widget.SimpleItemAnimator as it stands. The provider's value goes into
   * the fragment's itemAnimator field unchanged.
   */
  private final Provider<androidx.recyclerview.widget.SimpleItemAnimator> itemAnimatorProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public RemindersListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ItemTitleProvider> titleExtractorProvider,
      Provider<androidx.recyclerview.widget.SimpleItemAnimator> itemAnimatorProvider,
      Provider<DeviceType> deviceTypeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.titleExtractorProvider = titleExtractorProvider;
    this.itemAnimatorProvider = itemAnimatorProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public void injectMembers(RemindersListFragment instance) {
    // If a provider throws here, the fields already written keep their new values and the
    // remaining ones are not touched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTitleExtractor(instance, titleExtractorProvider.get());
    injectItemAnimator(instance, itemAnimatorProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  public static void injectViewModelFactory(RemindersListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTitleExtractor(RemindersListFragment instance,
      ItemTitleProvider titleExtractor) {
    instance.titleExtractor = titleExtractor;
  }

  public static void injectItemAnimator(RemindersListFragment instance,
      androidx.recyclerview.widget.SimpleItemAnimator itemAnimator) {
    // Stores the reference as given, including null.
    instance.itemAnimator = itemAnimator;
  }

  public static void injectDeviceType(RemindersListFragment instance, DeviceType deviceType) {
    // Stored as given, with no null check.
    instance.deviceType = deviceType;
  }
}

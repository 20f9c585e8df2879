/*
 * Fills five fields of a ReminderDetailsFragment from providers: the ViewModelProvider.Factory,
 * ItemTitleProvider, DeviceType, ActionDialogLauncher and IntervalPickerFactory. injectMembers
 * resolves each provider once and writes the value through the matching static inject method,
 * which other code can also call to set a single field. The fragment's fields are assigned
 * directly, so they must stay visible to this package; making one private stops this class from
 * compiling.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

import javax.inject.Provider;

public final class ReminderDetailsFragment_MembersInjector implements MembersInjector<ReminderDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ItemTitleProvider> titleExtractorProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  /**
   * Supplies the ActionDialogLauncher stored in the fragment's animatedActionScreen field.
   */
  private final Provider<ActionDialogLauncher> animatedActionScreenProvider;

  /**
   * Supplies the IntervalPickerFactory stored in fancyPickerScreen.
   */
  private final Provider<IntervalPickerFactory> fancyPickerScreenProvider;

  public ReminderDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ItemTitleProvider> titleExtractorProvider,
      Provider<DeviceType> deviceTypeProvider,
      Provider<ActionDialogLauncher> animatedActionScreenProvider,
      Provider<IntervalPickerFactory> fancyPickerScreenProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.titleExtractorProvider = titleExtractorProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.animatedActionScreenProvider = animatedActionScreenProvider;
    this.fancyPickerScreenProvider = fancyPickerScreenProvider;
  }

  @Override
  public void injectMembers(ReminderDetailsFragment instance) {
    // Fields are filled in this order. If any provider throws, the fields set before it keep their
    // new values and the rest stay as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTitleExtractor(instance, titleExtractorProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectAnimatedActionScreen(instance, animatedActionScreenProvider.get());
    injectFancyPickerScreen(instance, fancyPickerScreenProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null factory is stored as it is.
   */
  public static void injectViewModelFactory(ReminderDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTitleExtractor(ReminderDetailsFragment instance,
      ItemTitleProvider titleExtractor) {
    instance.titleExtractor = titleExtractor;
  }

  public static void injectDeviceType(ReminderDetailsFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectAnimatedActionScreen(ReminderDetailsFragment instance,
      ActionDialogLauncher animatedActionScreen) {
    instance.animatedActionScreen = animatedActionScreen;
  }

  public static void injectFancyPickerScreen(ReminderDetailsFragment instance,
      IntervalPickerFactory fancyPickerScreen) {
    instance.fancyPickerScreen = fancyPickerScreen;
  }
}

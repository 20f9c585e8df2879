/*
 * Builds PreorderDialogSingle objects around AppPreferences. get() takes the preferences from the
 * provider on each call and passes them to newInstance. MainDependenciesFactory takes a value of
 * this type as its third argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SettingsHelperFactory implements Factory<PreorderDialogSingle> {
  private final Provider<AppPreferences> appUtilsProvider;

  public SettingsHelperFactory(Provider<AppPreferences> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public PreorderDialogSingle get() {
    return newInstance(appUtilsProvider.get());
  }

  public static SettingsHelperFactory create(Provider<AppPreferences> appUtilsProvider) {
    return new SettingsHelperFactory(appUtilsProvider);
  }

  public static PreorderDialogSingle newInstance(AppPreferences appUtils) {
    return new PreorderDialogSingle(appUtils);
  }
}

package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;

import javax.inject.Provider;

/**
 * Builds a SettingsNavigator from an activity and a ScreenTracker2. Nothing is cached here.
 */
public final class SettingsScreenFactory implements Factory<SettingsNavigator> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<ScreenTracker2> repository;

  public SettingsScreenFactory(
      Provider<AppCompatActivity> activity,
      Provider<ScreenTracker2> repository
  ) {
    this.activity = activity;
    this.repository = repository;
  }

  public static SettingsScreenFactory create(
      Provider<AppCompatActivity> activity,
      Provider<ScreenTracker2> repository
  ) {
    return new SettingsScreenFactory(activity, repository);
  }

  public static SettingsNavigator newInstance(AppCompatActivity activity,
      ScreenTracker2 repository) {
    return new SettingsNavigator(activity, repository);
  }

  @Override
  public SettingsNavigator get() {
    // Every call pulls both providers again and creates a fresh navigator.
    return newInstance(activity.get(), repository.get());
  }
}

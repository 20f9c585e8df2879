/*
 * Hands Dagger a SettingsDrawerHandler built from two providers. get() reads the activity and the
 * tracker and passes them to newInstance, which calls the handler's constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;

import javax.inject.Provider;

/**
 * Builds a SettingsDrawerHandler from an activity and a ScreenTracker2. Nothing is cached here.
 */
public final class SettingsScreenFactory implements Factory<SettingsDrawerHandler> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<ScreenTracker2> repository;

  public SettingsScreenFactory(
      Provider<AppCompatActivity> activity,
      Provider<ScreenTracker2> repository
  ) {
    this.activity = activity;
    this.repository = repository;
  }

  /**
   * Static entry point that wraps the two providers without reading them; their values are pulled
   * only later, when get() runs.
   */
  public static SettingsScreenFactory create(
      Provider<AppCompatActivity> activity,
      Provider<ScreenTracker2> repository
  ) {
    return new SettingsScreenFactory(activity, repository);
  }

  public static SettingsDrawerHandler newInstance(AppCompatActivity activity,
      ScreenTracker2 repository) {
    return new SettingsDrawerHandler(activity, repository);
  }

  @Override
  public SettingsDrawerHandler get() {
    // The activity is read before the tracker, matching the constructor's parameter order.
    return newInstance(activity.get(), repository.get());
  }
}

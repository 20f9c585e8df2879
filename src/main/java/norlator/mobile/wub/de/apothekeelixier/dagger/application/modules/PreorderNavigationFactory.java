/*
 * Returns the activity-level PreorderNavigation that PreorderActivityModule builds from an
 * AppCompatActivity, and rejects null with NullPointerException. get throws an Error, since no
 * provider for the activity is kept.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;

public final class PreorderNavigationFactory implements Factory<PreorderNavigation> {
  @Override
  public PreorderNavigation get() {
    throw new Error();
  }

  public static PreorderNavigation providePreorderNavigation(AppCompatActivity appCompatActivity) {
    return Preconditions.checkNotNull(PreorderActivityModule.providePreorderNavigation(appCompatActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

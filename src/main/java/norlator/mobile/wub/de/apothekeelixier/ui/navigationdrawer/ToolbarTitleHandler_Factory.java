/*
 * Dagger factory for ToolbarTitleHandler that wraps one activity provider. Both get() and
 * newInstance call the constructor; get() uses the provider's current value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Provider;

public final class ToolbarTitleHandler_Factory implements Factory<ToolbarTitleHandler> {
  private final Provider<AppCompatActivity> activityProvider;

  public ToolbarTitleHandler_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToolbarTitleHandler get() {
    // Builds a fresh handler on each call, but handlers made from the same activity still work on
    // the same toolbar.
    return newInstance(activityProvider.get());
  }

  public static ToolbarTitleHandler_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new ToolbarTitleHandler_Factory(activityProvider);
  }

  public static ToolbarTitleHandler newInstance(AppCompatActivity activity) {
    return new ToolbarTitleHandler(activity);
  }
}

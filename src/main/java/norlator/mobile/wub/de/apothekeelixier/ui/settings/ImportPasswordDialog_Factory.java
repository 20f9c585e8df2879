/*
 * Builds ImportPasswordDialog objects for injection from two providers, the hosting
 * AppCompatActivity and a Themer. Each get() asks both providers again and passes their values to
 * newInstance, so no dialog is kept here. create() wraps the given providers in a new factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;

/**
 * The password dialog is inflated and shown in the hosting activity's themed context.
 */
public final class ImportPasswordDialog_Factory implements Factory<ImportPasswordDialog> {
  private final Provider<AppCompatActivity> contextProvider;

  private final Provider<Themer> themerProvider;

  public ImportPasswordDialog_Factory(Provider<AppCompatActivity> contextProvider,
      Provider<Themer> themerProvider) {
    this.contextProvider = contextProvider;
    this.themerProvider = themerProvider;
  }

  @Override
  public ImportPasswordDialog get() {
    return newInstance(contextProvider.get(), themerProvider.get());
  }

  public static ImportPasswordDialog_Factory create(Provider<AppCompatActivity> contextProvider,
      Provider<Themer> themerProvider) {
    return new ImportPasswordDialog_Factory(contextProvider, themerProvider);
  }

  /**
   * Builds the dialog directly when the activity and themer are already at hand.
   */
  public static ImportPasswordDialog newInstance(AppCompatActivity context, Themer themer) {
    return new ImportPasswordDialog(context, themer);
  }
}

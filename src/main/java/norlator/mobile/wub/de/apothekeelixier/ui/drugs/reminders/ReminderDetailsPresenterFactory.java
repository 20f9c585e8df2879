/*
 * Makes DosageFormatter objects from an Android Context, and ReminderDetailsViewModelFactory takes
 * a DosageFormatter as its sixth dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDetailsPresenterFactory implements Factory<DosageFormatter> {
  private final Provider<Context> contextProvider;

  public ReminderDetailsPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DosageFormatter get() {
    // A new DosageFormatter is built on each call around whichever Context the provider returns,
    // with nothing cached between calls.
    return newInstance(contextProvider.get());
  }

  public static ReminderDetailsPresenterFactory create(Provider<Context> contextProvider) {
    return new ReminderDetailsPresenterFactory(contextProvider);
  }

  public static DosageFormatter newInstance(Context context) {
    return new DosageFormatter(context);
  }
}

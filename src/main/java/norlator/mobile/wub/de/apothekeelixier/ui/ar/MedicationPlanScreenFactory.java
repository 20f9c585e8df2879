/*
 * Supplies MedicationPlanScreen instances to dagger. get() takes a FragmentManager from the
 * provider on each call, so the screen works on whichever manager the provider gives at that
 * moment, and builds a new screen. create wraps the provider, and newInstance builds one directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the medication plan screen on the activity's fragment manager.
 */
public final class MedicationPlanScreenFactory implements Factory<MedicationPlanScreen> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MedicationPlanScreenFactory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MedicationPlanScreen get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static MedicationPlanScreenFactory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new MedicationPlanScreenFactory(fragmentManagerProvider);
  }

  public static MedicationPlanScreen newInstance(FragmentManager fragmentManager) {
    return new MedicationPlanScreen(fragmentManager);
  }
}

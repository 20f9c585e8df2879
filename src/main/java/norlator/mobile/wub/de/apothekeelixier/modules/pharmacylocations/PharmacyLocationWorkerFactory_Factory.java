/*
 * A Dagger Factory for PharmacyLocationWorkerFactory. It holds a Provider of the map from worker
 * classes to ChildWorkerFactory providers, and on each get() it takes the map from that Provider
 * and passes it to the PharmacyLocationWorkerFactory constructor. create wraps a provider, and
 * newInstance builds directly from a map already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations;

import dagger.internal.Factory;
import androidx.work.ListenableWorker;
import java.util.Map;
import javax.inject.Provider;

public final class PharmacyLocationWorkerFactory_Factory implements Factory<PharmacyLocationWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerModulesProvider;

  public PharmacyLocationWorkerFactory_Factory(Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerModulesProvider) {
    this.workerModulesProvider = workerModulesProvider;
  }

  @Override
  public PharmacyLocationWorkerFactory get() {
    // The map is taken from the provider on each call, and every get() builds a new
    // PharmacyLocationWorkerFactory instead of reusing one.
    return newInstance(workerModulesProvider.get());
  }

  public static PharmacyLocationWorkerFactory_Factory create(Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerModulesProvider) {
    return new PharmacyLocationWorkerFactory_Factory(workerModulesProvider);
  }

  public static PharmacyLocationWorkerFactory newInstance(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerModules) {
    return new PharmacyLocationWorkerFactory(workerModules);
  }
}

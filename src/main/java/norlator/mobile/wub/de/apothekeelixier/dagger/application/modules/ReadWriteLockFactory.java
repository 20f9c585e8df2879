/*
 * Supplies a ReentrantReadWriteLock obtained from PharmacyModule.provideReadWriteLock.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLockFactory implements Factory<ReentrantReadWriteLock> {
  private final PharmacyModule module;

  public ReadWriteLockFactory(PharmacyModule module) {
    this.module = module;
  }

  @Override
  public ReentrantReadWriteLock get() {
    // Calls the module every time. This class stores no lock, so whether callers share one depends
    // on what provideReadWriteLock returns.
    return provideReadWriteLock(module);
  }

  public static ReadWriteLockFactory create(PharmacyModule module) {
    return new ReadWriteLockFactory(module);
  }

  /**
   * A null lock from the module ends in NullPointerException.
   */
  public static ReentrantReadWriteLock provideReadWriteLock(PharmacyModule instance) {
    return Preconditions.checkNotNull(instance.provideReadWriteLock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

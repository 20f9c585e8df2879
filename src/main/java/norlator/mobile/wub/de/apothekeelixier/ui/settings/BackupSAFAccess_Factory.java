/*
 * Supplies BackupSAFAccess objects for injection: create() returns one shared factory held lazily
 * in InstanceHolder, while get() and newInstance() build a new BackupSAFAccess on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import dagger.internal.Factory;

public final class BackupSAFAccess_Factory implements Factory<BackupSAFAccess> {
  @Override
  public BackupSAFAccess get() {
    return newInstance();
  }

  public static BackupSAFAccess_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupSAFAccess newInstance() {
    return new BackupSAFAccess();
  }

  private static final class InstanceHolder {
    private static final BackupSAFAccess_Factory INSTANCE = new BackupSAFAccess_Factory();
  }
}

/*
 * Builds SecurityDialogSingle objects around a SecurityManager. get() takes the manager from the
 * provider on each call and passes it to newInstance. MainDependenciesFactory takes a value of
 * this type as its sixth argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SecurityHelperFactory implements Factory<SecurityDialogSingle> {
  private final Provider<SecurityManager> securityManagerProvider;

  public SecurityHelperFactory(Provider<SecurityManager> securityManagerProvider) {
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public SecurityDialogSingle get() {
    return newInstance(securityManagerProvider.get());
  }

  public static SecurityHelperFactory create(Provider<SecurityManager> securityManagerProvider) {
    return new SecurityHelperFactory(securityManagerProvider);
  }

  public static SecurityDialogSingle newInstance(SecurityManager securityManager) {
    return new SecurityDialogSingle(securityManager);
  }
}

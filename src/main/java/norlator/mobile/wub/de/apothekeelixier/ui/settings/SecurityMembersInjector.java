/*
 * Wires four collaborators into a SecurityFragment: an action dialog launcher, a
 * SecurityStrategySelector, a SecurityManager and a ResetNoReservationDialogUseCase. injectMembers
 * resolves the four providers in that order and forwards each value to a static setter that writes
 * the fragment's field directly. The setters are public, so any one field can be set by itself,
 * and none of them checks for null.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityStrategySelector;
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetNoReservationDialogUseCase;

import javax.inject.Provider;

public final class SecurityMembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<ActionDialogLauncher> animatedActionScreenProvider;

  /**
   * Holds the provider whose value ends up in the fragment's mStrategyProvider field via
   * injectStrategyProvider.
   */
  private final Provider<SecurityStrategySelector> mStrategyProvider2;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Provider for the use case that is stored in the fragment's setNoReservationDialogShownUseCase
   * field.
   */
  private final Provider<ResetNoReservationDialogUseCase>
      setNoReservationDialogShownUseCaseProvider;

  public SecurityMembersInjector(
      Provider<ActionDialogLauncher> animatedActionScreenProvider,
      Provider<SecurityStrategySelector> mStrategyProvider2,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ResetNoReservationDialogUseCase> setNoReservationDialogShownUseCaseProvider) {
    this.animatedActionScreenProvider = animatedActionScreenProvider;
    this.mStrategyProvider2 = mStrategyProvider2;
    this.securityManagerProvider = securityManagerProvider;
    this.setNoReservationDialogShownUseCaseProvider = setNoReservationDialogShownUseCaseProvider;
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    injectAnimatedActionScreen(instance, animatedActionScreenProvider.get());
    injectStrategyProvider(instance, mStrategyProvider2.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    // Provider values are fetched at injection time, so each call to injectMembers may hand the
    // fragment new instances if the providers produce them.
    injectSetNoReservationDialogShownUseCase(instance,
        setNoReservationDialogShownUseCaseProvider.get());
  }

  public static void injectAnimatedActionScreen(
      SecurityFragment instance, ActionDialogLauncher animatedActionScreen) {
    instance.animatedActionScreen = animatedActionScreen;
  }

  public static void injectStrategyProvider(
      SecurityFragment instance, SecurityStrategySelector mStrategyProvider) {
    instance.mStrategyProvider = mStrategyProvider;
  }

  public static void injectSecurityManager(
      SecurityFragment instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectSetNoReservationDialogShownUseCase(
      SecurityFragment instance,
      ResetNoReservationDialogUseCase setNoReservationDialogShownUseCase) {
    instance.setNoReservationDialogShownUseCase = setNoReservationDialogShownUseCase;
  }
}

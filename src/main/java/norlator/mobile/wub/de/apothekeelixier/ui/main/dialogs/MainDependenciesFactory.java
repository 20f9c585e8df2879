/*
 * Combines seven dialog and message sources into one MainMessageStreams. Those sources have the
 * same types that SectionPresenterFactory, MainNavigatorFactory, SettingsHelperFactory,
 * MainRouterFactory, ScreenRouterFactory, SecurityHelperFactory and OnboardingScreenFactory build.
 * get() takes a value from each provider and passes all seven to newInstance in constructor order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainDependenciesFactory implements Factory<MainMessageStreams> {
  /**
   * The field names do not match the types they hold. For example, this one provides a
   * MessageDialogSingle, so read the type, not the name.
   */
  private final Provider<MessageDialogSingle> sectionPresenterProvider;

  private final Provider<UniversalAppDialogSingle> navigatorProvider;

  private final Provider<PreorderDialogSingle> settingsHelperProvider;

  private final Provider<ContactDialogSingle> routerProvider;

  private final Provider<AddTrackingIfNeededMessage> screenRouterProvider;

  private final Provider<SecurityDialogSingle> securityHelperProvider;

  private final Provider<OnboardingDialogSingle> onboardingScreenProvider;

  public MainDependenciesFactory(Provider<MessageDialogSingle> sectionPresenterProvider,
      Provider<UniversalAppDialogSingle> navigatorProvider,
      Provider<PreorderDialogSingle> settingsHelperProvider,
      Provider<ContactDialogSingle> routerProvider,
      Provider<AddTrackingIfNeededMessage> screenRouterProvider,
      Provider<SecurityDialogSingle> securityHelperProvider,
      Provider<OnboardingDialogSingle> onboardingScreenProvider) {
    this.sectionPresenterProvider = sectionPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsHelperProvider = settingsHelperProvider;
    this.routerProvider = routerProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.onboardingScreenProvider = onboardingScreenProvider;
  }

  /**
   * Each call asks all seven providers in field order and returns a new MainMessageStreams. A
   * failing provider stops construction at that point.
   */
  @Override
  public MainMessageStreams get() {
    return newInstance(sectionPresenterProvider.get(), navigatorProvider.get(), settingsHelperProvider.get(), routerProvider.get(), screenRouterProvider.get(), securityHelperProvider.get(), onboardingScreenProvider.get());
  }

  public static MainDependenciesFactory create(
      Provider<MessageDialogSingle> sectionPresenterProvider,
      Provider<UniversalAppDialogSingle> navigatorProvider,
      Provider<PreorderDialogSingle> settingsHelperProvider,
      Provider<ContactDialogSingle> routerProvider,
      Provider<AddTrackingIfNeededMessage> screenRouterProvider,
      Provider<SecurityDialogSingle> securityHelperProvider,
      Provider<OnboardingDialogSingle> onboardingScreenProvider) {
    return new MainDependenciesFactory(sectionPresenterProvider, navigatorProvider, settingsHelperProvider, routerProvider, screenRouterProvider, securityHelperProvider, onboardingScreenProvider);
  }

  /**
   * Takes resolved values despite the Provider suffix on the parameter names. Since all seven
   * types are distinct, a swapped argument is a compile error rather than a silent mix-up.
   */
  public static MainMessageStreams newInstance(MessageDialogSingle sectionPresenterProvider,
      UniversalAppDialogSingle navigatorProvider, PreorderDialogSingle settingsHelperProvider,
      ContactDialogSingle routerProvider, AddTrackingIfNeededMessage screenRouterProvider,
      SecurityDialogSingle securityHelperProvider, OnboardingDialogSingle onboardingScreenProvider) {
    return new MainMessageStreams(sectionPresenterProvider, navigatorProvider, settingsHelperProvider, routerProvider, screenRouterProvider, securityHelperProvider, onboardingScreenProvider);
  }
}

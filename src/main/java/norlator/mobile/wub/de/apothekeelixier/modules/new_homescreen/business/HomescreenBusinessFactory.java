/*
 * Supplies ButtonWidgetRules objects for the dependency graph. get() resolves six providers: a
 * navigation drawer controller, a DeviceType, a CoverUrlUseCase, a FirstIssueDescriptorUseCase, a
 * WidgetImageResolver and an IssuePreviewLoader. newInstance passes them to the ButtonWidgetRules
 * constructor in exactly that order. Each get() returns a new rules object. ButtonWidgetRules
 * objects are also consumed by HomescreenPresenterFactory through a Provider, where they are
 * combined with TextWidgetRules.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CoverUrlUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstIssueDescriptorUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetImageResolver;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

public final class HomescreenBusinessFactory implements Factory<ButtonWidgetRules> {
  private final Provider<NavigationDrawerController> navigationDrawerProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<CoverUrlUseCase> homescreenUseCaseProvider;

  private final Provider<FirstIssueDescriptorUseCase> settingsUseCaseProvider;

  private final Provider<WidgetImageResolver> homescreenStoreProvider;

  private final Provider<IssuePreviewLoader> norlatorServiceProvider;

  /**
   * Only stores the six providers; no dependency is created until get(), so building the factory
   * cannot fail because of any of them.
   */
  public HomescreenBusinessFactory(
      Provider<NavigationDrawerController> navigationDrawerProvider,
      Provider<DeviceType> deviceTypeProvider,
      Provider<CoverUrlUseCase> homescreenUseCaseProvider,
      Provider<FirstIssueDescriptorUseCase> settingsUseCaseProvider,
      Provider<WidgetImageResolver> homescreenStoreProvider,
      Provider<IssuePreviewLoader> norlatorServiceProvider) {
    this.navigationDrawerProvider = navigationDrawerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.homescreenUseCaseProvider = homescreenUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.homescreenStoreProvider = homescreenStoreProvider;
    this.norlatorServiceProvider = norlatorServiceProvider;
  }

  /**
   * Static entry point for the graph; it passes the providers to the constructor in the same
   * positions it receives them.
   */
  public static HomescreenBusinessFactory create(
      Provider<NavigationDrawerController> navigationDrawerProvider,
      Provider<DeviceType> deviceTypeProvider,
      Provider<CoverUrlUseCase> homescreenUseCaseProvider,
      Provider<FirstIssueDescriptorUseCase> settingsUseCaseProvider,
      Provider<WidgetImageResolver> homescreenStoreProvider,
      Provider<IssuePreviewLoader> norlatorServiceProvider) {
    return new HomescreenBusinessFactory(navigationDrawerProvider, deviceTypeProvider,
        homescreenUseCaseProvider, settingsUseCaseProvider, homescreenStoreProvider,
        norlatorServiceProvider);
  }

  /**
   * The order given to ButtonWidgetRules is drawer, device type, cover URL use case, first issue
   * use case, image resolver, preview loader; callers building directly must supply arguments in
   * that order.
   */
  public static ButtonWidgetRules newInstance(NavigationDrawerController navigationDrawer,
      DeviceType deviceType, CoverUrlUseCase homescreenUseCase,
      FirstIssueDescriptorUseCase settingsUseCase, WidgetImageResolver homescreenStore,
      IssuePreviewLoader norlatorService) {
    return new ButtonWidgetRules(navigationDrawer, deviceType, homescreenUseCase, settingsUseCase, homescreenStore,
        norlatorService);
  }

  /**
   * Resolves every provider on each call, in the order newInstance expects; if any provider
   * throws, the exception leaves get() and no ButtonWidgetRules is built.
   */
  @Override
  public ButtonWidgetRules get() {
    return newInstance(navigationDrawerProvider.get(), deviceTypeProvider.get(),
        homescreenUseCaseProvider.get(), settingsUseCaseProvider.get(),
        homescreenStoreProvider.get(), norlatorServiceProvider.get());
  }
}

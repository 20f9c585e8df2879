package norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases;

import javax.inject.Inject;

import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage;

/**
 * Whether this build is the universal app, in which the user chooses the pharmacy, rather than one
 * pharmacy's own app: that is the AvO product variant.
 */
public class AppUniversalUseCase {

  @Inject
  public AppUniversalUseCase() {
  }

  public boolean isAppUniversal() {
    return AppStorage.INSTANCE.isAvo();
  }

  public boolean invoke() {
    return isAppUniversal();
  }
}

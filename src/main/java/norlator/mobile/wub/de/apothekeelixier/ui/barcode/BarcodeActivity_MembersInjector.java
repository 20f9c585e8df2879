/*
 * Sets the cameraUtil field of a BarcodeActivity. injectMembers takes one CameraPreviewSizeFinder
 * from the stored provider and assigns it through injectCameraUtil.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.barcode;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.CameraPreviewSizeFinder;

import javax.inject.Provider;

public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {
  private final Provider<CameraPreviewSizeFinder> cameraUtilProvider;

  public BarcodeActivity_MembersInjector(Provider<CameraPreviewSizeFinder> cameraUtilProvider) {
    this.cameraUtilProvider = cameraUtilProvider;
  }

  @Override
  public void injectMembers(BarcodeActivity instance) {
    injectCameraUtil(instance, cameraUtilProvider.get());
  }

  public static void injectCameraUtil(BarcodeActivity instance,
      CameraPreviewSizeFinder cameraUtil) {
    // Direct field write; calling it again replaces the previous finder.
    instance.cameraUtil = cameraUtil;
  }
}

/*
 * Holds static setters that write dependencies straight into fields of an ArActivity, one field
 * per setter. Because this class assigns those fields directly, they must be at least
 * package-visible in ArActivity, which lives in the same package. injectMembers sets nothing, so a
 * caller that wants the fields filled must call the setters itself.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector;
import norlator.mobile.wub.de.apothekeelixier.utils.CameraPreviewSizeFinder;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;
import norlator.mobile.wub.de.apothekeelixier.utils.PznValidator;

public final class ArActivityMembersInjector implements MembersInjector<ArActivity> {
  /**
   * Each setter overwrites its field unconditionally: passing null clears it, and calling a setter
   * twice keeps only the last value.
   */
  public static void setBarcodeListener(ArActivity instance, BarcodeDetectionFilter barcodeListener
  ) {
    instance.barcodeListener = barcodeListener;
  }

  public static void setMedicationPlanScreen(ArActivity instance,
      MedicationPlanScreen medicationPlanScreen) {
    instance.medicationPlanScreen = medicationPlanScreen;
  }

  public static void setMedPlanErrorScreen(ArActivity instance,
      FeedbackDialogBuilder medPlanErrorScreen) {
    instance.medPlanErrorScreen = medPlanErrorScreen;
  }

  public static void setDetector(ArActivity instance, MarkerDetector detector) {
    instance.detector = detector;
  }

  public static void setModelFactory(ArActivity instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void setNetworkUtils(ArActivity instance, NetworkChecker networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void setCameraUtil(ArActivity instance, CameraPreviewSizeFinder cameraUtil) {
    instance.cameraUtil = cameraUtil;
  }

  public static void setPznUtil(ArActivity instance, PznValidator pznUtil) {
    instance.pznUtil = pznUtil;
  }

  @Override
  public void injectMembers(ArActivity instance) {
    // No providers are held here; the fields are set through the static setters.
  }
}

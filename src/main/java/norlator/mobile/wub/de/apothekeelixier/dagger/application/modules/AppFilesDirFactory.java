/*
 * Yields a File from PharmacyModule.provideFilesDir, using an App pulled from its provider each
 * time get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.App;

import java.io.File;

import javax.inject.Provider;

public final class AppFilesDirFactory implements Factory<File> {
  private final PharmacyModule module;

  private final Provider<App> appProvider;

  public AppFilesDirFactory(PharmacyModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    // The App is resolved only when a File is requested, and this class caches no result.
    return provideAppFilesDir(module, appProvider.get());
  }

  public static AppFilesDirFactory create(PharmacyModule module, Provider<App> appProvider) {
    return new AppFilesDirFactory(module, appProvider);
  }

  /**
   * This is the static path for callers that already hold the module and App. A null File from the
   * module throws NullPointerException with the given message.
   */
  public static File provideAppFilesDir(PharmacyModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideFilesDir(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

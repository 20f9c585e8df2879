/*
 * Declares the ForegroundService injector; its nested Factory takes a service instance and yields
 * an AndroidInjector that injects that instance's members.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.service;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundService;

public interface ServicesModule_ContributeForegroundServiceModuleInjector$ForegroundServiceSubcomponent
    extends AndroidInjector<ForegroundService> {
  interface Factory extends AndroidInjector.Factory<ForegroundService> {}
}

package norlator.mobile.wub.de.apothekeelixier.dagger.service;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService;

/**
 * Member injector for NorlatorAudioService. The nested Factory builds one for each service
 * instance.
 */
public interface ServicesModule_ContributeNorlatorAudioServiceInjector$NorlatorAudioServiceSubcomponent
    extends AndroidInjector<NorlatorAudioService> {
  interface Factory extends AndroidInjector.Factory<NorlatorAudioService> {}
}

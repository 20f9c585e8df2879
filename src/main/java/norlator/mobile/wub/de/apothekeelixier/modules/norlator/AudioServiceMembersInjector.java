package norlator.mobile.wub.de.apothekeelixier.modules.norlator;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;

public final class AudioServiceMembersInjector implements MembersInjector<NorlatorAudioService> {
  /**
   * Writes the field directly, so eventManager must not become private.
   */
  public static void injectEventManager(NorlatorAudioService instance, EventBus eventManager) {
    instance.eventManager = eventManager;
  }

  @Override
  public void injectMembers(NorlatorAudioService instance) {
    // No providers are held here; the fields are set through the static setters.
  }
}

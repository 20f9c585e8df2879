/*
 * Provides a CommentUpdater built from a PreorderManager; CompositeFactory passes one as the first
 * argument when it assembles a ReservationSubmitter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderGatewayFactory implements Factory<CommentUpdater> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderGatewayFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public CommentUpdater get() {
    // Nothing is cached: each get() asks the manager provider once and returns a distinct
    // CommentUpdater, so two injections receive two updaters.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderGatewayFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderGatewayFactory(preorderManagerProvider);
  }

  public static CommentUpdater newInstance(PreorderManager preorderManager) {
    return new CommentUpdater(preorderManager);
  }
}

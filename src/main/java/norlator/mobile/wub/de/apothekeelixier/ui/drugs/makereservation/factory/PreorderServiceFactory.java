/*
 * Wraps a PreorderManager in a new CommentProvider for Dagger; PreorderGatewayFactory builds a
 * CommentUpdater from the same manager type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderServiceFactory implements Factory<CommentProvider> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderServiceFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public CommentProvider get() {
    // A CommentProvider and a CommentUpdater hold the same manager only when the manager provider
    // returns one instance to both factories.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderServiceFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderServiceFactory(preorderManagerProvider);
  }

  public static CommentProvider newInstance(PreorderManager preorderManager) {
    return new CommentProvider(preorderManager);
  }
}

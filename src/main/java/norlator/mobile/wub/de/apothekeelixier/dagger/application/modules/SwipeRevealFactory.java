/*
 * Offers a ViewBinderHelper from CartListModule.provideViewBinderHelper, which takes no arguments.
 * The static method rejects null with NullPointerException, while get throws an Error.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwipeRevealFactory implements Factory<ViewBinderHelper> {
  @Override
  public ViewBinderHelper get() {
    throw new Error();
  }

  public static ViewBinderHelper provideSwipeReveal() {
    return Preconditions.checkNotNull(CartListModule.provideViewBinderHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

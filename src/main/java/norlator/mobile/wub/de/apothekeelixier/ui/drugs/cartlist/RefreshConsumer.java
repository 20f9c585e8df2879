/*
 * An RxJava Consumer tied to a CartViewModel. It ignores each emitted value and sets Unit on the
 * view model's scroll-to-beginning holder, so any emission signals a scroll back to the start.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class RefreshConsumer<T> implements Consumer<T> {
  final CartViewModel presenter;

  public RefreshConsumer(CartViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(T it) {
    // Unit is used because the event carries no data; only the fact that it fired matters.
    presenter.getScrollToBeginning().setValue(Unit.INSTANCE);
  }
}

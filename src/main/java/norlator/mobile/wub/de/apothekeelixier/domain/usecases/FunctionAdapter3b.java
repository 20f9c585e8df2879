/*
 * Exposes a Kotlin Function1 as an RxJava Function by forwarding apply to invoke; a null function
 * surfaces only when apply runs.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter3b implements Function {
  private final Function1 function;

  FunctionAdapter3b(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}

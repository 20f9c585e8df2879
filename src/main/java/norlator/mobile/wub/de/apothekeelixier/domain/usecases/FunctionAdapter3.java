/*
 * Bridges a Kotlin Function1 into RxJava's Function: each apply call is passed straight to invoke,
 * and its result and exceptions come back unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter3 implements Function {
  private final Function1 function;

  FunctionAdapter3(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}

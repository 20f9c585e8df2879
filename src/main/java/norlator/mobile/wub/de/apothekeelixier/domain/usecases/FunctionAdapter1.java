/*
 * Adapts a Kotlin Function1 to RxJava's Function interface; apply forwards its argument to invoke
 * and returns whatever invoke returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter1 implements Function {
  private final Function1 function;

  FunctionAdapter1(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}

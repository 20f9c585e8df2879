/*
 * Turns a Kotlin Function1 into an RxJava Function; nothing is cached, so every apply call runs
 * invoke again.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter4 implements Function {
  private final Function1 function;

  FunctionAdapter4(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}

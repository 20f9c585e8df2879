/*
 * Wraps a Kotlin Function1 so RxJava operators can call it; apply simply delegates to invoke with
 * the same argument.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter2 implements Function {
  private final Function1 function;

  FunctionAdapter2(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}

/*
 * Wraps a Kotlin Function1 as an RxJava Function, so a Kotlin lambda can be passed to Rx
 * operators.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionAdapter implements Function {

  private final Function1 function;

  KotlinFunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    // Any exception from invoke propagates to the Rx operator calling apply.
    return function.invoke(p1);
  }
}

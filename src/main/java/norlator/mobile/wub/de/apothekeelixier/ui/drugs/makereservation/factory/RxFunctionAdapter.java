/*
 * Lets a Kotlin Function1 be passed where RxJava expects an io.reactivex Function, by forwarding
 * apply to invoke unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class RxFunctionAdapter implements Function {

  private final Function1 kotlinFunction;

  RxFunctionAdapter(Function1 kotlinFunction) {
    this.kotlinFunction = kotlinFunction;
  }

  @Override
  public final Object apply(Object p1) {
    return kotlinFunction.invoke(p1);
  }
}

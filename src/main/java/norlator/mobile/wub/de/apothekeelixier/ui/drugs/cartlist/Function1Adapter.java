/*
 * Lets a Kotlin Function1 be used where RxJava expects a Function: apply passes its argument to
 * invoke and returns the result untouched.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter implements Function {
  private final Function1 function;

  Function1Adapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    Object object = function.invoke(p1);
    return object;
  }
}

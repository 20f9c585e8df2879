/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply(t) passes t to invoke() and returns the
 * result as is.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Mapper implements Function {
  private final Function1 function;

  Function1Mapper(Function1 function) {
    this.function = function;
  }

  @java.lang.Override
  public final Object apply(Object t) {
    return function.invoke(t);
  }
}

/*
 * Lets Kotlin lambdas be passed where RxJava operators expect a Function, by forwarding each apply
 * call to invoke.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava {@link Function}.
 */
final class FunctionWrapper<T, R> implements Function<T, R> {
  private final Function1<? super T, ? extends R> function;

  FunctionWrapper(Function1<? super T, ? extends R> function) {
    this.function = function;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final R apply(T t) {
    // The Kotlin function's result, and any exception it throws, pass through unchanged.
    return function.invoke(t);
  }
}

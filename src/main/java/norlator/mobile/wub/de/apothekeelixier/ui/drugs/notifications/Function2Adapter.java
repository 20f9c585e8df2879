/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, so code expecting a BiFunction can
 * run the Kotlin function unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class Function2Adapter<T1, T2, R> implements BiFunction<T1, T2, R> {

  private final Function2<T1, T2, R> function;

  Function2Adapter(Function2<T1, T2, R> function) {
    this.function = function;
  }

    @Override
    public final R apply(T1 i, T2 j) {
        return function.invoke(i, j);
    }
}

/*
 * Lets a Kotlin Function1 be passed where RxJava expects a Function, such as in map.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter<T, R> implements Function<T, R> {
    private final Function1 function;

    Function1Adapter(Function1 function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(T object) {
        // The cast is unchecked, so a wrong result type fails only where the value is later used
        // as R.
        return (R) function.invoke(object);
    }
}

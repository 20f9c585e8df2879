/*
 * Adapts a Kotlin Function1 to an RxJava Function, so a Kotlin lambda can be passed where RxJava
 * operators expect a mapper.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1ToRxFunction implements Function {
    private final Function1 function;

    Function1ToRxFunction(Function1 function) {
        this.function = function;
    }

    @Override public final Object apply(Object v) {
        return function.invoke(v);
    }
}

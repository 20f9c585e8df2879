/*
 * Lets a Kotlin Function1 serve as an RxJava Function: apply passes its argument to invoke and
 * returns the result, using raw types with no compile-time type checks.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter implements Function {
    private final Function1 function;

    Function1Adapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object o) {
        return this.function.invoke(o);
    }
}

/*
 * Behaves exactly like Function1Adapter: apply forwards its argument to the wrapped Function1's
 * invoke and returns whatever it yields, untyped.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Wrapper implements Function {
    private final Function1 function;

    Function1Wrapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object o) {
        return this.function.invoke(o);
    }
}

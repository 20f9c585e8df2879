/*
 * Adapts a Kotlin Function0 to a Callable: each call runs the function once and returns whatever
 * it yields, null included.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class Function0Callable implements Callable<Object> {
    private final Function0<?> function;

    Function0Callable(Function0<?> function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return function.invoke();
    }
}

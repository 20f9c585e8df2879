/*
 * Hands out integer ids from one shared counter that counts down from Integer.MAX_VALUE.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import java.util.concurrent.atomic.AtomicInteger;

public final class UniqueIdGenerator {

    public static final UniqueIdGenerator INSTANCE = new UniqueIdGenerator();

    private static final AtomicInteger counter = new AtomicInteger(Integer.MAX_VALUE);

    private UniqueIdGenerator() {}

    public final int getNextId() {
        // The decrement is atomic, so concurrent callers get distinct ids; the first call returns
        // 2147483646.
        int andDecrement = counter.decrementAndGet();
        return andDecrement;
    }
}

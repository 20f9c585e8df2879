/*
 * Hands out FreetextItemBuilder objects through a single factory object held in a lazy holder
 * class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import dagger.internal.Factory;

public final class ItemBuilderFactory implements Factory<FreetextItemBuilder> {
    public static ItemBuilderFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Each call builds a new builder; nothing is cached.
     */
    public static FreetextItemBuilder newInstance() {
        return new FreetextItemBuilder();
    }

    @Override
    public FreetextItemBuilder get() {
        return newInstance();
    }

    /**
     * Initialized by the JVM only when create first touches it, creating exactly one factory.
     */
    private static final class Holder {
        private static final ItemBuilderFactory INSTANCE = new ItemBuilderFactory();
    }
}

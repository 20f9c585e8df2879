/*
 * Hands out one shared factory instance, created by the holder class on the first getInstance
 * call. Each get, by contrast, returns a new TeaserSearchFilter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

import dagger.internal.Factory;

public final class KnowledgeModelFactory implements Factory<TeaserSearchFilter> {
    public static KnowledgeModelFactory getInstance() {
        return KnowledgeModelFactory.SingletonHolder.instance;
    }

    public static TeaserSearchFilter newInstance() {
        return new TeaserSearchFilter();
    }

    @Override
    public TeaserSearchFilter get() {
        return newInstance();
    }

    /**
     * The JVM initialises this holder only when getInstance first reads it.
     */
    private static final class SingletonHolder {
        private static final KnowledgeModelFactory instance = new KnowledgeModelFactory();
    }
}

/*
 * Each get() call yields a new LinkViewBuilder by way of newInstance(). The factory holds no
 * fields, so one lazily created instance is reused for every caller of getInstance().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class LabelViewBuilderFactory implements Factory<LinkViewBuilder> {
    public static LabelViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LinkViewBuilder newInstance() {
        return new LinkViewBuilder();
    }

    @Override
    public LinkViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final LabelViewBuilderFactory INSTANCE = new LabelViewBuilderFactory();
    }
}

/*
 * Creates a new HtmlPageViewBuilder for Dagger on every get() call by delegating to newInstance().
 * A single shared factory is exposed through getInstance(), and the JVM creates it when the holder
 * class is first loaded.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class FooterViewBuilderFactory implements Factory<HtmlPageViewBuilder> {
    public static FooterViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static HtmlPageViewBuilder newInstance() {
        return new HtmlPageViewBuilder();
    }

    @Override
    public HtmlPageViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final FooterViewBuilderFactory INSTANCE = new FooterViewBuilderFactory();
    }
}

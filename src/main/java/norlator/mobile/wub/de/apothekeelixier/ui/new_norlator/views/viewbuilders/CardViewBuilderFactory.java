/*
 * Hands out a new AudioViewBuilder each time get() runs by delegating to the static newInstance().
 * The factory keeps no state, so getInstance() returns a single lazily created instance held in a
 * nested class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class CardViewBuilderFactory implements Factory<AudioViewBuilder> {
    public static CardViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AudioViewBuilder newInstance() {
        return new AudioViewBuilder();
    }

    @Override
    public AudioViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final CardViewBuilderFactory INSTANCE = new CardViewBuilderFactory();
    }
}

/*
 * Hands Dagger a new VideoViewBuilder on every get() call, built through newInstance() with no
 * arguments. getInstance() returns the same stateless factory each time, taken from the nested
 * holder class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class ListViewBuilderFactory implements Factory<VideoViewBuilder> {
    public static ListViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static VideoViewBuilder newInstance() {
        return new VideoViewBuilder();
    }

    @Override
    public VideoViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ListViewBuilderFactory INSTANCE = new ListViewBuilderFactory();
    }
}

/*
 * Static setters that Dagger members injection uses to fill three NewsFragment fields one at a
 * time: the device type, the RecyclerView item animator and the ViewModel factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

public abstract class NewsFragmentMembersInjector implements MembersInjector<NewsFragment> {
    public static void injectDeviceType(NewsFragment newsFragment, DeviceType deviceType) {
        newsFragment.deviceType = deviceType;
    }

    public static void injectRecyclerViewItemAnimation(NewsFragment newsFragment, SimpleItemAnimator recyclerViewItemAnimation) {
        newsFragment.recyclerViewItemAnimation = recyclerViewItemAnimation;
    }

    /**
     * Plain assignment with no null check, so whatever the caller passes, including null, is
     * stored as is.
     */
    public static void injectViewModelFactory(NewsFragment newsFragment, ViewModelProvider.Factory factory) {
        newsFragment.viewModelFactory = factory;
    }
}

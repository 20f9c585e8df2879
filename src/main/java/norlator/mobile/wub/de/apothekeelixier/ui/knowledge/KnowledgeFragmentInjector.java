/*
 * Assigns a DeviceType, a SimpleItemAnimator and a ViewModelProvider.Factory to the matching
 * fields of a KnowledgeFragment. Each has its own static method, and none validates its argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

public abstract class KnowledgeFragmentInjector implements MembersInjector<KnowledgeFragment> {
    public static void injectDeviceType(KnowledgeFragment knowledgeFragment, DeviceType deviceType) {
        knowledgeFragment.deviceType = deviceType;
    }

    /**
     * The value is stored as-is in a field of type androidx.recyclerview.widget.SimpleItemAnimator.
     */
    public static void injectRecyclerViewItemAnimation(KnowledgeFragment knowledgeFragment,
            androidx.recyclerview.widget.SimpleItemAnimator recyclerViewItemAnimation) {
        knowledgeFragment.recyclerViewItemAnimation = recyclerViewItemAnimation;
    }

    /**
     * An androidx ViewModelProvider uses a ViewModelProvider.Factory like this one to create view
     * models. This method only stores the factory and creates nothing.
     */
    public static void injectViewModelFactory(KnowledgeFragment knowledgeFragment,
            ViewModelProvider.Factory viewModelFactory) {
        knowledgeFragment.viewModelFactory = viewModelFactory;
    }
}

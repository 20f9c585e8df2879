/*
 * Assigns a DeviceType, a KnowledgeSearchToolbarController and a ViewModelProvider.Factory to the
 * fields of a KnowledgeParentFragment. Each goes through its own static method, with no null
 * check.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

public abstract class KnowledgeSearchInjector implements MembersInjector<KnowledgeParentFragment> {
    public static void injectDeviceType(KnowledgeParentFragment parentFragment, DeviceType deviceType) {
        parentFragment.deviceType = deviceType;
    }

    public static void injectKnowledgeSearchMenu(KnowledgeParentFragment parentFragment,
            KnowledgeSearchToolbarController knowledgeSearchMenu) {
        parentFragment.knowledgeSearchMenu = knowledgeSearchMenu;
    }

    /**
     * The method and the field both use the spelling viewmodelFactory, unlike
     * injectViewModelFactory in KnowledgeFragmentInjector.
     */
    public static void injectViewmodelFactory(KnowledgeParentFragment parentFragment,
            ViewModelProvider.Factory viewmodelFactory) {
        parentFragment.viewmodelFactory = viewmodelFactory;
    }
}

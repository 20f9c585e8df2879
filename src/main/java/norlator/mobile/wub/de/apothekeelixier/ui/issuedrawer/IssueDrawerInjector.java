/*
 * Fills the fields of an IssueDrawerFragment from outside. Each static method takes the fragment
 * and one dependency and assigns it to the matching field, with no checks and no return value. The
 * methods share no state and can run in any order. Calling one twice overwrites the field with the
 * later value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.common.EventBus;

public abstract class IssueDrawerInjector implements MembersInjector<IssueDrawerFragment> {
    public static void injectDeviceType(IssueDrawerFragment issueDrawerFragment,
            DeviceType deviceType) {
        issueDrawerFragment.deviceType = deviceType;
    }

    /**
     * The IssuePreviewLoader is stored in the field norlatorImageLoader. KioskInjector assigns the
     * same type to DebugKioskFragment in the same way.
     */
    public static void injectNorlatorImageLoader(IssueDrawerFragment issueDrawerFragment,
            IssuePreviewLoader norlatorImageLoader) {
        issueDrawerFragment.norlatorImageLoader = norlatorImageLoader;
    }

    public static void injectEventManager(IssueDrawerFragment issueDrawerFragment,
            EventBus eventManager) {
        issueDrawerFragment.eventManager = eventManager;
    }

    public static void injectIssueDescriptors(IssueDrawerFragment issueDrawerFragment,
            NorlatorIssueSyncFlowable getIssueDescriptorsUseCase) {
        // The parameter and field are named getIssueDescriptorsUseCase but hold an
        // NorlatorIssueSyncFlowable.
        issueDrawerFragment.getIssueDescriptorsUseCase = getIssueDescriptorsUseCase;
    }

    public static void injectSaveIssueDescriptor(IssueDrawerFragment issueDrawerFragment,
            SaveIssueDescriptorUseCase saveIssueDescriptorUseCase) {
        issueDrawerFragment.saveIssueDescriptorUseCase = saveIssueDescriptorUseCase;
    }
}

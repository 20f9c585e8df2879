/*
 * Sets the dependencies of a DebugKioskFragment by plain field assignment, one static method per
 * field. The fragment receives a UriToFileCopier, a RemoveUnknownIssueDescriptors, an
 * IssuePreviewLoader, a NorlatorSAFAccess and a NorlatorIssueSyncFlowable. None of the methods
 * validates its argument. Their order does not matter, since each method touches only its own
 * field.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RemoveUnknownIssueDescriptors;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.UriToFileCopier;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.NorlatorSAFAccess;

public abstract class KioskInjector implements MembersInjector<DebugKioskFragment> {
    /**
     * Stores the UriToFileCopier in copyElixerIssueToInternalMemoryUseCase; a second call replaces
     * the earlier value.
     */
    public static void injectCopyIssue(DebugKioskFragment debugKioskFragment,
            UriToFileCopier copyElixerIssueToInternalMemoryUseCase) {
        debugKioskFragment.copyElixerIssueToInternalMemoryUseCase = copyElixerIssueToInternalMemoryUseCase;
    }

    public static void injectDeleteIssueCache(DebugKioskFragment debugKioskFragment,
            RemoveUnknownIssueDescriptors deleteIssueCacheUseCase) {
        debugKioskFragment.deleteIssueCacheUseCase = deleteIssueCacheUseCase;
    }

    public static void injectNorlatorImageLoader(DebugKioskFragment debugKioskFragment,
            IssuePreviewLoader norlatorImageLoader) {
        debugKioskFragment.norlatorImageLoader = norlatorImageLoader;
    }

    public static void injectNorlatorSafAccess(DebugKioskFragment debugKioskFragment,
            NorlatorSAFAccess norlatorSAFAccess) {
        debugKioskFragment.norlatorSAFAccess = norlatorSAFAccess;
    }

    /**
     * This uses the same field name as IssueDrawerInjector, so both fragments hold their
     * NorlatorIssueSyncFlowable as getIssueDescriptorsUseCase.
     */
    public static void injectIssueDescriptors(DebugKioskFragment debugKioskFragment,
            NorlatorIssueSyncFlowable getIssueDescriptorsUseCase) {
        debugKioskFragment.getIssueDescriptorsUseCase = getIssueDescriptorsUseCase;
    }
}

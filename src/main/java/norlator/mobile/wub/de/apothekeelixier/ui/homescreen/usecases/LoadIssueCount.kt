/*
 * Counts issue descriptors flagged as new, only on non-phone devices and when
 * appUniversalUseCase() returns false. Otherwise the stream completes empty without reading
 * descriptors. Matching descriptors are filtered and counted into a single Long, which is then
 * turned back into a Maybe.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class LoadIssueCount(
    private val getIssueDescriptorsUseCase: NorlatorIssueSyncFlowable,
    private val appUniversalUseCase: AppUniversalUseCase,
    private val deviceType: DeviceType
) : IoMainMaybe0<Long> {

    override fun unscheduledStream(): Maybe<Long> {
        // Decided when the stream is built, not on subscription, so a stream created earlier keeps
        // the device and app check it saw then.
        return if (deviceType.isPhone || appUniversalUseCase()) {
            Maybe.empty()
        } else {
            getIssueDescriptorsUseCase.unscheduledStream()
                .filter(NewIssueFilter).count().flatMapMaybe(LongToMaybe)
        }
    }

    private object LongToMaybe : Function<Long, MaybeSource<out Long>> {
        /**
         * The value is never null, so the Maybe always emits exactly one item.
         */
        override fun apply(it: Long) = Maybe.fromCallable { it }
    }

    private object NewIssueFilter : Predicate<IssueDescriptor> {
        override fun test(descriptor: IssueDescriptor) = descriptor.isNewIssue
    }
}

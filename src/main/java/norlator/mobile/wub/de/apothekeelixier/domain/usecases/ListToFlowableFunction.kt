/*
 * Rx flatMap function that emits each issue descriptor of a list in list order; an empty list
 * completes at once.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal object ListToFlowableFunction :
    Function<List<IssueDescriptor>, Publisher<out IssueDescriptor>> {

    override fun apply(t: List<IssueDescriptor>) = Flowable.fromIterable(t)
}

/*
 * Reports selections of the preorder tab by filtering the ValueSelector's is-selected stream for
 * DrugTab.PREORDER down to true values.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import norlator.mobile.apothekeelixier.ui.commons.ValueSelector
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListType.DrugTab
import io.reactivex.Observable
import io.reactivex.functions.Predicate

class PreorderVisibleInPagerUseCase(
        private val viewPagerPosition : ValueSelector<DrugTab>
) {
    fun observePreorderPageSelected(): Observable<Boolean> =
            viewPagerPosition.observeIsSelected(DrugTab.PREORDER)
                    .filter(TrueOnlyPredicate)

    /**
     * A false value is dropped rather than emitted.
     */
    private object TrueOnlyPredicate : Predicate<Boolean> {
        override fun test(value: Boolean) = value
    }
}

/*
 * Tracks the chosen option of a paged choice in a BehaviorProcessor, which replays its latest
 * emission to readers and observers. setOptions stores the options and emits the first selection,
 * preferring a value set earlier by setPendingValue. After that, each page selected in the
 * ViewPager emits the option at its position.
 */
package norlator.mobile.apothekeelixier.ui.commons

import androidx.viewpager.widget.ViewPager
import io.reactivex.processors.BehaviorProcessor

/**
 * Holds the value selected from a list of options and follows the selected page of a ViewPager.
 */
class ValueSelector<T> : ViewPager.SimpleOnPageChangeListener() {
    private val processor: BehaviorProcessor<T> = BehaviorProcessor.create()
    private var options: List<T> = emptyList()

    private var pendingValue: T? = null

    val value: T
        get() = processor.getValue() as T

    fun observeIsSelected(option: T): io.reactivex.Observable<Boolean> {
        return processor.toObservable()
            .distinctUntilChanged()
            .map { it == option }
    }

    fun setPendingValue(value: T) {
        pendingValue = value
    }

    fun setOptions(selectedValue: T, optionList: List<T>, selectPendingValue: Boolean = true) {
        this.options = optionList
        // The pending value is taken, and so cleared, even when selectPendingValue is false. For
        // example, with pending B, selected A and the flag false, A is emitted and B is dropped.
        val value = takePendingValue()?.takeIf { selectPendingValue } ?: selectedValue
        processor.onNext(value)
    }

    private fun takePendingValue(): T? {
        return pendingValue?.also {
            pendingValue = null
        }
    }

    /*
    =================================
       Implementation of ViewPager OnPageChangeListener
    =================================
     */

    override fun onPageSelected(position: Int) {
        // position indexes the list from the latest setOptions call, so that list needs the same
        // order and size as the pager's pages.
        processor.onNext(options[position])
    }

}

package norlator.mobile.wub.de.apothekeelixier.ui.fragments

/**
 * A fragment transaction that shows its fragment with the given animations; disposing the returned
 * info removes the fragment again.
 */
interface DisposableFragment {

    fun show(animations: FragmentAnimations = NoTransition.INSTANCE): DisposableFragmentInfo

    companion object {
        /** Shows the transaction's fragment without animation. */
        fun commit(transaction: DisposableFragment) = transaction.show()

        fun execute(transaction: DisposableFragment) = transaction.show()
    }
}

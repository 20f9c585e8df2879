/*
 * Wraps a Disposable together with the id returned by a transaction commit, delegating dispose and
 * isDisposed to the wrapped one.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments

import io.reactivex.disposables.Disposable

data class DisposableFragmentInfo(
    private val disposable: Disposable,
    val transactionId: Int
) : Disposable {
    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed() = disposable.isDisposed
}

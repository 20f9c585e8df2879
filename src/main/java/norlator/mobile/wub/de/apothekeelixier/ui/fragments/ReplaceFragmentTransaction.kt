/*
 * Replaces a container's content with one fragment, applying custom animations and an optional
 * hook that can alter the transaction first, and returns a handle that removes the fragment. Set
 * the hook with withBeforeTransaction before calling show; show builds and commits the transaction
 * and pairs the commit result with a Disposable that commits a removal.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class ReplaceFragmentTransaction(
    private val fragmentManager: FragmentManager,
    private val fragment: Fragment,
    private @IdRes val containerId: Int = R.id.mainViewFragmentsContainer,
    private val tag: String = fragment::class.java.name,
    private val addToBackStack: Boolean = true
) : DisposableFragment {

    /**
     * The default hook returns the transaction unchanged.
     */
    private var beforeTransaction: (FragmentTransaction.() -> FragmentTransaction) = { this }

    fun withBeforeTransaction(beforeTransaction: FragmentTransaction.() -> FragmentTransaction): ReplaceFragmentTransaction {
        this.beforeTransaction = beforeTransaction
        return this
    }

    override fun show(animations: FragmentAnimations): DisposableFragmentInfo {
        // The hook runs first and its return value is the transaction that gets the animations and
        // the replace, so it must return a transaction, normally its receiver.
        val transaction: FragmentTransaction = fragmentManager
            .beginTransaction()
            .run(beforeTransaction)
            .setCustomAnimations(animations.enter, animations.exit, animations.popEnter, animations.popExit)
            .replace(
                containerId,
                fragment,
                tag
            )

        // Here the tag names both the fragment and its back-stack entry, and defaults to the full
        // class name.
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }

        val transactionId = transaction.commit()

        // The removal is committed allowing state loss and without a back-stack entry.
        val disposable = Disposables.fromAction {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        return DisposableFragmentInfo(disposable, transactionId)
    }

}

/*
 * Adds a fragment to a container with custom animations and returns a handle that can remove it
 * again, pairing the commit result with a Disposable that commits a separate removal.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class FragmentAddTransaction(
    private val fragmentManager: FragmentManager,
    private val fragment: Fragment,
    @IdRes private val containerId: Int = R.id.mainViewFragmentsContainer,
    private val tag: String = fragment::class.java.simpleName,
    private val addToBackStack: Boolean = true
) : DisposableFragment {

    override fun show(animations: FragmentAnimations): DisposableFragmentInfo {
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(animations.enter, animations.exit, animations.popEnter, animations.popExit)
            .add(containerId, fragment)

        // The tag only names the back-stack entry; add is called without it, so the fragment
        // itself gets no tag.
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }

        // commit returns the back-stack id when addToBackStack was called, otherwise a negative
        // number.
        val transactionId = transaction.commit()

        // Allowing state loss keeps a removal made after the host saved its state from throwing.
        val disposable = Disposables.fromAction {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        return DisposableFragmentInfo(disposable, transactionId)
    }

}

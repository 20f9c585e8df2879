/*
 * Shows the drug search fragment in preorder mode through the given manager, with its target set
 * to the first CartContentsFragment found there. It returns a Disposable whose disposal dismisses
 * that fragment.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import androidx.fragment.app.FragmentManager

import norlator.mobile.wub.de.apothekeelixier.commons.firstOf
import norlator.mobile.wub.de.apothekeelixier.commons.setTargetFragment
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class AddItemScreenLauncher(private val fragmentManager: FragmentManager) {
    fun show(): Disposable {
        // Search screen
        val searchFragment = DrugSearchFragment.newInstance(SearchScreen.Preorder).apply {
            setTargetFragment(this@AddItemScreenLauncher.fragmentManager.firstOf(CartContentsFragment::class))
        }
        searchFragment.show(fragmentManager)
        // The launcher keeps no reference to the fragment, so this Disposable is the only way to
        // close it.
        return Disposables.fromAction { searchFragment.dismiss() }
    }
}

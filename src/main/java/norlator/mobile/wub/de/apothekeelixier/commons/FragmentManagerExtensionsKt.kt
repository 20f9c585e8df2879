/*
 * Extension functions on FragmentManager that query and pop the back stack and search added
 * fragments, including those in nested child managers. The current fragment is found first by
 * using the top back-stack entry's name as a fragment tag, then from the added fragment list. Back
 * handling asks the whole fragment tree before it falls back to popping the stack.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentOnBackPressed
import kotlin.reflect.KClass

/**
 * Popping the first entry's id inclusively removes that entry and every entry above it, so the
 * stack empties; an empty stack is left alone.
 */
fun FragmentManager.clearBackstack() {
    if (backStackEntryCount > 0) {
        val firstEntry = getBackStackEntryAt(0)
        popBackStackImmediate(firstEntry.id, POP_BACK_STACK_INCLUSIVE)
    }
}

fun FragmentManager.currentFragmentIs(clas: KClass<*>) = clas.isInstance(currentFragment())

/**
 * Throws NoSuchElementException when no added fragment matches; the cast to T is unchecked.
 */
fun <T : Fragment> FragmentManager.firstOf(klazz: KClass<T>): T
        = fragments.first { klazz.isInstance(it) } as T

fun FragmentManager.fragmentsMatching(predicate: (Fragment) -> Boolean): List<Fragment> {
    // Depth-first: a matching parent is added before the matches from its child manager, so
    // parents come before their descendants.
    return fragments.fold(arrayListOf<Fragment>()) { acc, fragment ->
        if (predicate(fragment)) acc.add(fragment)
        acc.addAll(fragment.childFragmentManager.fragmentsMatching(predicate))
        acc
    }
}

fun FragmentManager.backstackIsEmpty() = backStackEntryCount == 0

fun FragmentManager.backstackIsNotEmpty() = !backstackIsEmpty()

/**
 * Relies on back-stack entries being named with the fragment's tag; if no fragment is found by
 * that tag, the last added or visible fragment is used, and the result is null when there is none.
 */
fun FragmentManager.currentFragment(): Fragment? = topBackstackFragment()
        ?: fragments.findLast { it.isAdded || it.isVisible }

/**
 * Expects a non-empty stack, as topBackstackFragment checks first; coerceAtLeast only keeps the
 * index from going below 0.
 */
fun FragmentManager.topBackStackEntry(): FragmentManager.BackStackEntry =
        getBackStackEntryAt((backStackEntryCount - 1).coerceAtLeast(0))

fun FragmentManager.topBackstackFragment() =
        if (!backstackIsEmpty()) findFragmentByTag(topBackStackEntry().name) else null

/**
 * Checks only this manager's own fragments; unlike fragmentsMatching, child managers are not
 * searched.
 */
fun FragmentManager.hasOnStack(klazz: KClass<out Fragment>)
        = fragments.any { klazz.isInstance(it) }

fun FragmentManager.popBackStackInclusive(id: Int) {
    popBackStackImmediate(id, POP_BACK_STACK_INCLUSIVE)
}

// Fragments implementing FragmentOnBackPressed get the first chance to consume back; otherwise the back stack is popped.
fun FragmentManager.popbackOrOnBackPressed() =
        if (fragmentsMatching { it is FragmentOnBackPressed }
                .any { (it as FragmentOnBackPressed).onBackPressed() })
            /**
             * any stops at the first handler that returns true, so later handlers are not asked;
             * otherwise the result is whether popBackStackImmediate popped anything.
             */
            true
        else
            popBackStackImmediate()

/**
 * Registered non-recursively, so only fragments owned directly by this manager are reported. The
 * callback runs once when the target's view is destroyed, and then the listener unregisters
 * itself. Returns this manager.
 */
inline fun FragmentManager.registerOnFragmentViewDestroyed(targetFragment: Fragment,
                                                           crossinline onFragmentViewDestroyedCallback: (Fragment) -> Unit) =
        this.apply {
            registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewDestroyed(fragmentManager: FragmentManager,
                                                     fragmentOnDestroy: Fragment) {
                    super.onFragmentViewDestroyed(fragmentManager, fragmentOnDestroy)
                    if (targetFragment == fragmentOnDestroy) {
                        onFragmentViewDestroyedCallback(fragmentOnDestroy)
                        this@apply.unregisterFragmentLifecycleCallbacks(this)
                    }
                }
            }, false)
        }

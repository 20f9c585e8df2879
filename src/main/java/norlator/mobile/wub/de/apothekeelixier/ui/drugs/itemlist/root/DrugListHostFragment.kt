/*
 * Hosts a drug list and, when the layout has a details pane, that item's details beside it, both
 * as child fragments. On view creation it puts the fragment from createListFragment into the list
 * container and, in two-pane layouts, shows drug details inline. Later, openDetails sends a chosen
 * item either into that pane or to DrugDetailsActivity. The layout counts as two-pane only when
 * the details container view exists, and the device type picks the transition animations. Note and
 * photo callbacks reload the list, becoming visible refreshes both panes, and one activity result
 * can open the rating dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.apothekeelixier.ui.commons.hideKeyboard
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemDetailsNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsView
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.NoteDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAnimations
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.NoTransition
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideLeftTransition
import norlator.mobile.wub.de.apothekeelixier.ui.rating.RatingDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import mobile.wub.de.ModauApotheke.R

/**
 * Subclasses supply the list fragment. deviceType and ratingUseCase are lateinit, so they must be
 * assigned before the view is created or a result arrives, because both are read there.
 */
abstract class DrugListHostFragment(layoutResId: Int = R.layout.fragment_reminders,
                                    private val backStack: Boolean = true) : BaseFragment(layoutResId),
    NoteDetailsFragment.Callback,
    PhotoDetailsFragment.Callback,
    DrugDetailsFragment.Callback {

  lateinit var deviceType: DeviceType
  lateinit var ratingUseCase: RatingUseCase

  /**
   * Tablets swap details with no animation, while other devices slide them up from the bottom.
   */
  private val detailsFragmentType: FragmentAnimations
    get() {
      return if (deviceType.isTablet) NoTransition.INSTANCE else SlideBottomTransition.INSTANCE
    }

  /**
   * Resolves to 0 when there is no view or the layout has no details container, and
   * hasDetailsContainer reads 0 as single-pane.
   */
  private val detailsContainerId: Int
    get() = getView()?.findViewById<FrameLayout>(ViewIds.details_fragment_container)?.id
        ?: 0

  private val listFragmentType: FragmentAnimations
    get() {
      return if (deviceType.isTablet) SlideLeftTransition.INSTANCE else SlideBottomTransition.INSTANCE
    }

  /**
   * Unlike the details id, this has no fallback: the view must exist and contain the list
   * container, or the !! throws.
   */
  private val listContainerId: Int
    get() = getView()?.findViewById<FrameLayout>(ViewIds.list_fragment_container)!!.id

  override fun onViewCreated(view: View,
                             savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Adds a list fragment only when the container is empty, so a list the child fragment manager
    // already holds, for instance after recreation, is not joined by a second one.
    if (getChildFragmentManager().findFragmentById(listContainerId) == null) {
      ReplaceFragmentTransaction(getChildFragmentManager(),
          createListFragment(),
          listContainerId).show(listFragmentType)
    }

    if (hasDetailsContainer()) {
      showDetailsInline()
    }
  }

  override fun onActivityResult(requestCode: Int,
                                resultCode: Int,
                                data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The rating prompt appears only for request code 111 with result code 9. It is skipped when
    // the reminder state is Dismissed and shown for any other state.
    when (requestCode) {
      111 -> {
        when (resultCode) {
          9 -> {
            when (ratingUseCase.reminderState) {
              VersionChecker.UpdateReminder.Dismissed -> {
              }
              else -> showRatingPrompt()
            }
          }
        }
      }
    }
  }

  abstract fun createListFragment(): BaseDrugListFragment

  fun getDetailsFragment(): ItemDetailsFragment? {
    // Assumes whatever sits in the details container is an ItemDetailsFragment. With no details
    // container the id is 0 and the lookup finds nothing.
    return getChildFragmentManager().findFragmentById(detailsContainerId) as ItemDetailsFragment?
  }

  fun getListFragment(): BaseDrugListFragment? {
    return getChildFragmentManager().findFragmentById(listContainerId) as BaseDrugListFragment?
  }

  fun hasDetailsContainer(): Boolean {
    return detailsContainerId != 0
  }

  fun openDetails(detailsView: ItemDetailsView) {
    hideKeyboard()
    // Two-pane layouts swap the details into the inline pane, while single-pane layouts open
    // DrugDetailsActivity instead.
    if (hasDetailsContainer()) {
      ItemDetailsNavigator(getChildFragmentManager(),
          detailsContainerId,
          detailsFragmentType).showItemDetails(detailsView)
    }
    else {
      DrugDetailsActivity.show(this@DrugListHostFragment, detailsView)
    }
  }

  fun showDetailsInline() {
    hideKeyboard()
    ItemDetailsNavigator(getChildFragmentManager(), detailsContainerId, detailsFragmentType).showDrugDetails()
  }

  private fun showRatingPrompt() {
    // Shown through the parent's fragment manager, so the fragment must be attached when this
    // runs.
    RatingDialogFragment.ratingDialogs.showRatingDialog(getFragmentManager()!!)
  }

  override fun onAddedToFavorites(item: Item) {
  }

  override fun onRemovedFromFavorites(item: Item) {
  }

  override fun itemAlreadyInFavorites(item: Item) {
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Only two-pane layouts refresh here. Both the list and the visible details are reloaded, so
    // changes made while the fragment was hidden show up.
    if (hasDetailsContainer() && isVisibleToUser) {
      getListFragment()?.reloadItems()
      getDetailsFragment()?.refreshDetails()
    }
  }

  override fun onNoteUpdated(item: Item) {
    // Reloads the list after a note edit so it shows the updated item.
    getListFragment()?.reloadItems()
  }

  override fun onPhotoItemUpdated(item: Item) {
    getListFragment()?.reloadItems()
  }
}

/*
 * Describes the variants of the drug search screen as a closed set of parcelable singletons, each
 * fixing which input options are offered and how the result list behaves. The base constructor
 * holds every setting with a default, and each object overrides only the ones that differ for the
 * place the search is opened from. Because the type is Parcelable, a variant can be passed in a
 * Bundle.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.FreeTextOption
import kotlinx.android.parcel.Parcelize
import mobile.wub.de.ModauApotheke.R

/**
 * A description of the search screen.
 * Its configuration varies depending on where the search is opened from.
 */
sealed class SearchScreen private constructor(val photoOptionEnabled: Boolean = true,
                                              val freeTextOption: FreeTextOption = FreeTextOption.AllFields,
                                              val fromListOptionEnabled: Boolean = true,
                                              val customOptionTitles: Map<DrugSearchViewModel.SearchAction, Int> = emptyMap(),
                                              val listMultiSelect: Boolean = false,
                                              val listReturnItemsImmediately: Boolean = false,
                                              val listBottomButtonVisible: Boolean = true,
                                              val listBottomButtonText: Int = R.string.select_item_label,
                                              val allowRating: Boolean = false,
                                              val canSelectOutOfDistributionDrugs: Boolean = true) : Parcelable {

    /**
     * No photo or free-text search, and several drugs can be picked.
     */
    @Parcelize
    object Interaction : SearchScreen(photoOptionEnabled = false,
                                      freeTextOption = FreeTextOption.Disabled,
                                      listMultiSelect = true)

    /**
     * Free text matches titles only, multi-select is on, and out-of-distribution drugs cannot be
     * chosen.
     */
    @Parcelize
    object Preorder : SearchScreen(freeTextOption = FreeTextOption.TitleOnly,
                                   listMultiSelect = true,
                                   canSelectOutOfDistributionDrugs = false)

    /**
     * Adding from a list is off and rating is allowed.
     */
    @Parcelize
    object MyDrugs : SearchScreen(freeTextOption = FreeTextOption.AllFields,
                                  fromListOptionEnabled = false,
                                  allowRating = true)

    /**
     * A tapped item returns at once, so the confirm button is hidden.
     */
    @Parcelize
    object Reminders : SearchScreen(listReturnItemsImmediately = true,
                                    listBottomButtonVisible = false)


    /**
     * Like Reminders, but without photo or free-text search and with rating allowed.
     */
    @Parcelize
    object Leaflet : SearchScreen(photoOptionEnabled = false,
                                  freeTextOption = FreeTextOption.Disabled,
                                  listReturnItemsImmediately = true,
                                  listBottomButtonVisible = false,
                                  allowRating = true)

    /**
     * Uses every default unchanged.
     */
    @Parcelize
    object Default : SearchScreen()
}

/*
 * Turns an InteractionEntry into the ordered row list of the interaction details screen.
 * buildItems is the only public method. It adds a note row on tablets, then either a
 * not-enough-drugs block or the result rows, then a navigation row, then one row per drug.
 * DeviceType picks tablet or phone rows. AppPreferences supplies explanation texts by key, and a
 * null value becomes an empty string.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.ExpandingFreeTextModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.FreeTextModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCheckRow
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCheckRow.AddMedicinesItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCheckRow.EditNoteItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCheckRow.ResultsFoundItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCheckRow.TitleItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType.DOUBLE_THERAPY
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType.SEVERITY1
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType.SEVERITY2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDrugModel
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import mobile.wub.de.ModauApotheke.R

class InteractionDetailsBuilder(private val deviceType: DeviceType, private val appPreferences: AppPreferences) {

    /**
     * Picks the row placed just above the drug rows: an add-medicines row on tablets, a plain
     * title on phones.
     */
    private fun createNavigationItem(): InteractionCheckRow {
        return if (deviceType.isTablet) {
            AddMedicinesItem()
        } else {
            TitleItem(R.string.interaction_details_nav_medicines)
        }
    }

    /**
     * An entry flagged noInteractionsFound gets only the no-results rows. Otherwise the severity
     * and duplicate rows come first, followed by the explanation text.
     */
    private fun addInteractionResults(entry: InteractionEntry, listItems: MutableList<InteractionDetailsItem>, autoScan: Boolean) {
        if (entry.noInteractionsFound) {
            addNoResultsItems(listItems, autoScan)
        } else {
            addSeverityItems(entry, listItems)
            listItems.add(ExpandingFreeTextModel(appPreferences.getString("wwc.result.explanation") ?: ""))
        }
    }

    private fun addSeverityItems(entry: InteractionEntry, listItems: MutableList<InteractionDetailsItem>) {
        // A single title covers both severity levels and is added once if either level has
        // warnings.
        if (entry.hasSeverity1 || entry.hasSeverity2) {
            listItems.add(TitleItem(R.string.interaction_details_interactions))
        }
        if (entry.hasSeverity1) {
            // Each header stores its index within its own list, starting again at 0 for each type.
            // InteractionItemLoader uses that index together with the type to find the warning
            // again. Requires interaction to be non-null whenever a has-flag is set.
            entry.interaction!!.severity1.forEachIndexed { i, warningSeverity1 ->
                listItems.add(InteractionDetailsHeader(warningSeverity1, i, SEVERITY1))
            }
        }
        if (entry.hasSeverity2) {
            entry.interaction!!.severity2.forEachIndexed { i, warningSeverity2 ->
                listItems.add(InteractionDetailsHeader(warningSeverity2, i, SEVERITY2))
            }
        }
        // Duplicate treatments get their own title, even when no severity rows were added.
        if (entry.hasDubleThreatments) {
            listItems.add(TitleItem(R.string.interaction_details_doubletherapy))
            entry.interaction!!.duplicateTreatments.forEachIndexed { i, duplicateTherapy ->
                listItems.add(InteractionDetailsHeader(duplicateTherapy, i, DOUBLE_THERAPY))
            }
        }
    }

    private fun addNoResultsItems(listItems: MutableList<InteractionDetailsItem>, autoScan: Boolean) {
        listItems.add(
            if (autoScan) {
                ResultsFoundItem()
            } else {
                TitleItem(R.string.interaction_details_nav_results_found)
            }
        )
        listItems.add(ExpandingFreeTextModel(appPreferences.getString("wwc.no_results") ?: ""))
    }

    private fun addNotEnoughDrugsItems(listItems: MutableList<InteractionDetailsItem>) {
        listItems.add(TitleItem(R.string.wwc_inter_title))
        listItems.add(FreeTextModel(stringId = R.string.not_enough_drugs_to_check_interaction))
        listItems.add(ExpandingFreeTextModel(appPreferences.getString("wwc.result.explanation") ?: ""))
    }

    /**
     * Example: on a phone with two drugs, one severity1 warning, no duplicates and edit mode off,
     * the result is six rows: interactions title, header at index 0, explanation text, medicines
     * title, then two drug rows.
     */
    fun buildItems(entry: InteractionEntry,
                   editMode: Boolean = false,
                   markedForDeletionDrugs: Set<Item> = setOf(),
                   autoScan: Boolean = true): List<InteractionDetailsItem> {
        val items = mutableListOf<InteractionDetailsItem>()

        if (deviceType.isTablet) {
            items.add(EditNoteItem(entry.name))
        }

        // This check comes before any result flag, so an entry with too few drugs never shows
        // result rows.
        if (entry.notEnoughItemsForInteractions) {
            addNotEnoughDrugsItems(items)
        } else {
            addInteractionResults(entry, items, autoScan)
        }

        items.add(createNavigationItem())

        // Every InteractionItem must have a non-null item here. Drug rows keep the entry's item
        // order and always come last.
        entry.items.map { it.item }
            .forEach { drug ->
                val item = drug!!
                // a drug counts as marked only while editing
                items.add(InteractionDrugModel(item, editMode && markedForDeletionDrugs.map { it._id }.contains(item._id), editMode))
            }
        return items
    }
}

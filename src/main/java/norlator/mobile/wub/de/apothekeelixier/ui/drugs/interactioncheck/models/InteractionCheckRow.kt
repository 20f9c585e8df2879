/*
 * Models the rows of an interaction check list as a closed set of variants. Each variant fixes its
 * title, subtitle, text, icon and flags through the base constructor, and the getters expose these
 * values read-only. Unset values keep the defaults: title 0, subtitle and icon -1, text null,
 * visible and clickable true.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobile.wub.de.ModauApotheke.R

sealed class InteractionCheckRow(
    @StringRes private val titleRes: Int = 0,
    @StringRes private val subtitleRes: Int = -1,
    private val text: String? = null,
    private val visible: Boolean = true,
    private val clickable: Boolean = true,
    @DrawableRes private val iconRes: Int = -1
) : InteractionDetailsItem {

    fun isClickable() = clickable
    fun isVisible() = visible
    fun getIconRes() = iconRes
    fun getSubtitleRes() = subtitleRes
    fun getTitleRes() = titleRes
    fun getText() = text

    /**
     * Only EditNoteItem keeps visible true; the other three variants pass false.
     */
    class TitleItem(titleRes: Int) : InteractionCheckRow(titleRes = titleRes, visible = false)
    class ResultsFoundItem : InteractionCheckRow(
        titleRes = R.string.interaction_details_nav_results_found,
        subtitleRes = R.string.interaction_check_in_progress,
        visible = false
    )

    class EditNoteItem(text: String?) : InteractionCheckRow(
        text = text,
        visible = true,
        iconRes = R.drawable.ic_edit_pencil
    )

    class AddMedicinesItem : InteractionCheckRow(
        titleRes = R.string.interaction_details_nav_medicines,
        visible = false,
        iconRes = R.drawable.ic_add_drugs
    )
}

/*
 * Header item of the interaction details list for either one interaction or one duplicate
 * treatment. Each constructor takes one source and leaves the other null. It stores the given type
 * as both displayType and the private iconType, then calls updateText to build text from that
 * source's drug names. getIconResId maps iconType to a drawable, and isExpanded exposes a private
 * flag that starts false.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import androidx.annotation.DrawableRes
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.DuplicateTreatment
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.Interaction

import mobile.wub.de.ModauApotheke.R

class InteractionDetailsHeader : InteractionDetailsItem {

    var text: String? = null

    private var expanded: Boolean = false

    val isExpanded: Boolean
        get() = expanded

    val displayType: InteractionType

    val position: Int

    private val iconType: InteractionType

    private val treatment: DuplicateTreatment?

    private val interaction: Interaction?

    constructor(treatment: DuplicateTreatment, position: Int, interactionType: InteractionType) {
        this.displayType = interactionType
        this.position = position
        this.iconType = interactionType

        this.treatment = treatment
        this.interaction = null

        updateText()
    }

    constructor(interaction: Interaction, position: Int, interactionType: InteractionType) {
        this.displayType = interactionType
        this.position = position
        this.iconType = interactionType

        this.treatment = null
        this.interaction = interaction
        updateText()
    }

    // Builds the header text from the involved drug names, one per line
    private fun updateText() {
        // Only one of interaction and treatment is non-null for a given constructor, so the shared
        // buffer holds just one source's names. Trim drops the trailing line break, so names A and
        // B give "A\nB".
        val buffer = StringBuffer()
        interaction?.let {
            for (basic in it.drugs) {
                buffer.append(basic.name).appendln()
            }
            text = buffer.toString().trim()
        }

        treatment?.let {
            for (treatments in it.drugs) {
                buffer.append(treatments.name).appendln()
            }
            text = buffer.toString().trim()
        }
    }

    @DrawableRes
    fun getIconResId(): Int {
        // Maps each severity type to its outline icon and double therapy to the overload icon.
        return when (iconType) {
            InteractionType.SEVERITY1 -> R.drawable.ic_stop_outline
            InteractionType.SEVERITY2 -> R.drawable.ic_warning_outline
            InteractionType.DOUBLE_THERAPY -> R.drawable.ic_overload
            else -> -1
        }
    }

    enum class InteractionType {
        SEVERITY1, SEVERITY2, DOUBLE_THERAPY
    }
}

/*
 * Items for the developer list: a single header marker, and rows with a title, a body and an
 * optional action.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule

sealed class DeveloperInfo {

    object Header : DeveloperInfo()

    data class Simple(
        val action: DeveloperAction = DeveloperAction.NoAction,
        val title: String,
        val body: String,
        val description: String = "",
    ) : DeveloperInfo() {
        fun isActionable(): Boolean {
            return action != DeveloperAction.NoAction
        }
    }
}

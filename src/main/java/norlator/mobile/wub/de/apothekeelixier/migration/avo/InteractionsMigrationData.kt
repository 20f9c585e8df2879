package norlator.mobile.wub.de.apothekeelixier.migration.avo

/*
 * data class to  hold drugPzns and name associated with each interaction group
 */

data class InteractionsMigrationData internal constructor(
    val drugPzns: List<String>,
    val name: String
)

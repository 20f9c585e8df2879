package norlator.mobile.wub.de.apothekeelixier.migration.avo

import io.reactivex.functions.Function

/*
 * filters the  interaction data list and process only if it has more than one drug
 */

object MultiPznGroupFilter : Function<List<InteractionsMigrationData>, Iterable<InteractionsMigrationData>> {
  override  fun apply(pzns:List<InteractionsMigrationData>):Iterable<InteractionsMigrationData> {
        // Groups with zero or one pzn are dropped; a group with two or more passes.
        return pzns.filter { it.drugPzns.size > 1 }
    }
}

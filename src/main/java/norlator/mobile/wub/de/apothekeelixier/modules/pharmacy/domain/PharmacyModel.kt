/*
 * Derives four feature switches from PharmacyAppConfig. Each is on only when the advice section's
 * master enabled flag and its own flag are both true.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

val PharmacyAppConfig.isAdviceEnabled
    get() = advice.enabled && advice.adviceEnabled

val PharmacyAppConfig.isGlossaryEnabled
    get() = advice.enabled && advice.glossaryEnabled

val PharmacyAppConfig.isHealingPlantsEnabled
    get() = advice.enabled && advice.healingPlantsEnabled

val PharmacyAppConfig.isLaboFindingsEnabled
    get() = advice.enabled && advice.laboratoryValuesEnabled

/*
 * Converts API drug models into the local Drug entity. createDrugFrom copies scalar fields onto a
 * new Drug, puts an empty string or false in place of a missing name or missing packaging values,
 * and attaches a DrugDetails holding the nested API data. It also builds a comma-separated
 * interaction text from the active ingredients. createResultsFrom keeps the paging values of a
 * search response and converts each result through createDrugFrom, so single drugs and search
 * results share one mapping.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ExtendedDrug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ExtendedIngredient;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Packaging;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.PagedSearchResult;

import java.util.ArrayList;

public class DrugFactory {

    public static Drug createDrugFrom(ExtendedDrug extendedDrug) {

        Drug returnDrug = new Drug();
        returnDrug.setPzn(extendedDrug.getPzn());
        returnDrug.setOrderable(extendedDrug.isOrderable());
        // A null name becomes an empty string, so the Drug built here never carries a null name.
        returnDrug.setName(extendedDrug.getName() != null ? extendedDrug.getName() : "");
        returnDrug.setChapterIntro(extendedDrug.getChapterIntro());
        returnDrug.setCanonicalFamPzn(extendedDrug.getCanonicalFamPzn());
        returnDrug.setDosageFormNote(extendedDrug.getDosageFormNote());
        returnDrug.setTitle(extendedDrug.getTitle());
        returnDrug.setMetaDescription(extendedDrug.getMetaDescription());
        returnDrug.setMetaKeywords(extendedDrug.getMetaKeywords());
        returnDrug.setTeaser(extendedDrug.getTeaser());
        returnDrug.setDivisibility(extendedDrug.getDivisibility());
        returnDrug.setVendorName(extendedDrug.getVendorName());

        Packaging pack = extendedDrug.getPackaging();
        // Packaging may be absent, so each packaging-derived field below falls back to an empty
        // string or false instead of dereferencing null.
        boolean packagingAvailable = pack != null;

        // The unit is also checked for null, so a packaging with no unit still yields an empty
        // string.
        returnDrug.setPackageUnit(packagingAvailable && pack.getQuantityUnit() != null ?
                pack.getQuantityUnit() : "");

        returnDrug.setStandardPackage(packagingAvailable ? pack.getStandardPackage() : "");

        returnDrug.setPackageSize(packagingAvailable ? pack.getQuantity() :
                        "");

        returnDrug.setPackageCountable(packagingAvailable && pack.isCountable());

        DrugDetails returnDrugDetails = new DrugDetails();
        returnDrugDetails.setPackaging(extendedDrug.getPackaging());
        returnDrugDetails.setPzn(extendedDrug.getPzn());
        returnDrugDetails.setDosageForm(extendedDrug.getDosageForm());
        returnDrugDetails.setSellingState(extendedDrug.getSellingState());
        returnDrugDetails.setProductLeaflet(extendedDrug.getProductLeaflet());
        returnDrugDetails.setOtherIngredients(extendedDrug.getOtherIngredients());
        returnDrugDetails.setAdditionalEntries(extendedDrug.getAdditionalEntries());
        returnDrugDetails.setActiveIngredients(extendedDrug.getActiveIngredients());
        returnDrugDetails.setVendor(extendedDrug.getVendor());
        returnDrugDetails.setProductFams(extendedDrug.getProductFams());
        returnDrugDetails.setApplicationMode(extendedDrug.getApplicationMode());
        returnDrugDetails.setSiblingProductFams(extendedDrug.getSiblingProductFams());
        returnDrugDetails.setDistributionState(extendedDrug.getDistributionState());
        returnDrugDetails.setDosageFormImages(extendedDrug.getDosageFormImages());

        returnDrug.setDetails(returnDrugDetails);
        StringBuilder interactionText = new StringBuilder();
        boolean first = true;
        // The active ingredient list has to be non-null here, or the loop throws.
        for (ExtendedIngredient ingredient : extendedDrug.getActiveIngredients()) {
            // Ingredients with a correspondingId are skipped as entries of their own. They appear
            // only in brackets after the ingredient whose id they point to.
            if (ingredient.getCorrespondingId() != null) continue;
            // A separator is written before every name except the first.
            interactionText.append(first ? "" : ", ");
            first = false;
            interactionText.append(ingredient.getName());
            // Scans all ingredients for one whose correspondingId equals this ingredient's id, and
            // appends only the first match. For example, A with id 5, B with correspondingId 5 and
            // C with id 7 give "A (=B), C".
            for (ExtendedIngredient correspondingIngredient : extendedDrug.getActiveIngredients()) {
                // An ingredient without an id is compared against -1 instead.
                Long ingredientId = ingredient.getId() != null ? ingredient.getId().longValue() : -1L;
                if (ingredientId.equals(correspondingIngredient.getCorrespondingId())) {
                    interactionText.append(" (=").append(correspondingIngredient.getName())
                            .append(")");
                    break;
                }
            }
        }
        returnDrug.setInteractionCheckSubstances(interactionText.toString());
        return returnDrug;

    }

    /**
     * Paging fields are copied unchanged, and the results are rebuilt in the same order, with one
     * Drug for each ExtendedDrug.
     */
    public static PagedSearchResult<Drug> createResultsFrom(PagedSearchResult<ExtendedDrug> response) {
        PagedSearchResult<Drug> returned = new PagedSearchResult<>();
        returned.setLimit(response.getLimit());
        returned.setMaxResults(response.getMaxResults());
        returned.setOffset(response.getOffset());
        // A new list is set first so that the converted drugs can be appended through getResults.
        returned.setResults(new ArrayList<>());
        for (ExtendedDrug extendedDrug : response.getResults())
            returned.getResults().add(createDrugFrom(extendedDrug));
        return returned;
    }
}

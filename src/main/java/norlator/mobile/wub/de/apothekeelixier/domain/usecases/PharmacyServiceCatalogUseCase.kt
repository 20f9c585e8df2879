/*
 * Loads the service catalog of the default pharmacy and turns it into display items. The customer
 * number must be resolved first, because the catalog request is chained onto it. Each catalog
 * group becomes one item that holds its name and its entries joined into multi-line text. The
 * result is sorted by PharmacyServiceItem's own ordering.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain.PharmacyServiceResponse
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.endpoints.PharmacyServicesService
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model.PharmacyServiceItem
import io.reactivex.Single

class PharmacyServiceCatalogUseCase(
    private val getDefaultPharmacyCustomerNumberUseCase: CustomerNumberSingle,
    private val pharmacyServicesService: PharmacyServicesService,
) : IoMainSingle0<List<PharmacyServiceItem>> {
    override fun unscheduledStream(): Single<List<PharmacyServiceItem>> =
        getDefaultPharmacyCustomerNumberUseCase.unscheduledStream()
            .flatMap { customerNumber ->
                pharmacyServicesService.getPharmacyServiceCatalog(customerNumber).map { serviceCatalog ->
                    toServiceGroups(serviceCatalog).sorted()
                }
            }

    /**
     * Produces one item per group, in response order; a response with no groups gives an empty
     * list.
     */
    private fun toServiceGroups(response: PharmacyServiceResponse): List<PharmacyServiceItem> {
        var accumulator: List<PharmacyServiceItem> = listOf()
        for (groupItem in response.catalogItems) {
            // For example, a group "Vaccination" with entries "Flu" and "Covid" becomes an item
            // whose text is "Flu\nCovid".
            accumulator = accumulator + PharmacyServiceItem(
                groupItem.groupName,
                groupItem.serviceCatalogItems.joinToString(separator = "\n")
            )
        }
        return accumulator
    }
}

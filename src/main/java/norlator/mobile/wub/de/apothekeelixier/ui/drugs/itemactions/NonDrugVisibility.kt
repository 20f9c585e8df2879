/*
 * Narrows ItemReminderVisibility so that the reminder action is shown only for items that are not
 * of type DRUG.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Single
import javax.inject.Inject

class NonDrugVisibility @Inject constructor(
    private val baseUseCase: ItemReminderVisibility
) : IoMainSingle<Boolean, Item> {
    override fun unscheduledStream(param: Item): Single<Boolean> {
        // The base check always runs. Example: a base result of true for a DRUG item gives false,
        // and a base result of false stays false for any type.
        return baseUseCase
            .unscheduledStream(param).map { it && param.itemType != Item.ItemType.DRUG }
    }
}

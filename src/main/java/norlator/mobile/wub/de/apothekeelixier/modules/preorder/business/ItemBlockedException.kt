/*
 * Exception whose message gives the PZN only for a DRUG item with a drug attached, and otherwise
 * names the item type.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

class ItemBlockedException(item: Item): Exception(if(item.itemType == Item.ItemType.DRUG && item.drug != null)
        "DrugPackage blocked from order (PZN: ${item.drug?.pzn})" else "item blocked from order: ${item.itemType}")

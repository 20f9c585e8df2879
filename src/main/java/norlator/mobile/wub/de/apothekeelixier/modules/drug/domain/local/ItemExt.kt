/*
 * Type checks on an Item, each true only for its matching itemType; a null type matches none.
 */
@file:JvmName("ItemKt")

package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

val Item.isFreeText get() = itemType == Item.ItemType.FREETEXT
val Item.isPhoto: Boolean get() = itemType == Item.ItemType.PHOTO
val Item.isDrug: Boolean get() = itemType == Item.ItemType.DRUG

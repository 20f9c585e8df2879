/*
 * Holds one drug's details as an immutable value. Every property has a default (null for single
 * values, an empty list for collections), so an instance can be built with any subset of fields,
 * and the generated copy can change a few. The nested types are only stored here and are not
 * interpreted.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import androidx.annotation.Keep
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DosageFormImageInfo

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ExtendedDrug(
    val pzn: String? = null,
    val packaging: Packaging? = null,
    val isOrderable: Boolean = false,
    val name: String? = null,
    val dosageForm: DosageForm? = null,
    val sellingState: SellingState? = null,
    val distributionState: DistributionState? = null,
    val productLeaflet: List<ProductLeaflet> = listOf(),
    val otherIngredients: List<ExtendedIngredient> = listOf(),
    val additionalEntries: List<ExtendedIngredient> = listOf(),
    val activeIngredients: List<ExtendedIngredient> = listOf(),
    val vendor: List<String> = listOf(),
    val productFams: List<Product> = listOf(),
    val vendorName: String? = null,
    val chapterIntro: String? = null,
    val canonicalFamPzn: String? = null,
    val dosageFormNote: String? = null,
    val title: String? = null,
    val metaDescription: String? = null,
    val metaKeywords: String? = null,
    val applicationMode: ApplicationMode? = null,
    val siblingProductFams: List<Product> = listOf(),
    val teaser: String? = null,
    val divisibility: String? = null,
    val dosageFormImages: List<DosageFormImageInfo> = listOf()
)

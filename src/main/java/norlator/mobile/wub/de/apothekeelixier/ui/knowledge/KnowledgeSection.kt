package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import androidx.annotation.StringRes
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes

/**
 * The pages of the knowledge screen in the order they are shown. Each article page lists the
 * teasers of its article type; news and magazines have pages of their own.
 */
enum class KnowledgeSection(@StringRes val title: Int, val teaserType: ArticleTypes) {
    NEWS(R.string.new_nav_section_3_item_4_sub_1, ArticleTypes.NEWS),
    /** The magazines page shows the print magazines, not article teasers. */
    MAGAZINES(R.string.new_nav_section_1_item_3, ArticleTypes.NEWS),
    ADVISER(R.string.new_nav_section_3_item_4_sub_7, ArticleTypes.ADVICE),
    HERBS(R.string.new_nav_section_3_item_4_sub_5, ArticleTypes.PLANT),
    LABORATORY(R.string.new_nav_section_3_item_4_sub_4, ArticleTypes.LAB_VALUES),
    GLOSSARY(R.string.new_nav_section_3_item_4_sub_6, ArticleTypes.GLOSSARY);

    companion object {
        fun fromOrdinal(ordinal: Int): KnowledgeSection = values().getOrElse(ordinal) { getDefault() }

        fun getDefault(): KnowledgeSection = ADVISER
    }
}

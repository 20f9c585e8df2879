/*
 * Derives the alphabetical index letter for a teaser from its title.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.displayable

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import java.text.Normalizer

object TitleIndexKeys {
	fun indexKey(teaser: ArticleTeaser): String {
		return normalizeIndexKey(teaser)
	}

	// Upper-cased first letter of the title with combining marks removed
	private fun normalizeIndexKey(teaser: ArticleTeaser): String {
		// For example "äpfel" becomes "Ä", NFD splits that into "A" plus a combining diaeresis,
		// and removing marks leaves "A". An empty title throws from first(), and "ß" upper-cases
		// to the two letters "SS".
		return Normalizer.normalize(teaser.title.first().toString().toUpperCase(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
	}
}

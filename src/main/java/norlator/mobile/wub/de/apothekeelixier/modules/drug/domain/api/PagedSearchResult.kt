package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import androidx.annotation.Keep

/** One page of search results as the publisher answers it. */
@Keep
class PagedSearchResult<T> {
    var limit: Int = 0
    var maxResults: Int = 0
    var offset: Int = 0
    var results: MutableList<T> = mutableListOf()
}

/*
 * Sorts elements by lastModifiedAt in ascending order. Each element is cast to IssueListElement,
 * so any other type throws during compare.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueListElement

class LastModifiedComparator<T> : Comparator<T> {

    override fun compare(obj1: T, obj2: T): Int {
        return compareValues((obj1 as IssueListElement).lastModifiedAt, (obj2 as IssueListElement).lastModifiedAt)
    }

}

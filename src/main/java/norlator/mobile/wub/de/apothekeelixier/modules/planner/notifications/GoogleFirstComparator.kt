/*
 * Orders "com.google" account types (-1) before all others (0) and leaves the rest equal; any
 * element that is not a SystemCalendarDescriptor fails the cast.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.SystemCalendarDescriptor

class GoogleFirstComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int {
		return compareValues(if ((o1 as SystemCalendarDescriptor).accountType == "com.google") -1 else 0, if ((o2 as SystemCalendarDescriptor).accountType == "com.google") -1 else 0)
	}
}

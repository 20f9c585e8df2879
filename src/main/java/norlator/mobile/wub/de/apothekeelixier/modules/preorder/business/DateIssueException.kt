/*
 * Carries a DateIssue as a Throwable with no message text.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

class DateIssueException(val dateIssue: DateIssue): Throwable()

/*
 * Reduces a list of issue descriptors to a single issue, for use as an RxJava mapping function.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.data

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor

import io.reactivex.functions.Function

import org.threeten.bp.DateTimeUtils

object LatestIssueSelector : Function<List<IssueDescriptor>, IssueDescriptor> {

    override fun apply(issueDescriptors: List<IssueDescriptor>): IssueDescriptor {
        if (issueDescriptors.isEmpty()) {
            throw RuntimeException("There are no issues available")
        }

        var latestIssue: IssueDescriptor = issueDescriptors[0]

        for (i in 0 until issueDescriptors.size) {
            val issue = issueDescriptors[i]
            val isNewerThanLatest: Boolean = DateTimeUtils.toInstant(issue.lastOpened!!).isAfter(DateTimeUtils.toInstant(latestIssue.lastOpened!!))

            // Only an issue not marked new can replace the current pick, and only with a strictly
            // later lastOpened. For example, A(t1), B(t3, new), C(t2) gives C, and the first
            // element stays chosen if nothing qualifies.
            if (!issue.isNewIssue and isNewerThanLatest) {
                latestIssue = issue
            }
        }
        return latestIssue
    }

}

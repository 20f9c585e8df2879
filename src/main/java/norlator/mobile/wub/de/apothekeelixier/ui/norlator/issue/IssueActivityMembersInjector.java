/*
 * Sets IssueActivity's issueView field directly, which requires that field to be non-private and
 * visible in this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue;

import dagger.MembersInjector;

public abstract class IssueActivityMembersInjector implements MembersInjector<IssueActivity> {
  public static void injectIssueView(IssueActivity instance, IssueView issueView) {
    instance.issueView = issueView;
  }
}

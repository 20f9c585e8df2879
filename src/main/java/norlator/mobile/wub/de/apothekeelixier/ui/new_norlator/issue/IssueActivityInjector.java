/*
 * Assigns an IssueView straight to the issueView field of an IssueActivityV2, so that field cannot
 * be private.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.issue;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue.IssueView;

public abstract class IssueActivityInjector implements MembersInjector<IssueActivityV2> {
  public static void injectIssueView(IssueActivityV2 instance, IssueView issueView) {
      instance.issueView = issueView;
  }
}

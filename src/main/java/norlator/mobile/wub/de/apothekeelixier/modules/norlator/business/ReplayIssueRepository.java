/*
 * Keeps no issue of its own: get and set go straight to the JsonIssueCreator, so setting one here
 * replaces what the creator parses articles into. Articles announced through
 * notifyArticleAvailable pass through a ReplayProcessor, so a new observer first receives every
 * article announced so far and then the later ones.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.processors.ReplayProcessor;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Article;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue;

/**
 * The issue being read (first format), held by its creator, and the articles that became
 * available so far, replayed to every new observer.
 */
public class ReplayIssueRepository implements NorlatorIssueRepository<Article, Issue> {
  private final JsonIssueCreator issueCreator;
  /**
   * Made with create(), so the replay buffer is unbounded and keeps each announced article for as
   * long as this repository lives.
   */
  private final ReplayProcessor<Article> articleAvailableSubject = ReplayProcessor.create();

  public ReplayIssueRepository(JsonIssueCreator issueCreator) {
    this.issueCreator = issueCreator;
  }

  @Nullable
  @Override
  public Issue getIssue() {
    return issueCreator.getIssue();
  }

  @Override
  public void setIssue(@Nullable Issue issue) {
    issueCreator.setIssue(issue);
  }

  @Nullable
  @Override
  public Article getArticle(String parentKey) {
    Issue issue = getIssue();
    // Null until a manifest has been parsed or an issue set; otherwise the key lookup is left to
    // Issue.
    return issue == null ? null : issue.getArticle(parentKey);
  }

  @Override
  public void notifyArticleAvailable(Article article) {
    articleAvailableSubject.onNext(article);
  }

  @Override
  public Observable<Article> getArticleAvailableObservable() {
    // Each subscriber to the Observable gets its own replay of the buffered articles.
    return articleAvailableSubject.toObservable();
  }
}

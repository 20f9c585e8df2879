/*
 * Simple XML mapping of one article: an id attribute, title, author, optional overhead and lead
 * text, an emailable flag, language links, optional cross links and inline chapters. Identity
 * rests on id alone, and only author, id and title have setters.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml;

import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Article {
  /**
   * Shared placeholder built with the no-argument constructor, so every field is null or false;
   * since equals compares only ids, any other Article whose id is null equals it.
   */
  public static final Article NONE = new Article();

  @Attribute
  String id;

  @Element
  String title;

  @Element
  String author;

  @Element(required = false)
  String overhead;

  @Element(required = false)
  String leadText;

  /**
   * Required like title, author, i18n and chapters; parsing fails if one is missing.
   */
  @Element
  boolean isEmailable;

  @SuppressWarnings("unused")
  @Element
  I18n i18n;

  @SuppressWarnings("unused")
  @Element(required = false)
  CrossLinks crossLinks;

  @SuppressWarnings("unused")
  @ElementList(inline = true)
  List<Chapter> chapters;

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check means a subclass instance never equals an Article, even with the same id.
    if (o == null || Article.class != o.getClass()) return false;
    Article article = (Article) o;
    return Objects.equals(id, article.id);
  }

  public String getAuthor() {
    return author;
  }

  public List<Chapter> getChapters() {
    return chapters;
  }

  public CrossLinks getCrossLinks() {
    return crossLinks;
  }

  public I18n getI18n() {
    return i18n;
  }

  public String getId() {
    return id;
  }

  public String getLeadText() {
    return leadText;
  }

  public String getOverhead() {
    return overhead;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Hashes only id to stay consistent with equals; two articles with id "42" hash alike whatever
   * their titles.
   */
  @Override public int hashCode() {
    return Objects.hash(id);
  }

  public boolean isEmailable() {
    return isEmailable;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override public String toString() {
    return "Article{" + "id='" + id + '\'' + ", title='" + title + '\'' + ", author='" + author
        + '\'' + ", overhead='" + overhead + '\'' + ", leadText='" + leadText + '\''
        + ", isEmailable=" + isEmailable + ", i18n=" + i18n + ", crossLinks=" + crossLinks
        + ", chapters=" + chapters + '}';
  }

  @SuppressWarnings("WeakerAccess")
  public enum ArticleImageResolution {
    LOW("LOW"), MEDIUM("MEDIUM"), HIGH("HIGH");

    private final String text;

    ArticleImageResolution(String text) {
      this.text = text;
    }

    @Override public String toString() {
      return text;
    }
  }
}

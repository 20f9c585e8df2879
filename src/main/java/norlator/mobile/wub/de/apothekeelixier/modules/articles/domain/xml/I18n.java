/*
 * Holds an article's per-language links, parsed from inline Lang elements that each carry a code
 * and an id, and finds the id for a given language.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml;

import androidx.annotation.Keep;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class I18n {
  @ElementList(inline = true, required = false)
  List<Lang> langList;

  /**
   * Null if the list is absent or nothing matches; otherwise the id of the first Lang whose code
   * equals code.toString(), the constant name such as EN.
   */
  public String getIdForLanguage(ArticleLanguageCodes code) {
    if (langList == null) {
      return null;
    }

    for (Lang lang : langList) {
      if (lang.getCode().equals(code.toString())) {
        return lang.getId();
      }
    }
    return null;
  }

  public List<Lang> getLangList() {
    return langList;
  }

  @Keep
  static class Lang {
    @Attribute
    private String code;

    @Attribute
    private String id;

    public String getCode() {
      return code;
    }

    public String getId() {
      return id;
    }
  }
}

/*
 * Lists the article languages, each with a lower-case code, a menu resource id and a Locale.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search;

import java.util.Locale;

import mobile.wub.de.ModauApotheke.R;

import org.apache.commons.lang3.LocaleUtils;

public enum ArticleLanguageCodes {

  DE("de", R.id.action_de, Locale.GERMAN),
  EN("en", R.id.action_en, Locale.ENGLISH),
  /**
   * ES, PL, RU and TR get a Locale with a country part from LocaleUtils; the rest use
   * language-only Locale constants.
   */
  ES("es", R.id.action_es, LocaleUtils.toLocale("es_ES")),
  FR("fr", R.id.action_fr, Locale.FRENCH),
  IT("it", R.id.action_it, Locale.ITALIAN),
  PL("pl", R.id.action_pl, LocaleUtils.toLocale("pl_PL")),
  RU("ru", R.id.action_ru, LocaleUtils.toLocale("ru_RU")),
  TR("tr", R.id.action_tr, LocaleUtils.toLocale("tr_TR"));

  private final String code;
  private final Locale locale;

  private final int menuId;

  ArticleLanguageCodes(String code, int menuId, Locale locale) {
    this.code = code;
    this.menuId = menuId;
    this.locale = locale;
  }

  public Locale getLocale() {
    return locale;
  }

  public int getMenuId() {
    return menuId;
  }

  /**
   * Returns the constant name such as DE rather than the lower-case code field;
   * I18n.getIdForLanguage compares against this value.
   */
  @Override public String toString() {
    return name();
  }
}

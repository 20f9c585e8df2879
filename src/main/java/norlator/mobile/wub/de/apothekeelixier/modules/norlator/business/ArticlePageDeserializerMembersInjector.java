package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer;

public final class ArticlePageDeserializerMembersInjector implements MembersInjector<ArticlePageDeserializer> {
  /**
   * Sets the package-visible field directly. deserialize needs it to be set first.
   */
  public static void injectWidgetDeserializer(ArticlePageDeserializer instance,
      WidgetDeserializer widgetDeserializer) {
    instance.widgetDeserializer = widgetDeserializer;
  }

  @Override
  public void injectMembers(ArticlePageDeserializer instance) {
    // No providers are held here; the fields are set through the static setters.
  }
}

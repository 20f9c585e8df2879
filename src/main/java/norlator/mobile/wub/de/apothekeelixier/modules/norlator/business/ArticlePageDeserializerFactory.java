/*
 * Builds ArticlePageDeserializer instances for Dagger. newInstance calls the no-argument
 * constructor, and get() then sets the widgetDeserializer field from the stored provider through
 * ArticlePageDeserializerMembersInjector.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer;

import javax.inject.Provider;

public final class ArticlePageDeserializerFactory implements Factory<ArticlePageDeserializer> {
  private final Provider<WidgetDeserializer> widgetDeserializerProvider;

  public ArticlePageDeserializerFactory(
      Provider<WidgetDeserializer> widgetDeserializerProvider) {
    this.widgetDeserializerProvider = widgetDeserializerProvider;
  }

  public static ArticlePageDeserializerFactory create(
      Provider<WidgetDeserializer> widgetDeserializerProvider) {
    return new ArticlePageDeserializerFactory(widgetDeserializerProvider);
  }

  public static ArticlePageDeserializer newInstance() {
    return new ArticlePageDeserializer();
  }

  @Override
  public ArticlePageDeserializer get() {
    ArticlePageDeserializer instance = newInstance();
    // Field injection must follow construction. Without it, deserialize would fail on its first
    // call to the still-null widgetDeserializer.
    ArticlePageDeserializerMembersInjector.injectWidgetDeserializer(instance, widgetDeserializerProvider.get());
    return instance;
  }
}

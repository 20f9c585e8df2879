/*
 * Turns one article-page JSON object into an ArticlePage for Gson, parsing its "widgets" array
 * with a nested Gson that uses the injected WidgetDeserializer. Before deserializing an article's
 * pages, callers set the directory path and article index and call resetPageIndex. Each
 * deserialize call stamps the current page index and then increments it, so pages are numbered in
 * the order Gson visits them.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticlePage;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer;
import norlator.mobile.wub.de.apothekeelixier.utils.ColorParser;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ArticlePageDeserializer implements JsonDeserializer<ArticlePage> {
  int pageIndex = 0;
  int articleIndex;
  String directoryPath;

  @Inject WidgetDeserializer widgetDeserializer;

  @Inject
  public ArticlePageDeserializer() {
  }

  @Override
  public ArticlePage deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
    ArticlePage articlePage = new ArticlePage();

    GsonBuilder builder = new GsonBuilder();
    // The shared widget deserializer is configured with this page's positions before it is
    // registered, so the widgets see the article and page they belong to.
    widgetDeserializer.setArticlePosition(articleIndex);
    widgetDeserializer.setPagePosition(pageIndex);
    widgetDeserializer.setArticleDir(directoryPath);
    builder.registerTypeAdapter(Widget.class, widgetDeserializer);

    JsonObject jsonObject = jsonElement.getAsJsonObject();

    builder.disableHtmlEscaping();
    List<Widget> widgets = builder.create()
        .fromJson(jsonObject.getAsJsonArray("widgets"), new TypeToken<List<Widget>>() {}.getType());

    // Missing keys fall back to defaults: the thumbnail becomes the text "no thumbnail" and the
    // background becomes -1.
    String thumbnailFileName =
        (jsonElement.getAsJsonObject().get("thumbnail") == null) ? "no thumbnail"
            : jsonObject.get("thumbnail").getAsString();
    int bg = jsonElement.getAsJsonObject().get("backgroundColor") == null ? -1
        : ColorParser.parse(
            jsonObject.get("backgroundColor").getAsString());

    articlePage.setWidgets(widgets);
    articlePage.setThumbnail(thumbnailFileName);
    articlePage.setArticleIndex(articleIndex);
    // Post-increment numbering: the first page after a reset gets 0, the next gets 1, and so on.
    articlePage.setPageIndex(pageIndex++);
    articlePage.setBackgroundColor(bg);
    articlePage.setDirectoryPath(directoryPath);

    return articlePage;
  }

  public void setDirectoryPath(String path) {
    directoryPath = path;
  }


  public void setArticleIndex(int index) {
    articleIndex = index;
  }

  public void resetPageIndex() {
    pageIndex = 0;
  }
}

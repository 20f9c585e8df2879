/*
 * Maps a Simple XML chapter element onto four optional children: title, content, overhead and
 * media credits. A child missing from the XML leaves its field null, and each getter returns the
 * field as it was read.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "chapter")
public class Chapter {
  @Element(required = false)
  String title;

  @Element(required = false)
  String content;

  @Element(required = false)
  String overhead;

  @Element(required = false)
  MediaCredits mediaCredits;

  public String getContent() {
    return content;
  }

  public MediaCredits getMediaCredits() {
    return mediaCredits;
  }

  public String getOverhead() {
    return overhead;
  }

  public String getTitle() {
    return title;
  }
}

/*
 * Reads a size attribute and the mediaCredit elements listed directly in the root as plain
 * strings. When they are absent, size stays 0 and the list stays null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class MediaCredits {
  @Attribute(required = false)
  int size;

  @ElementList(inline = true, entry = "mediaCredit", required = false)
  List<String> mediaCreditsList;

  public List<String> getMediaCreditsList() {
    return mediaCreditsList;
  }

  public int getSize() {
    return size;
  }
}

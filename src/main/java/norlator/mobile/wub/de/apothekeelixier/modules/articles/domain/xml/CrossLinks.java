/*
 * Reads crossLink elements that sit directly in the root, with no wrapping list element, into
 * CrossLink objects. The list stays null when no link is present.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class CrossLinks {
  @ElementList(inline = true, required = false)
  List<CrossLink> crossLinkList;

  public List<CrossLink> getCrossLinkList() {
    return crossLinkList;
  }

  @Root(name = "crossLink")
  public static class CrossLink {
    /**
     * This is the only required attribute, so Simple XML fails the read of a crossLink that has no
     * id; type and title stay null when absent.
     */
    @Attribute
    String id;

    @Attribute(required = false)
    String type;

    @Attribute(required = false)
    String title;

    public String getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    public String getType() {
      return type;
    }
  }
}

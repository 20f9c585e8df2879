/*
 * Simple XML mapping of an M element carrying optional p and i attributes, read back through two
 * getters.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "M", strict = false)
@SuppressWarnings("unused")
public final class MedPlanItem {
    /**
     * Both attributes are optional and strict is off, so a missing attribute leaves the
     * empty-string default rather than null.
     */
    @Attribute(name = "p", required = false)
    private String info = "";
    @Attribute(name = "i", required = false)
    private String pzn = "";

    // value of the "i" attribute
    public final String getInfo() {
        return pzn;
    }
    // value of the "p" attribute
    public final String getPzn() {
        return info;
    }

    @Override
    public String toString() {
        return "MedPlanItem ( pzn = "+this.info+", info = "+this.pzn+" )";
    }
}

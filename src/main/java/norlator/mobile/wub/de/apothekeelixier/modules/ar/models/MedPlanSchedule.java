/*
 * Simple XML mapping of an S element: an optional t attribute and its inline M children.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.models;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "S", strict = false)
@SuppressWarnings("unused")
public final class MedPlanSchedule {

    @Attribute(name = "t", required = false)
    private String name = "";

    /**
     * Inline, so M elements sit directly under S; it is optional with no initializer, so an S
     * without them leaves this null.
     */
    @ElementList(inline = true, required = false)
    private List<MedPlanItem> items;


    public final List<MedPlanItem> getItems() {
        return items;
    }


    @Override
    public String toString() {
        return "MedPlanSchedule ( name = "+this.name+", item = "+this.items+" )";
    }
}

package norlator.mobile.wub.de.apothekeelixier.modules.ar.models;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <MP U="uuid-0815-4711">
 * <S t="morning"><M p="1" i="PZN 1"/></S>
 * <S t="noon"><M p="2" i="PZN 2"/></S>
 * <S t="evening"><M p="1" i="PZN 1"/></S>
 * <S t="night"><M p="2" i="PZN 2"/></S>
 * <S t="base"><M p="5" i="PZN 5"/></S>
 * </MP>
 */
@Root(name = "MP", strict = false)
public final class MedicationPlan
{
    /**
     * U is optional and id has no default, so id stays null when the attribute is absent.
     */
    @Attribute(name = "U", required = false)
    private String id;

    /**
     * required defaults to true here, unlike in MedPlanSchedule, so a plan with no S element fails
     * to parse.
     */
    @ElementList(inline = true, name = "S")
    private List<MedPlanSchedule> schedules;

    public final List<MedPlanSchedule> getSchedules() {
        return schedules;
    }

    @Override
    public String toString() {
        return "MedicationPlan  (id = "+this.id+", schedules = "+this.schedules+" ) ";
    }
}

/*
 * Holds a drug's pzn and name, exposed through getters only.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api;

public class DrugBasic {

    private String pzn;
    private String name;

    public String getName() {
        return name;
    }

    public String getPzn() {
        return pzn;
    }
}

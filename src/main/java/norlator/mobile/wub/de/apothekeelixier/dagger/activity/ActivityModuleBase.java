/*
 * Abstract type with no members, so subclasses inherit nothing from it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

public abstract class ActivityModuleBase {
}

/*
 * Stateless ListItem with a private constructor, so INSTANCE is the only instance there is.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel;

public final class EmptyState extends ListItem {
  public static final EmptyState INSTANCE = new EmptyState();

  private EmptyState() {
    super();
  }
}

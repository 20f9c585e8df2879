/*
 * Holds a fixed, ordered list of ten float amounts, from a quarter up to eight, offered as picker
 * choices.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PickerValues {
  private static final List<Float> values = CollectionsKt.listOf(0.25F, 0.5F, 1.0F, 2.0F, 3.0F, 4.0F, 5.0F, 6.0F, 7.0F, 8.0F);

  public static final List<Float> getValues() {
    return values;
  }
}

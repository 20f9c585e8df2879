/*
 * Dialog button handler that dismisses the dialog first and then runs the Kotlin callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  final Function0 onDismiss;

  public DismissClickListener(Function0 onDismiss) {
    this.onDismiss = onDismiss;
  }

  /**
   * The button id is ignored, so every button wired to this listener behaves the same.
   */
  @Override
  public final void onClick(DialogInterface dialog, int it) {
    dialog.dismiss();
    onDismiss.invoke();
  }
}

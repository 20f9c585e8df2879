/*
 * Adapts a Kotlin Function0 to a java.util.concurrent.Callable: call() runs invoke() and returns
 * its value unchanged, and any exception it throws propagates.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class Function0Callable implements Callable {
  private final Function0 function;

  Function0Callable(Function0 function) {
    this.function = function;
  }

  @java.lang.Override
  public final Object call() {
    return function.invoke();
  }
}

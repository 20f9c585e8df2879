/*
 * Adapts a Kotlin no-argument function to java.util.concurrent.Callable: call() invokes the
 * wrapped function and returns whatever it produces.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class FunctionCallable implements Callable {

  private final Function0 function;

  FunctionCallable(Function0 function) {
    this.function = function;
  }

  @Override
  public final Object call() {
    return this.function.invoke();
  }
}

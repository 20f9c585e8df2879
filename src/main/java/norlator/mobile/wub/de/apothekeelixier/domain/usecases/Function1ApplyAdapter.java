package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin {@link Function1} to an RxJava {@link Function}.
 */
final class Function1ApplyAdapter implements Function {
  private final Function1 function;

  Function1ApplyAdapter(Function1 function) {
    this.function = function;
  }

  /**
   * No cast or null check: whatever the Kotlin function returns is passed back as is.
   */
  @Override
  public final Object apply(Object e) {
    return function.invoke(e);
  }
}

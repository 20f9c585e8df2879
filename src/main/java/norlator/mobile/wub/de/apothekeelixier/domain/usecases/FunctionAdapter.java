/*
 * Lets a Kotlin Function1 be passed wherever RxJava expects a Function, forwarding each apply
 * call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a [Function1] instance to the [Function] interface.
 */
final class FunctionAdapter implements Function {
  private final Function1 mapper;

  FunctionAdapter(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object p1) {
    // Results and exceptions from invoke pass through unchanged.
    return mapper.invoke(p1);
  }
}

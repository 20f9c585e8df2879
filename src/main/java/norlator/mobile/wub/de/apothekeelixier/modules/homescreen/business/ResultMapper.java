/*
 * Bridges a Kotlin function into RxJava operator chains, so a plain Function1 can be used wherever
 * an RxJava Function is required.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
final class ResultMapper implements Function {
   private final Function1 mapper;

   @Override
   public final Object apply(Object p1) {
      // Forwards the argument untouched and returns the result untyped; any exception thrown by
      // invoke propagates straight out of apply.
      return this.mapper.invoke(p1);
   }

   ResultMapper(Function1 mapper) {
      this.mapper = mapper;
   }
}

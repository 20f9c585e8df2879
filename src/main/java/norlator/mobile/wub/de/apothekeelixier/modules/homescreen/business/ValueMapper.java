package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
final class ValueMapper implements Function {
   private final Function1 mapper;

   @Override
   public final Object apply(Object p1) {
      // Raw types skip compile-time checks. RxJava 2 operators reject a null result from the
      // mapper.
      return this.mapper.invoke(p1);
   }

   ValueMapper(Function1 mapper) {
      this.mapper = mapper;
   }
}

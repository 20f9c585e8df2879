/*
 * Supplies WidgetDeserializer objects, which need no dependencies. create() always returns one
 * shared factory, while get() builds a separate deserializer on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets;

import dagger.internal.Factory;

public final class WidgetDeserializer_Factory implements Factory<WidgetDeserializer> {
  @Override
  public WidgetDeserializer get() {
    return newInstance();
  }

  public static WidgetDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetDeserializer newInstance() {
    return new WidgetDeserializer();
  }

  /**
   * Holder-class initialization makes INSTANCE lazy and created once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WidgetDeserializer_Factory INSTANCE = new WidgetDeserializer_Factory();
  }
}

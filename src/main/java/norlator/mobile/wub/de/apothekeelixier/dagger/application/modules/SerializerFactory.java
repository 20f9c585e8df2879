/*
 * Provides a Simple XML Serializer from ArNetworkModule.provideSerializer, with the module as its
 * only input.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.simpleframework.xml.Serializer;

public final class SerializerFactory implements Factory<Serializer> {
  private final ArNetworkModule module;

  public SerializerFactory(ArNetworkModule module) {
    this.module = module;
  }

  @Override
  public Serializer get() {
    return provideSerializer(module);
  }

  public static SerializerFactory create(ArNetworkModule module) {
    return new SerializerFactory(module);
  }

  /**
   * Static form of get(). A null Serializer from the module causes NullPointerException with the
   * message shown.
   */
  public static Serializer provideSerializer(ArNetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DeserializeMedicationPlan objects for Dagger, each wrapping a Simple XML Serializer
 * taken from the provider on every get() call; XmlMedicationPlanParserFactory needs this type as
 * its first dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.simpleframework.xml.Serializer;

public final class SerializerFactory implements Factory<DeserializeMedicationPlan> {
  private final Provider<Serializer> serializerProvider;

  public SerializerFactory(Provider<Serializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  public static SerializerFactory create(Provider<Serializer> serializerProvider) {
    return new SerializerFactory(serializerProvider);
  }

  public static DeserializeMedicationPlan newInstance(Serializer serializer) {
    return new DeserializeMedicationPlan(serializer);
  }

  @Override
  public DeserializeMedicationPlan get() {
    // If the provider returns one shared Serializer, every object built here uses it.
    return newInstance(serializerProvider.get());
  }
}

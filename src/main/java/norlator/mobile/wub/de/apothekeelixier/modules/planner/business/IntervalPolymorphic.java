/*
 * Lets Gson read and write any Interval subtype by wrapping it in a two-key object such as
 * {"isA":"INTERVAL_DAILY","value":{...}}, where isA names the IntervalType constant and value
 * holds the subtype's ordinary JSON. The factory hands an IntervalTypeAdapter to every Interval
 * type. On write the adapter maps the runtime class to an enum name, and on read it maps the name
 * back to a class, both through IntervalType. It then delegates the body to the adapter Gson would
 * otherwise use. A subtype with no IntervalType constant cannot be written.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalDaily;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalFromTo;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalHourly;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalManual;

import java.io.IOException;

/**
 * This class implements the polymorphic {@link TypeAdapterFactory} for {@link Interval}
 */
public class IntervalPolymorphic
{
    public static class TypeAdapterFactory implements com.google.gson.TypeAdapterFactory
    {
        /**
         * Key order is fixed: read requires isA first and value second, which matches the order
         * write emits them.
         */
        private static final String IS_A = "isA";

        private static final String VALUE = "value";

        @Override
        public <T> com.google.gson.TypeAdapter<T> create(Gson gson, TypeToken<T> type)
        {
            // Matches Interval itself and every subtype, so requests for a concrete class such as
            // IntervalHourly also reach this adapter; returning null lets Gson try its other
            // factories.
            if (Interval.class.isAssignableFrom(type.getRawType())) {
                return (com.google.gson.TypeAdapter<T>) new IntervalTypeAdapter(gson, this);
            }
            return null;
        }

        private class IntervalTypeAdapter<T extends Interval> extends com.google.gson.TypeAdapter<T>
        {
            private Gson gson;

            private TypeAdapterFactory typeFactory;

            public IntervalTypeAdapter(Gson gson, TypeAdapterFactory typeFactory)
            {
                this.gson = gson;
                this.typeFactory = typeFactory;
            }

            @Override
            public T read(JsonReader reader) throws IOException
            {
                // JSON null maps back to a null Interval, mirroring the null branch of write.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }

                reader.beginObject();
                String fieldName = reader.nextName();
                T retValue;
                if (fieldName.equals(IS_A)) {
                    String intervalType = reader.nextString();
                    fieldName = reader.nextName();
                    if (fieldName.equals(VALUE)) {
                        // valueOf throws IllegalArgumentException for any isA string that is not
                        // the exact name of a constant.
                        Class<? extends Interval> intervalClass = IntervalType.valueOf(intervalType).getRegisteredType();
                        // getDelegateAdapter skips factories up to and including this one, so the
                        // body is parsed by the subtype's normal adapter instead of recursing back
                        // into this adapter.
                        retValue = (T) gson.getDelegateAdapter(typeFactory, TypeToken.get(intervalClass)).read(reader);
                    } else {
                        throw new com.google.gson.JsonParseException("Expected " + VALUE + " key, got: " + fieldName);
                    }
                } else {
                    throw new com.google.gson.JsonParseException("Expected " + IS_A + " key, got: " + fieldName);
                }
                // A third key after value makes endObject fail, because the object must close
                // right here.
                reader.endObject();

                return retValue;
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException
            {
                if (value == null) {
                    writer.nullValue();
                    return;
                }

                writer.beginObject();
                writer.name(IS_A);
                // forClass matches the exact runtime class, so an unregistered subclass of a
                // registered type throws IllegalArgumentException; the enum name written here is
                // what valueOf parses back on read.
                writer.value(IntervalType.forClass(value.getClass()).toString());
                writer.name(VALUE);
                gson.getDelegateAdapter(typeFactory, TypeToken.get((Class<T>) value.getClass())).write(writer, value);
                writer.endObject();
            }
        }
    }

    /**
     * Enum containing registered {@link Interval} implementations.
     */
    public enum IntervalType
    {
        INTERVAL_HOURLY(IntervalHourly.class),
        INTERVAL_DAILY(IntervalDaily.class),
        INTERVAL_MANUAL(IntervalManual.class),
        INTERVAL_FROM_TO(IntervalFromTo.class);

        private Class<? extends Interval> mRegisteredType;

        IntervalType(Class<? extends Interval> registeredType)
        {
            mRegisteredType = registeredType;
        }

        public static IntervalType forClass(Class<? extends Interval> registeredType)
        {
            for (IntervalType intervalType : IntervalType.values()) {
                if (intervalType.getRegisteredType().equals(registeredType)) {
                    return intervalType;
                }
            }
            throw new IllegalArgumentException("Class not registered in "+IntervalType.class.getSimpleName()+" enum: " + registeredType);
        }

        public Class<? extends Interval> getRegisteredType()
        {
            return mRegisteredType;
        }
    }
}

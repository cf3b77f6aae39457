/*
 * Registry of JSON encoders keyed by class, kept in two maps: serializers for object encoders and
 * serializerTypes for value encoders. Adding a class to one map removes it from the other, so each
 * class appears in at most one. String, Boolean and Date start with built-in value serializers,
 * the default serializer is the fallback, and serializeNulls starts false.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonSerializerRegistry implements EncoderConfig {
    public static final DefaultObjectSerializer defaultSerializer = new DefaultObjectSerializer();
    public static final StringValueSerializer stringSerializer = new StringValueSerializer();
    public static final BooleanValueSerializer booleanSerializer = new BooleanValueSerializer();
    public static final DateSerializer dateSerializer = new DateSerializer();
    public final HashMap serializers;
    public final HashMap serializerTypes;
    public DefaultObjectSerializer fallbackSerializer;
    public boolean serializeNulls;

    public JsonSerializerRegistry() {
        this.serializers = new HashMap();
        this.serializerTypes = new HashMap();
        this.fallbackSerializer = defaultSerializer;
        this.serializeNulls = false;

        // Each removal keeps the two maps apart for the built-in types, the same way
        // registerSerializer does.
        this.serializerTypes.put(String.class, stringSerializer);
        this.serializers.remove(String.class);

        this.serializerTypes.put(Boolean.class, booleanSerializer);
        this.serializers.remove(Boolean.class);

        this.serializerTypes.put(Date.class, dateSerializer);
        this.serializers.remove(Date.class);
    }

    @Override
    public final EncoderConfig registerSerializer(Class cls, ObjectSerializer serializer) {
        this.serializers.put(cls, serializer);
        this.serializerTypes.remove(cls);
        return this;
    }

    public static final class DateSerializer implements ValueSerializer {
        public static final SimpleDateFormat isoFormat;

        static {
            // Times are written in UTC with milliseconds and a literal Z. The US locale keeps the
            // output independent of device locale settings.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormat = sdf;
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(timeZone);
        }

        @Override
        public final void serialize(Object date, Object writer) throws IOException {
            SimpleDateFormat sdf = isoFormat;
            String formatted = sdf.format((Date) date);
            ((ValueWriter) writer).write(formatted);
        }
    }
}

/*
 * Gson factory that reads any Map type from JSON. create returns null for types that are not Maps.
 * Otherwise it works out the key and value types, gets an adapter for each and a constructor for
 * the concrete map class, and wraps them all in a MapAdapter. MapAdapter reads either a JSON
 * object or an array of key/value pairs into a new map and rejects repeated keys. Its write method
 * emits nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies the ObjectConstructor that creates the concrete map class; create asks it once for
     * each type.
     */
    public final ConstructorConstructor constructorConstructor;

    public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        public final TypeAdapterRuntimeTypeWrapper<K> keyTypeAdapter;
        public final TypeAdapterRuntimeTypeWrapper<V> valueTypeAdapter;
        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapAdapter(Gson gson, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            this.keyTypeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, keyTypeAdapter, keyType);
            this.valueTypeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, valueTypeAdapter, valueType);
            this.constructor = constructor;
        }

        @Override
        public final Map<K, V> read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            // A NULL token is consumed and null returned without constructing a map.
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // Every read gets a new map instance from the constructor chosen for the requested
            // type.
            Map<K, V> map = constructor.construct();

            // A BEGIN_ARRAY token reads an array of two-element arrays, each holding a key then a value.
            // Any other peek reads an object whose names are the keys.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    // Each entry is its own array. For example, [[1,"a"],[2,"b"]] gives keys 1 and
                    // 2 mapped to "a" and "b". An entry with more than two elements fails at
                    // endArray.
                    in.beginArray();
                    K key = keyTypeAdapter.read(in);
                    V value = valueTypeAdapter.read(in);
                    V replaced = map.put(key, value);
                    // Repeats are found through put's return value, which is the old value. So a
                    // repeated key whose earlier value was null is not rejected:
                    // [[1,null],[1,"x"]] reads as 1 mapped to "x".
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Turns the pending property name into a string value, so the key adapter can
                    // read it like any other value. For example, {"5":"a"} with Integer keys reads
                    // "5" as the key 5.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    K key = keyTypeAdapter.read(in);
                    V value = valueTypeAdapter.read(in);
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }

        /** Writes nothing: only the reading half of this adapter is in the app. */
        @Override
        public final void write(JsonWriter out, Map<K, V> map) {
        }
    }

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();

        Class<? super T> rawType = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // factory.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }

        Type[] keyAndValueTypes;
        // Properties extends Hashtable<Object,Object>, so resolving its supertype would give
        // Object keys and values. This branch uses String for both instead.
        if (type == Properties.class) {
            keyAndValueTypes = new Type[]{String.class, String.class};
        } else {
            // Resolves Map's type arguments through subclasses. For example, a class extending
            // HashMap<String,Integer> yields Map<String,Integer>.
            Type m = GsonTypes.getSupertype(type, rawType, Map.class);
            if (m instanceof ParameterizedType) {
                keyAndValueTypes = ((ParameterizedType) m).getActualTypeArguments();
            } else {
                // A raw Map type carries no type arguments, so both key and value fall back to
                // Object.
                keyAndValueTypes = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = keyAndValueTypes[0];
        // JSON object names are always strings, so Boolean keys such as "true" need the
        // string-based boolean adapter rather than the normal one, which expects a boolean token.
        TypeAdapter<?> keyAdapter = (keyType == boolean.class || keyType == Boolean.class)
                ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(keyType));

        Type valueType = keyAndValueTypes[1];
        TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(valueType));

        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
        return result;
    }
}

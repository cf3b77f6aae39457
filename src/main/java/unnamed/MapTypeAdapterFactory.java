package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Properties;

/**
 * Supplies adapters that read maps from JSON. It returns null for any type not assignable to Map,
 * so other factories can handle that type.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    /**
     * Reads one map per call. Keys and values go through runtime-type wrappers built around the
     * declared adapters.
     */
    public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        public final TypeAdapterRuntimeTypeWrapper<K> keyTypeAdapter;
        public final TypeAdapterRuntimeTypeWrapper<V> valueTypeAdapter;
        public final ObjectFactory<? extends Map<K, V>> constructor;

        public MapAdapter(gson gson, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectFactory<? extends Map<K, V>> constructor) {
            this.keyTypeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, keyTypeAdapter, keyType);
            this.valueTypeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, valueTypeAdapter, valueType);
            this.constructor = constructor;
        }

        @Override
        public final Map<K, V> read(JsonReader in) throws MalformedURLException, UnknownHostException {
            int peek = in.peek();
            // A peek of 9 consumes the token and returns null without constructing a map.
            if (peek == 9) {
                in.nextNull();
                return null;
            }

            Map<K, V> map = constructor.construct();

            // A peek of 1 reads an array of two-element arrays, each holding a key then a value.
            // Any other peek reads an object whose names are the keys.
            if (peek == 1) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyTypeAdapter.read(in);
                    V value = valueTypeAdapter.read(in);
                    // A repeated key is rejected only when the value it replaces is non-null. A
                    // key first mapped to null can be overwritten silently.
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Lets the key adapter read the property name as if it were a value, so
                    // non-string key types can be parsed from names.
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
    }

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> TypeAdapter<T> create(gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;

        Class<? super T> rawType = typeToken.rawType;
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }

        Type[] keyAndValueTypes;
        // Properties is always read as String to String, whatever its declared supertypes say.
        if (type == Properties.class) {
            keyAndValueTypes = new Type[]{String.class, String.class};
        } else {
            Type m = GsonTypes.getSupertype(type, rawType, Map.class);
            if (m instanceof ParameterizedType) {
                keyAndValueTypes = ((ParameterizedType) m).getActualTypeArguments();
            } else {
                // Raw or non-parameterized maps fall back to Object keys and values.
                keyAndValueTypes = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = keyAndValueTypes[0];
        // Boolean keys use the string form of the boolean adapter, because object names arrive as
        // strings.
        TypeAdapter<?> keyAdapter = (keyType == boolean.class || keyType == Boolean.class)
                ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(new TypeToken<>(keyType));

        Type valueType = keyAndValueTypes[1];
        TypeAdapter<?> valueAdapter = gson.getAdapter(new TypeToken<>(valueType));

        ObjectFactory<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
        return result;
    }
}

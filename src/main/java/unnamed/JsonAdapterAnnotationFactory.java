/*
 * Gson factory that builds type adapters from a @JsonAdapter annotation on a type's raw class. The
 * annotation's value class is instantiated through the ConstructorConstructor. The instance is
 * then used as a TypeAdapter, asked as a TypeAdapterFactory, or wrapped in a TreeTypeAdapter when
 * it is a serializer and/or deserializer. Null safety comes from the annotation, with a wrapper
 * added only where the tree adapter has not already applied it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory
{
    public final ConstructorConstructor constructorConstructor;
    
    public JsonAdapterAnnotationFactory(final ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }
    
    public static TypeAdapter createAdapter(final ConstructorConstructor constructorConstructor, final Gson gson, final TypeToken typeToken, final JsonAdapter jsonAdapterAnnotation) {
        // The annotation's class is instantiated on every call, so each resolved type gets its own
        // adapter instance.
        final Object instance = constructorConstructor.get(TypeToken.get(jsonAdapterAnnotation.value())).construct();
        boolean nullSafe = jsonAdapterAnnotation.nullSafe();
        TypeAdapter<Object> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<Object>)instance;
        }
        else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for this type, and that null is returned unchanged because
            // the null-safe wrapping below is skipped.
            typeAdapter = ((TypeAdapterFactory)instance).create(gson, typeToken);
        }
        else {
            final boolean isSerializer = instance instanceof JsonSerializer;
            // Example: a value class implementing only JsonSerializer passes this check and gets a
            // tree adapter with a null deserializer.
            if (!isSerializer && !(instance instanceof JsonDeserializer)) {
                throw new IllegalArgumentException(LogHelper.newBuilder("Invalid attempt to bind an instance of ").append(instance.getClass().getName()).append(" as a @JsonAdapter for ").append(typeToken.toString()).append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.").toString());
            }
            final JsonSerializer<Object> jsonSerializer = isSerializer ? ((JsonSerializer<Object>)instance) : null;
            JsonDeserializer<Object> jsonDeserializer;
            if (instance instanceof JsonDeserializer) {
                jsonDeserializer = (JsonDeserializer<Object>)instance;
            }
            else {
                jsonDeserializer = null;
            }
            typeAdapter = new TreeTypeAdapter<Object>(jsonSerializer, jsonDeserializer, gson, typeToken, null, nullSafe);
            // the tree adapter already received the null-safety setting
            nullSafe = false;
        }
        // Wrapping twice would add a second null check around the tree adapter, so the flag was
        // cleared for that branch above.
        if (typeAdapter != null && nullSafe) {
            return typeAdapter.nullSafe();
        }
        return typeAdapter;
    }
    
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // Only annotations on the raw class count. Returning null lets Gson go on to the next
        // factory for unannotated types.
        final JsonAdapter jsonAdapterAnnotation = typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (jsonAdapterAnnotation == null) {
            return null;
        }
        return createAdapter(this.constructorConstructor, gson, typeToken, jsonAdapterAnnotation);
    }
}

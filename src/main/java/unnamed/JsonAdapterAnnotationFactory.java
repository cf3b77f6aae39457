package unnamed;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory
{
    public final ConstructorConstructor constructorConstructor;
    
    public JsonAdapterAnnotationFactory(final ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }
    
    public static TypeAdapter createAdapter(final ConstructorConstructor constructorConstructor, final Gson gson, final TypeToken typeToken, final JsonAdapterAnnotation jsonAdapterAnnotation) {
        final Object instance = constructorConstructor.get(new TypeToken(jsonAdapterAnnotation.value())).construct();
        boolean nullSafe = jsonAdapterAnnotation.nullSafe();
        TypeAdapter<Object> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<Object>)instance;
        }
        else if (instance instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory)instance).create(gson, typeToken);
        }
        else {
            final boolean isSerializer = instance instanceof JsonSerializer;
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
            typeAdapter = new TreeTypeAdapter<Object>(jsonSerializer, jsonDeserializer, gson, typeToken, nullSafe);
            // the tree adapter already received the null-safety setting
            nullSafe = false;
        }
        if (typeAdapter != null && nullSafe) {
            return new NullSafeTypeAdapter((TypeAdapter<Object>)typeAdapter);
        }
        return typeAdapter;
    }
    
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        final JsonAdapterAnnotation jsonAdapterAnnotation = typeToken.rawType.getAnnotation(JsonAdapterAnnotation.class);
        if (jsonAdapterAnnotation == null) {
            return null;
        }
        return createAdapter(this.constructorConstructor, gson, typeToken, jsonAdapterAnnotation);
    }
}

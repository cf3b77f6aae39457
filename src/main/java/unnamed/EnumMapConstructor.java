/*
 * Gson object constructor that creates an empty EnumMap for a declared generic type. The key class
 * comes from the type's first type argument.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapConstructor implements ObjectConstructor<Object>
{
    public final Type type;
    
    public EnumMapConstructor(final Type type) {
        this.type = type;
    }
    
    @Override
    public final Object construct() {
        // Example: EnumMap<Color, String> gives new EnumMap(Color.class). A raw EnumMap has no
        // type arguments and fails here.
        if (this.type instanceof ParameterizedType) {
            final Type t = ((ParameterizedType)this.type).getActualTypeArguments()[0];
            // A wildcard or a type variable as the key argument is not a Class, so it fails with
            // the same message as the raw case.
            if (t instanceof Class) {
                return new EnumMap((Class)t);
            }
            throw new ChainedException(LogHelper.newBuilder("Invalid EnumMap type: ").append(this.type.toString()).toString());
        }
        else {
            throw new ChainedException(LogHelper.newBuilder("Invalid EnumMap type: ").append(this.type.toString()).toString());
        }
    }
}

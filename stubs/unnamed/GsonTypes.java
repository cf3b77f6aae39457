/* Stand-in for Gson's $Gson$Types.getSupertype (private in Gson) for the Map supertype its caller asks for; hands on to the public getMapKeyAndValueTypes. */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class GsonTypes {
    public static Type getSupertype(Type context, Class<?> rawType, Class<?> supertype) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, supertype, $Gson$Types.getMapKeyAndValueTypes(context, rawType));
    }
}

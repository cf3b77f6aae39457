/*
 * Turns an AppSetIdInfo into an immediate result holding its id and scope. A null input gives a
 * null id with scope -1.
 */
package unnamed;

public final class ObjectToResultConverter implements AsyncTransform {
    public static final ObjectToResultConverter INSTANCE = new ObjectToResultConverter();

    @Override
    public final RequestHandle apply(Object obj) {
        AppSetIdInfo info = (AppSetIdInfo) obj;
        return info == null ? ResponseMapper.immediate(new AppSetIdInfoWriter(null, -1)) : ResponseMapper.immediate(new AppSetIdInfoWriter(info.id, info.scope));
    }
}

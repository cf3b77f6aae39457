/* Stand-in (declarations only, no logic) for a firebase-encoders type under its bundled name. */
package unnamed;

public interface EncoderConfig {
    EncoderConfig registerSerializer(Class type, ObjectSerializer serializer);
}

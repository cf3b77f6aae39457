/*
 * Holds two map-field schemas fixed at class load: a full schema built reflectively, left null if
 * that class cannot be loaded or constructed, and a lite schema.
 */
package unnamed;

public final class MapFieldSchemas {
	public static final MapFieldSchema fullSchema;
	public static final LiteMapFieldSchema liteSchema;

	static {
		MapFieldSchema mapFieldSchema = null;
		try {
			Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");
			mapFieldSchema = (MapFieldSchema) cls.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
		}
		fullSchema = mapFieldSchema;
		liteSchema = new LiteMapFieldSchema();
	}
}

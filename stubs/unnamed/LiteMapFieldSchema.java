/* Stand-in (declarations only, no logic) for DataStore's shaded protobuf MapFieldSchemaLite (internal to datastore). */
package unnamed;

public class LiteMapFieldSchema implements MapFieldSchema {
}

/* Stand-in (declarations only, no logic) for DataStore's shaded protobuf MapFieldSchema (internal to datastore). */
package unnamed;

public interface MapFieldSchema {
}

/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite.MethodToInvoke under the app-level obfuscated name the code uses. */
package unnamed;

public enum y57 {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}

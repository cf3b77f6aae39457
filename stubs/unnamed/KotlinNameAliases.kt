/* The names the bundled MiscUtils code gives to Kotlin types: DebugUtils takes any object, and IntSpan is Kotlin's IntRange. */
package unnamed

typealias LoggableObject = Any

typealias IntSpan = IntRange

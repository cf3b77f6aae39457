/*
 * Runs the suspending transform once on the input and returns its result.
 */
package unnamed

internal suspend fun <T> transformAndWrite(input: T, transform: suspend (T) -> T): T {
    return transform(input)
}

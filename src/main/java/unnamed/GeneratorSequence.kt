package unnamed

/**
 * Sequence whose first value comes from [first] and every further value from [nextFunction]
 * applied to the previous one.
 *
 * A `null` value returned by either function ends the sequence.
 */
internal class GeneratorSequence<T : Any>(val first: () -> T?, val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var item: T? = null
            // -2: nothing computed yet, -1: next value still to compute, 0: end reached, 1: value ready
            var state = -2

            fun computeNext() {
                // item is non-null here because state becomes -1 only after next() returned a
                // value; first() runs only on the first computation.
                val nextItem = if (state == -2) first() else nextFunction(item!!)
                item = nextItem
                state = if (nextItem == null) 0 else 1;
            }

            override fun next(): T {
                // next() and hasNext() both compute lazily, so repeated hasNext() calls do not
                // advance the sequence.
                if (state < 0) {
                    computeNext()
                }

                // Once the end is reached, state stays 0 and every later next() throws.
                if (state == 0)
                    throw NoSuchElementException()
                val result = item as T
                state = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }
        }
    }
}

/*
 * Wraps a set in x45 and calls U0 with ve7.K at most once, however often release runs.
 */
package unnamed;

import java.util.Set;

public final class FlushOnceSet extends x45 {
    public boolean released = false;

    public FlushOnceSet(Set set) {
        super(set);
    }

    public final synchronized void release() {
        if (!this.released) {
            U0(ve7.K);
            this.released = true;
        }
    }
}

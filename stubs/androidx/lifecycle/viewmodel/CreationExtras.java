/* Stand-in for lifecycle-viewmodel 2.5's CreationExtras: the build's lifecycle 2.3.1 has none, and
 * fragment-ktx 1.3.6's createViewModelLazy takes no extras, so only the empty extras exist. */
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {}
    }
}

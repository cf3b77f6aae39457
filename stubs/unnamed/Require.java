/* Stand-in for Play services' Preconditions under the name the sign-in code uses; hands on to basement's public Preconditions. */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Require {
    public static <T> T nonNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}

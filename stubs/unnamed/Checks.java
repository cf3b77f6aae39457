/* Stand-in for the precondition helpers that Play services and the ads SDK bundle (Guava /
 * basement Preconditions): each call hands on to basement's public Preconditions. */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}

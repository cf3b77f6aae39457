/* Stand-in for ExoPlayer's floor binary search as bundled: hands on to the served exoplayer-common's Util. */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class ArraySearch {
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}

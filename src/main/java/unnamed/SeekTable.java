/*
 * Seek map built from parallel arrays of byte positions and times. The constructor checks that the
 * two lengths match, and the stream counts as seekable only when the table is not empty. If the
 * first time is after zero, an entry at time zero is added at the front. getSeekPoints
 * binary-searches the times for the entry at or before the requested time and pairs it with the
 * next entry.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SeekTable implements SeekMap {
    public final long durationUs;
    public final boolean isSeekable;
    public final long[] positionsUs;
    public final long[] timesUs;

    public SeekTable(long durationUs, long[] positionsUs, long[] timesUs) {
        boolean lengthsMatch = true;
        if (positionsUs.length != timesUs.length) {
            lengthsMatch = false;
        }
        Assertions.checkArgument(lengthsMatch);
        this.durationUs = durationUs;
        int length = timesUs.length;
        this.isSeekable = length > 0;
        // An empty table, or one whose first time is zero or less, is kept exactly as given.
        if (!this.isSeekable || timesUs[0] <= 0) {
            this.positionsUs = positionsUs;
            this.timesUs = timesUs;
            return;
        }
        // Prepend an entry at time and position zero.
        int paddedLength = length + 1;
        // New arrays start zero-filled, and the copies below fill index 1 onward, so entry 0 is
        // time 0 at position 0. For example, times {500, 900} become {0, 500, 900}.
        this.positionsUs = new long[paddedLength];
        this.timesUs = new long[paddedLength];
        System.arraycopy(positionsUs, 0, this.positionsUs, 1, length);
        System.arraycopy(timesUs, 0, this.timesUs, 1, length);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.isSeekable;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!this.isSeekable) {
            SeekPoint start = SeekPoint.START;
            return new SeekPoints(start, start);
        }
        // With both flags true, an exact match returns that entry's index, and a time before the
        // first entry clamps to index 0 instead of -1.
        int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.positionsUs[index]);
        // An exact hit, or the last entry, needs no second point. For example, with times {0, 500,
        // 900}, a request for 700 returns the pair at 500 and 900.
        if (this.timesUs[index] == timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(this.timesUs[next], this.positionsUs[next]));
    }
}

/*
 * Tracks per-id play history: two BitSets of flags, the newest timestamp per id, and a list of
 * play times per id. update() folds one TrackEvent into all of them, storing times divided by
 * 1000. The owner's config, read for each event, decides whether play times are deduplicated and
 * whether a reset request clears a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class TrackState {

    public TrackState(SettingsHost owner, String track) {
        this.owner = owner;
        this.name = track;
        ready = true;
        flagsA = new BitSet();
        flagsB = new BitSet();
        timestamps = new BitSetMap();
        timestampLists = new BitSetMap();
    }

    /**
     * Restore path: the given map holds one timestamp per id, and each is wrapped in a one-element
     * list so update() can append to it later. The object starts not ready and keeps the page
     * source.
     */
    public TrackState(SettingsHost owner, String track, PageSource pageSource, BitSet flagsA, BitSet flagsB, BitSetMap timestamps, BitSetMap timestampLists) {
        this.owner = owner;
        name = track;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.timestamps = timestamps;
        this.timestampLists = new BitSetMap();
        for (Integer id : (Iterable<Integer>) timestampLists.keySet()) {
            ArrayList<Long> list = new ArrayList<>();
            Long timestamp = (Long) timestampLists.getOrDefault(id, null);
            list.add(timestamp);
            this.timestampLists.put(id, list);
        }
        ready = false;
        source = pageSource;
    }

    // Not usable; always throws.
    public TrackState() {
        throw null;
    }

    public final void update(TrackEvent event) {
        List<Long> sessions;
        int trackId = event.getId();
        Boolean liked = event.flagB;
        // Null leaves the bit untouched; otherwise the bit for this id is set or cleared.
        if (liked != null) {
            flagsB.set(trackId, liked.booleanValue());
        }

        Boolean disliked = event.flagA;
        if (disliked != null) {
            flagsA.set(trackId, disliked.booleanValue());
        }

        if (event.timestamp != null) {
            Long lastTimestamp = timestamps.get(trackId);
            // Integer division: 5_999 gives 5, and a stored 5 stays because the check below is
            // strictly greater.
            long newTimestamp = event.timestamp / 1000;
            // keep only the newest timestamp, in seconds
            if (lastTimestamp == null || newTimestamp > lastTimestamp) {
                timestamps.put(trackId, newTimestamp);
            }
        }

        long playTimestamp;
        if (event.playTime != null) {
            if ((sessions = (List<Long>) timestampLists.getOrDefault(trackId, null)) == null) {
                sessions = new ArrayList<Long>();
                timestampLists.put(trackId, sessions);
            }
            if (event.shouldClear()) {
                sessions.clear();
            }
            FeatureFlags.load();
            // A reset request clears the list only while deduplication is on; shouldClear() above
            // clears it regardless.
            if (owner.getConfig().isEnabled(name, SettingKeys.DEDUPLICATE_TIMESTAMPS) && event.shouldReset()) {
                sessions.clear();
            }
            FeatureFlags.load();
            // Both branches store playTime / 1000; only the duplicate skip differs. Example:
            // 12_345 and 12_900 both give 12, so with deduplication the second is dropped.
            if (owner.getConfig().isEnabled(name, SettingKeys.DEDUPLICATE_TIMESTAMPS)) {
                playTimestamp = event.playTime / 1000;
                // skip timestamps that are already recorded
                if (!sessions.contains(playTimestamp)) {
                    sessions.add(playTimestamp);
                }
            } else {
                playTimestamp = event.playTime;
                sessions.add(playTimestamp / 1000);
            }
        }
    }

    public String name;
    public Map<Integer, Long> timestamps;
    public BitSetMap timestampLists;
    public BitSet flagsA;
    public BitSet flagsB;
    public PageSource source;
    public boolean ready;

    public final SettingsHost owner;
}

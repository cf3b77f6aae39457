/*
 * A value of six fields that equality and hashing both compare in full.
 */
package unnamed;

import java.util.Objects;

/** A video found in a page: what the resolution sheet lists and what is cast. */
public final class VideoInfo {
    public final String title;
    public final Integer height;
    public final String url;
    public final String format;
    public final String path;
    public final long size;

    public VideoInfo(String title, Integer height, String url, String format, String path, long size) {
        this.title = title;
        this.height = height;
        this.url = url;
        this.format = format;
        this.path = path;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoInfo)) return false;
        VideoInfo that = (VideoInfo) other;
        // Path and size count too, so two entries with the same url and different heights are
        // unequal. ResolutionAdapter relies on this to detect changed contents.
        return size == that.size && Objects.equals(title, that.title) && Objects.equals(height, that.height)
                && Objects.equals(url, that.url) && Objects.equals(format, that.format) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes.
        return Objects.hash(title, height, url, format, path, size);
    }

    @Override
    public String toString() {
        // Path and size are left out, so two unequal values can print the same.
        return "VideoInfo(title=" + title + ", height=" + height + ", url=" + url + ", format=" + format + ")";
    }
}

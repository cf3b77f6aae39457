/*
 * Wraps an ItemModel as one entry of the browser list. Equality and the hash code both come from
 * the wrapped model, so two items holding equal models count as duplicates in sets and maps.
 * Ordering uses the model's id alone.
 */
package unnamed;

public final class WebsiteItem implements BrowserItem, Comparable<WebsiteItem> {
    public final ItemModel websiteModel;

    public WebsiteItem(ItemModel websiteModel) {
        this.websiteModel = websiteModel;
    }

    /** Saved sites sort in the order they were added (by row id). */
    @Override
    public final int compareTo(WebsiteItem other) {
        Long id = websiteModel.getId();
        Long otherId = other.websiteModel.getId();
        // A null id counts as 0, so an item without an id sorts before every saved row with a
        // positive id. Long.compare avoids the overflow that subtracting two ids could cause.
        return Long.compare(id == null ? 0L : id, otherId == null ? 0L : otherId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebsiteItem)) {
            return false;
        }
        WebsiteItem that = (WebsiteItem) other;
        // Objects.equals also treats two null models as equal.
        if (!java.util.Objects.equals(websiteModel, that.websiteModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return websiteModel.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("WebsiteItem(websiteModel=").append(websiteModel).append(')').toString();
    }
}

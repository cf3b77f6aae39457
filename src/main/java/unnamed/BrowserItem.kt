package unnamed

/** A tile of the browser home grid: a site (WebsiteItem) or the "More" tile (MoreItemModel). */
interface BrowserItem

/** The last tile of the grid, which opens the add-site dialog. */
object MoreItemModel : BrowserItem

package unnamed

/** A tile of the browser home grid: a site (WebsiteDataType) or the "More" tile (MoreItemModel). */
interface Website

/** The last tile of the grid, which opens the add-site dialog. */
object MoreItemModel : Website

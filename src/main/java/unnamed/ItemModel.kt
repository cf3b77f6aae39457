package unnamed

/** One site of the browser home: a default (no id, an icon) or a saved one (its row id). */
data class ItemModel(
    val id: Long? = null,
    val title: String? = null,
    val url: String? = null,
    val icon: Int? = null,
    val isSelected: Boolean = false,
    val isHighlighted: Boolean = false
)

package unnamed

import java.io.Serializable

/**
 * One photo or video of the phone (or a web video): what the lists show and what is cast. Items
 * of a folder keep the folder's bucketName, so a remote screen can list the rest of that folder.
 */
data class MediaData(
    val id: String,
    val name: String,
    val dateModified: Long,
    var mediaPath: String,
    val format: String? = null,
    val bucketName: String? = null,
    var isSelected: Boolean = false,
    val mediaType: MediaType? = null
) : Serializable {
    /** Milliseconds, for videos. */
    var duration: Long = 0

    val title: String get() = name

    var path: String
        get() = mediaPath
        set(value) {
            mediaPath = value
        }

    val type: MediaType? get() = mediaType

    /** A copy with the selected flag set, keeping the duration. */
    fun withSelected(selected: Boolean): MediaData = copy(isSelected = selected).also { it.duration = duration }
}

package unnamed

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.mirotor.remotefiretv.R

/** Times shown by the cast screens, and where MediaStore keeps each kind of media. */
object TimeFormatter {
    @JvmStatic
    fun format(ms: Int): String = format(ms.toLong())

    @JvmStatic
    fun contentUriFor(type: MediaType): Uri =
        if (type == MediaType.VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /** id, display name, date modified, path, title, then the duration for videos. */
    @JvmStatic
    fun projectionFor(type: MediaType): Array<String> {
        val columns = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE
        )
        return if (type == MediaType.VIDEO) columns + MediaStore.Video.Media.DURATION else columns
    }
}

/** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
fun format(ms: Long): String {
    val seconds = ms / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
}

/** Where converted photos and videos wait for the TV: under external storage, so the media server serves them. */
object AppPaths {
    @JvmStatic
    val directory: String
        get() = "${Environment.getExternalStorageDirectory()}/Android/data/${R::class.java.`package`?.name}/files/converted/"
}


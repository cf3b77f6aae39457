package unnamed

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The media picker's folders: one entry per MediaStore bucket of the chosen type, one tab each. */
class MediaCastViewModel : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val mediaLists: MutableLiveData<List<MediaData>> = MutableLiveData<List<MediaData>>()

    /** Runs off the main thread: the folders, newest first, each once; then loading ends. */
    fun loadMedia(type: MediaType, context: Context) {
        val buckets = LinkedHashSet<String>()
        context.contentResolver.query(
            TimeFormatter.contentUriFor(type),
            arrayOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
            null,
            null,
            MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { buckets.add(it) }
            }
        }
        mediaLists.postValue(buckets.map { MediaData("", it, 0L, "", bucketName = it, mediaType = type) })
        loading.postValue(false)
    }
}

/*
 * Queries MediaStore on the IO dispatcher for one media type, optionally limited to one bucket.
 * Each row becomes a MediaData, and the row whose id matches the given item is marked selected.
 * The finished list is posted to mediaList in one step. Early exits post nothing, so observers
 * keep the previous list.
 */
package unnamed

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteCastViewModel : ViewModel() {
    val mediaList: MutableLiveData<List<MediaData>> = MutableLiveData<List<MediaData>>()
    fun loadAllImagesByBucket(context: Context, d: MediaData) {
        Logger.log("xxx getALlImageByBucket $d")
        Logger.log("xxx getALlImageByBucket mediaCastType ${d.mediaType}")

        // With a null media type, the method returns before launching anything.
        d.mediaType ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val allMedia = mutableListOf<MediaData>()
            val contentUri = TimeFormatter.contentUriFor(d.mediaType)
            val sortOrder = when(d.mediaType) {
                // Image and video rows are sorted by DATE_ADDED, newest first through the DESC
                // suffix added in the query.
                MediaType.IMAGE, MediaType.VIDEO -> MediaStore.Images.Media.DATE_ADDED
                else -> ""
            }
            val selection: String?
            val selectionArgs: Array<String>
            val MEDIA_PROJECTION = TimeFormatter.projectionFor(d.mediaType)
            // A null or empty bucket name means no filter, so every item of the type is returned.
            // Otherwise rows must match the bucket display name exactly.
            if (d.bucketName.isNullOrEmpty()) {
                selection = null
                selectionArgs = emptyArray()
            } else {
                selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?"
                selectionArgs = arrayOf<String>(d.bucketName!!)
            }
            // A null cursor ends the coroutine without posting a value.
            val cursor = context.contentResolver.query(contentUri, MEDIA_PROJECTION, selection, selectionArgs, "$sortOrder DESC") ?: return@launch

            // The indexes depend on the projection order: 0 id, 1 name, 2 modified time, 3 path, 4
            // title, 5 duration.
            val mColumnMediaIdIndex = cursor.getColumnIndex(MEDIA_PROJECTION[0])
            val mColumnMediaPathIndex = cursor.getColumnIndex(MEDIA_PROJECTION[3])
            val mColumnMediaNameIndex = cursor.getColumnIndex(MEDIA_PROJECTION[1])
            val mColumnMediaModifiedTimeIndex = cursor.getColumnIndex(MEDIA_PROJECTION[2])
            val mColumnMediaTitle = cursor.getColumnIndex(MEDIA_PROJECTION[4])

            while (cursor.moveToNext()) {
                val id = cursor.getString(mColumnMediaIdIndex)
                val path = cursor.getString(mColumnMediaPathIndex)
                // Falls back from display name to title, and then to "Unknown" when building the
                // item.
                var name = if(!cursor.isNull(mColumnMediaNameIndex)) cursor.getString(mColumnMediaNameIndex) else null
                if (name.isNullOrEmpty()) {
                    name = if(!cursor.isNull(mColumnMediaTitle)) cursor.getString(mColumnMediaTitle) else null
                }
                val dateModified = cursor.getLong(mColumnMediaModifiedTimeIndex)

                val data = MediaData(
                    id = id,
                    name = name ?: "Unknown",
                    dateModified = dateModified,
                    mediaPath = path,
                    bucketName = d.bucketName,
                    mediaType = d.mediaType,
                ).apply {
                    // Duration is read only for non-image types; any failure is swallowed, so the
                    // item keeps its default duration.
                    if (d.mediaType != MediaType.IMAGE) {
                        try {
                            this.duration = cursor.getLong(cursor.getColumnIndex(MEDIA_PROJECTION[5]))
                        } catch (_: Exception) {

                        }
                    }
                    // Compares ids as strings, so only the row with the same id as d is selected.
                    isSelected = (id == d.id)
                }
                allMedia.add(data)
            }
            cursor.close()
            Logger.log("xxx getALlImageByBucket allMedia ${allMedia.size}")
            // postValue hands a read-only copy to the main thread; if it is posted again before
            // delivery, only the latest value is delivered.
            mediaList.postValue(allMedia.toList())
        }
    }
}

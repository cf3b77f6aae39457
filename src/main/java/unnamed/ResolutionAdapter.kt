/*
 * Shows a list of VideoInfo in a RecyclerView and reports the row the user taps. The ListAdapter
 * diffs each new list with DIFF. Each bound row gets a text built from the title and the quality,
 * and a click listener that passes that row's item to onPick. ResolutionPickListener is one such
 * callback: it forwards the pick to the sheet and then closes it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirotor.remotefiretv.R

/** The videos of the resolution sheet, one row each ("title - 720p", or the format without a height). */
class ResolutionAdapter(
    private val context: Context,
    private val onPick: (VideoInfo) -> Unit
) : ListAdapter<VideoInfo, ResolutionAdapter.ViewHolder>(DIFF) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws while the holder is created if item_resolution has no tvResolution view.
         */
        val text: TextView = view.findViewById<TextView>(R.id.tvResolution)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_resolution, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = getItem(position)
        // Height 720 gives "720p". With a null height the format is used instead, and that format
        // may itself be null.
        val quality = if (info.height != null) "${info.height}p" else info.format
        // An empty title is turned into null, and listOfNotNull then drops nulls. For example,
        // title "Clip" with height 720 gives "Clip - 720p". An empty title with height 720 gives
        // "720p". If both parts are null, the row text is "".
        holder.text.text = listOfNotNull(info.title?.takeIf { it.isNotEmpty() }, quality).joinToString(" - ")
        // The listener is set again on every bind, so a recycled row reports its current item, not
        // the one it showed before.
        holder.itemView.setOnClickListener { onPick(info) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<VideoInfo>() {
            // Rows are matched by url and compared by full equality. A row whose url stays the
            // same but whose height changes is updated in place.
            override fun areItemsTheSame(oldItem: VideoInfo, newItem: VideoInfo) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: VideoInfo, newItem: VideoInfo) = oldItem == newItem
        }
    }
}

/** A row picked in the sheet: the sheet hands the video on and closes. */
class ResolutionPickListener(private val sheet: ResolutionSheetFragment) : (VideoInfo) -> Unit {
    override fun invoke(info: VideoInfo) {
        // The pick is handed on before dismiss, while the sheet is still attached.
        sheet.onResolutionPicked(info)
        sheet.dismiss()
    }
}

/*
 * Shows the items of one folder as tiles. DiffUtil compares each new list with the old one,
 * binding loads each thumbnail from its file path with Glide, shows the overlay only for the
 * selected item and the duration label only for videos, and passes taps to the caller's onClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The photos or videos of one folder: a thumbnail each, the chosen one marked, videos with their
 * length. A tap hands the item and its position to onClick.
 */
class MediaListAdapter(private val onClick: (MediaData, Int) -> Unit) :
    ListAdapter<MediaData, MediaListAdapter.Holder>(Diff) {

    class Holder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        Glide.with(holder.binding.ivThumb).load(File(item.path)).into(holder.binding.ivThumb)
        holder.binding.vSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.binding.tvDuration.visibility = if (item.mediaType == MediaType.VIDEO) View.VISIBLE else View.GONE
        holder.binding.tvDuration.text = format(item.duration)
        holder.binding.root.setOnClickListener {
            // The position is read at tap time rather than captured at bind time, because inserts
            // and removals shift it. NO_POSITION means the row is leaving the list, and the tap is
            // dropped.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onClick(getItem(pos), pos)
        }
    }

    private object Diff : DiffUtil.ItemCallback<MediaData>() {
        override fun areItemsTheSame(oldItem: MediaData, newItem: MediaData) = oldItem.id == newItem.id

        /**
         * Data-class equality covers only the constructor properties, so duration, declared in the
         * class body, is not compared: two items that differ only in duration count as unchanged.
         */
        override fun areContentsTheSame(oldItem: MediaData, newItem: MediaData) = oldItem == newItem
    }
}

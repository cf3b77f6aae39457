package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirotor.remotefiretv.R

/**
 * The browser home grid: a tile per site (tap opens it; a long press on a saved site shows its edit
 * and delete buttons), then the "More" tile that adds a site.
 */
class BrowserItemAdapter(
    @JvmField val onItemClick: (ItemModel) -> Unit,
    private val onItemLongClick: (ItemModel) -> Unit,
    private val onEdit: (ItemModel) -> Unit,
    private val onDelete: (ItemModel) -> Unit,
    private val onMore: () -> Unit
) : ListAdapter<BrowserItem, RecyclerView.ViewHolder>(DIFF) {
    class SiteHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.imgIcon)!!
        val letter: TextView = view.findViewById<TextView>(R.id.tvLetter)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        val highlight: View = view.findViewById<View>(R.id.highlightLayout)!!
        val edit: View = view.findViewById<View>(R.id.btnEdit)!!
        val delete: View = view.findViewById<View>(R.id.btnDelete)!!
    }

    class MoreHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = if (getItem(position) is WebsiteItem) TYPE_SITE else TYPE_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SITE) SiteHolder(inflater.inflate(R.layout.item_website, parent, false))
        else MoreHolder(inflater.inflate(R.layout.item_website_more, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is SiteHolder) {
            holder.itemView.setOnClickListener { onMore() }
            return
        }
        val item = (getItem(position) as WebsiteItem).websiteModel
        holder.title.text = item.title
        holder.icon.visibility = if (item.icon != null) View.VISIBLE else View.INVISIBLE
        item.icon?.let { holder.icon.setImageResource(it) }
        holder.letter.visibility = if (item.icon == null) View.VISIBLE else View.GONE
        holder.letter.text = item.title?.take(1)?.uppercase() ?: ""
        holder.highlight.visibility = if (item.isHighlighted) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(DispatchClickListener(0, this, item))
        holder.itemView.setOnLongClickListener {
            if (item.id != null) onItemLongClick(item)
            item.id != null
        }
        holder.edit.setOnClickListener { onEdit(item) }
        holder.delete.setOnClickListener { onDelete(item) }
    }

    companion object {
        const val TYPE_SITE = 0
        const val TYPE_MORE = 1
        val DIFF = object : DiffUtil.ItemCallback<BrowserItem>() {
            override fun areItemsTheSame(oldItem: BrowserItem, newItem: BrowserItem) =
                if (oldItem is WebsiteItem && newItem is WebsiteItem) {
                    oldItem.websiteModel.id == newItem.websiteModel.id && oldItem.websiteModel.url == newItem.websiteModel.url
                } else oldItem === newItem

            override fun areContentsTheSame(oldItem: BrowserItem, newItem: BrowserItem) = oldItem == newItem
        }
    }
}

/** Tile tap: the site opens. */
class OpenWebsiteAction(private val fragment: BrowserHomeFragment) : (ItemModel) -> Unit {
    override fun invoke(item: ItemModel) = fragment.onSelect(item)
}

/** Long press on a saved site: a short pulse, and its edit and delete buttons show. */
class HighlightWebsiteAction(private val fragment: BrowserHomeFragment) : (ItemModel) -> Unit {
    override fun invoke(item: ItemModel) {
        BrowserHomeFragment.vibrate(fragment)
        fragment.viewModel.markSelectedWebsite(item.id)
    }
}

/** Edit on a saved site: the site dialog, filled with it. */
class EditWebsiteAction(private val fragment: BrowserHomeFragment) : (ItemModel) -> Unit {
    override fun invoke(item: ItemModel) = fragment.showWebsiteDialog(item)
}

/** Delete on a saved site: the dialog that asks to confirm. */
class DeleteWebsiteAction(private val fragment: BrowserHomeFragment) : (ItemModel) -> Unit {
    override fun invoke(item: ItemModel) {
        item.id?.let { fragment.showDeleteDialog(it) }
    }
}

/** The "More" tile: the empty site dialog. */
class AddWebsiteAction(private val fragment: BrowserHomeFragment) : () -> Unit {
    override fun invoke() = fragment.showWebsiteDialog(null)
}

/** A touch on the grid's empty space hides the edit and delete buttons again. */
class BrowserTouchListener(private val fragment: BrowserHomeFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: android.view.MotionEvent?): Boolean {
        if (event?.action == android.view.MotionEvent.ACTION_DOWN) {
            fragment.viewModel.markSelectedWebsite(null)
        }
        return false
    }
}

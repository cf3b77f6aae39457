/*
 * Shows DeviceConnectState items in a RecyclerView list, diffing submitted lists by equality. Each
 * row is bound from its item's device and the adapter's connectedDeviceId. Taps and remove presses
 * pass the row's item to the callbacks given at construction.
 */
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
 * The TVs found on the connect screen: a tap picks a TV; the connected one carries a mark and a
 * remove button.
 */
class DeviceListAdapter(
    var connectedDeviceId: String?,
    private val onSelect: (DeviceConnectState) -> Unit,
    private val onRemove: (DeviceConnectState) -> Unit,
) : ListAdapter<DeviceConnectState, DeviceListAdapter.DeviceViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device, parent, false))

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)
        val device = item.device
        // A row with no device is never connected; otherwise the device counts as connected only
        // when its id equals connectedDeviceId.
        val connected = device != null && device.id == connectedDeviceId
        // Falls back to the model name when the friendly name is null; with no device, both name
        // and ip are set to null.
        holder.name.text = device?.friendlyName ?: device?.modelName
        holder.ip.text = device?.ipAddress
        holder.connected.visibility = if (connected) View.VISIBLE else View.GONE
        holder.remove.visibility = if (connected) View.VISIBLE else View.GONE
        // Listeners are set again on every bind, since holders are reused for other items.
        holder.itemView.setOnClickListener { onSelect(item) }
        holder.remove.setOnClickListener { onRemove(item) }
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_device_name)!!
        val ip: TextView = view.findViewById(R.id.tv_device_ip)!!
        val connected: ImageView = view.findViewById(R.id.img_connected)!!
        val remove: View = view.findViewById(R.id.btn_remove)!!
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DeviceConnectState>() {
            // Items match only on full equality, so a changed item is treated as a removal plus an
            // insertion rather than an in-place update.
            override fun areItemsTheSame(oldItem: DeviceConnectState, newItem: DeviceConnectState) = oldItem == newItem

            override fun areContentsTheSame(oldItem: DeviceConnectState, newItem: DeviceConnectState) = oldItem == newItem
        }
    }
}

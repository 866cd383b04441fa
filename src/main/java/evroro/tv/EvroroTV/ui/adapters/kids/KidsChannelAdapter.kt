/*
 * Binds ItemChannel cards for the kids screen. Each bind clears the image, sets the title as the
 * image's content description, and loads the picture with Picasso when there is one. It shows the
 * lock only for a locked channel and sends a tap on the card to onClick.
 */
package evroro.tv.EvroroTV.ui.adapters.kids

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.databinding.ItemChannelNewKidsBinding
import evroro.tv.EvroroTV.models.ItemChannel

/**
 * Kids channel cards on item_channel_new_kids; a locked channel shows the lock.
 */
class KidsChannelAdapter(private val items: List<ItemChannel>, private val onClick: (ItemChannel) -> Unit) :
    RecyclerView.Adapter<KidsChannelAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChannelNewKidsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Clearing first means a channel with no image shows nothing instead of the picture from
        // the holder's last use.
        binding.chanelNewImageKids.setImageDrawable(null)
        binding.chanelNewImageKids.contentDescription = item.title
        item.image?.let { Picasso.get().load(it).into(binding.chanelNewImageKids) }
        // Only an explicit true shows the lock; a null isLocked hides it.
        binding.chanelNewLockImageKids.visibility = if (item.isLocked == true) View.VISIBLE else View.GONE
        binding.channelNewCardKids.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemChannelNewKidsBinding) : RecyclerView.ViewHolder(binding.root)
}

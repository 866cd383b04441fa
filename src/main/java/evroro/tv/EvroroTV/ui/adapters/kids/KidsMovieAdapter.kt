/*
 * Binds ItemMovie cards for the kids screen: title, country and year, poster, a marker for locked
 * movies, and a progress bar. A tap passes the movie id, whether it is unlocked, and its position
 * to IMovieItem.
 */
package evroro.tv.EvroroTV.ui.adapters.kids

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.databinding.ItemKidsMovieEntityBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.chapters.movie.IMovieItem

/**
 * Kids movie cards on item_kids_movie_entity, with how far each was watched.
 */
class KidsMovieAdapter(private val items: List<ItemMovie>, private val iMovieItem: IMovieItem) :
    RecyclerView.Adapter<KidsMovieAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemKidsMovieEntityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.kidsItemTitle.text = item.title ?: ""
        binding.kidsItemCountryYear.text = listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", ")
        binding.kidsItemLogo.setImageDrawable(null)
        item.image?.let { Picasso.get().load(it).into(binding.kidsItemLogo) }
        binding.kidsItemPreviewAvailable.visibility = if (item.isLocked == true) View.VISIBLE else View.GONE
        // streamDuration is used when present and falls back to duration; with neither, the value
        // is 0 and the bar shows no progress.
        val duration = item.streamDuration ?: item.duration ?: 0
        // Progress is an integer percentage. For example, checkPoint 600 with duration 2400 gives
        // 600 * 100 / 2400 = 25. The 0 guard avoids dividing by zero.
        binding.kidsItemEntityProgress.progress = if (duration > 0) (item.checkPoint ?: 0) * 100 / duration else 0
        binding.movieCardKids.setOnClickListener {
            // Only isLocked == false counts as unlocked, so a null value is passed as false.
            // adapterPosition is read when the tap happens, so it reflects the holder's current
            // place in the list. A movie with no id ignores the tap.
            item.id?.let { iMovieItem.onMovieItemClick(it, item.isLocked == false, holder.adapterPosition) }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemKidsMovieEntityBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a season's ItemEpisode list into one of two row layouts, chosen by the kids flag. Each row
 * shows the episode name and either its length or where watching can resume. A tap on the row
 * passes the episode to onClick.
 */
package evroro.tv.EvroroTV.ui.adapters.movie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.ItemKidsSeriesEpisodeBinding
import evroro.tv.EvroroTV.databinding.ItemSeriesEpisodeBinding
import evroro.tv.EvroroTV.models.ItemEpisode
import evroro.tv.EvroroTV.utils.formatTimeHHmm

/**
 * The episodes of one season, on item_series_episode (or item_kids_series_episode for the kids
 * screen); a tap plays the episode.
 */
class EpisodesAdapter(
    private val items: List<ItemEpisode>,
    private val kids: Boolean,
    private val onClick: (ItemEpisode) -> Unit
) : RecyclerView.Adapter<EpisodesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both layouts have tvEpisodeName and tvEpisodeDuration, so a single ViewHolder type keeps
        // references to those two views whichever layout was inflated.
        return if (kids) ItemKidsSeriesEpisodeBinding.inflate(inflater, parent, false)
            .let { ViewHolder(it.root, it.tvEpisodeName, it.tvEpisodeDuration) }
        else ItemSeriesEpisodeBinding.inflate(inflater, parent, false)
            .let { ViewHolder(it.root, it.tvEpisodeName, it.tvEpisodeDuration) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = items[position]
        val context = holder.itemView.context
        holder.name.text = episode.title
        // With no duration the text is empty. A checkpoint above 0 gives the "continue from" text
        // with the checkpoint formatted. Otherwise the text is the duration formatted, so a
        // checkpoint of 0 or null shows the full length.
        holder.duration.text = episode.duration?.let { duration ->
            episode.checkpoint?.takeIf { it > 0 }?.let { context.getString(R.string.epg_info_continue_from, formatTimeHHmm(it, context)) }
                ?: formatTimeHHmm(duration, context)
        } ?: ""
        holder.itemView.setOnClickListener { onClick(episode) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View, val name: TextView, val duration: TextView) : RecyclerView.ViewHolder(view)
}

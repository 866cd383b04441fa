/*
 * Shows a list of ItemMovie entries as vertical rows inflated from item_entity_vertical. Each
 * ViewHolder looks up its views once in init, and bind() refills them for each item it is given.
 * bind() first resets the row with cleanInfo(), then loads images with Picasso, builds the text
 * lines and sets badges from the lock state. Taps are passed to IMovieItem callbacks, which read
 * the holder's current model and adapterPosition only when the tap happens.
 */
package evroro.tv.EvroroTV.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.chapters.movie.IMovieItem
import evroro.tv.EvroroTV.utils.formatTimeHHmm

/**
 * items is a public var and getItemCount reads its size, so after the list is replaced or changed,
 * RecyclerView must be notified before it rebinds rows.
 */
class MovieVerticalAdapter(
    private val inflater: LayoutInflater,
    var items: ArrayList<ItemMovie>,
    val iMovieItem: IMovieItem
) :
    RecyclerView.Adapter<MovieVerticalAdapter.ViewHolder>() {

    /**
     * Set again on each onCreateViewHolder call and read in bind() to format the checkpoint time.
     * Reading it before any holder has been created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        // The parent is passed so the row gets layout params from the RecyclerView, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_entity_vertical, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the item most recently bound. The click listeners read it when a tap happens, so
         * after rebinding they report the new item.
         */
        var model: ItemMovie? = null
        /**
         * findViewById returns null when an id is missing from the layout, and every use below is
         * null-safe, so a missing view is simply skipped.
         */
        private var itemContainer: LinearLayout? = null
        private var tvTitle: TextView? = null
        private var tvCheckPoint: TextView? = null
        private var sbProgress: SeekBar? = null
        private var tvCountryYear: TextView? = null
        private var tvSourceChannel: TextView? = null
        private var tvRecordedInfo: TextView? = null
        private var tvImdbInfo: TextView? = null
        private var imgLogo: ImageView? = null
        private var imgChannelLogo: ImageView? = null
        private var imgPreviewAvailable: ImageView? = null
        private var imgIsFavorite: ImageView? = null
        private var imgIsPlayable: ImageView? = null

        init {
            itemContainer = itemView.findViewById(R.id.item_container)
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvCheckPoint = itemView.findViewById(R.id.tv_entity_progress)
            sbProgress = itemView.findViewById(R.id.sb_entity_progress)
            tvCountryYear = itemView.findViewById(R.id.tv_country_year)
            tvSourceChannel = itemView.findViewById(R.id.tv_channel_info)
            tvRecordedInfo = itemView.findViewById(R.id.tv_recording_time)
            tvImdbInfo = itemView.findViewById(R.id.tv_imdb_rating)
            imgLogo = itemView.findViewById(R.id.iv_logo)
            imgChannelLogo = itemView.findViewById(R.id.iv_channel_logo)
            imgPreviewAvailable = itemView.findViewById(R.id.iv_preview_available)
            imgIsFavorite = itemView.findViewById(R.id.iv_favorite)
            imgIsPlayable = itemView.findViewById(R.id.iv_play_available)
        }

        fun bind(item: ItemMovie) {
            cleanInfo()

            model = item

            // With no image URL the poster stays empty, because cleanInfo() has already cleared it
            // and cancelled any pending load.
            model?.image?.let {
                Picasso.get().load(model?.image).into(imgLogo)
            }

            // The unlocked argument is true only when isLocked is exactly false, so a null
            // isLocked counts as locked. This listener is replaced on every bind and replaced
            // again below for locked aggregator items.
            imgLogo?.setOnClickListener {
                model?.id?.let { id ->
                    iMovieItem.onMovieIconClick(
                        id,
                        model?.streamId,
                        model?.checkPoint,
                        model?.isLocked == false,
                        adapterPosition
                    )
                }
            }

            // Some aggregators show their own bundled logo instead of the channel logo
            when (model?.aggregatorId) {
                // The same three aggregators are checked again for locked items below. Keep
                // both lists in step.
                ItemMovie.AGGREGATOR_AMEDIA -> {
                    imgChannelLogo?.visibility = View.VISIBLE
                    Picasso.get().load(R.mipmap.ic_amedia_icon).into(imgChannelLogo)
                }
                ItemMovie.AGGREGATOR_IVI -> {
                    imgChannelLogo?.visibility = View.VISIBLE
                    Picasso.get().load(R.mipmap.ic_ivi_logo).into(imgChannelLogo)
                }
                ItemMovie.AGGREGATOR_TVZAVR -> {
                    imgChannelLogo?.visibility = View.VISIBLE
                    Picasso.get().load(R.mipmap.tvzavr).into(imgChannelLogo)
                }
                else -> {
                    // When no aggregator matches and channelLogo is null, the channel logo stays
                    // GONE from cleanInfo().
                    if (model?.channelLogo != null) {
                        imgChannelLogo?.visibility = View.VISIBLE
                        Picasso.get().load(model?.channelLogo).into(imgChannelLogo)
                    }
                }
            }

            model?.let {
                // The rating is a string. Non-numeric values and values of zero or less leave the
                // label hidden. Because a Float is formatted, "7" becomes "7.0".
                it.ratingImdb?.let { info ->
                    info.toFloatOrNull()?.let { value ->
                        if (value > 0) {
                            tvImdbInfo?.visibility = View.VISIBLE
                            tvImdbInfo?.text =
                                inflater.context.resources.getString(R.string.movie_info_imdb, value.toString())
                        }
                    }
                }
            }

            model?.title?.let {
                tvTitle?.text = it
            }

            val info = StringBuilder("")
            info.append(model?.country ?: "")
            // The separator goes in only between a country and a year, so either alone shows without
            // a comma. For example, country "X" and year 2001 give "X, 2001".
            if (info.isNotEmpty() && !model?.year.isNullOrEmpty()) {
                info.append(", ")
            }
            info.append(model?.year ?: "")

            if (info.isNotEmpty()) {
                tvCountryYear?.text = info.toString()
                tvCountryYear?.visibility = View.VISIBLE
            } else {
                tvCountryYear?.visibility = View.GONE
            }

            // An empty channel title leaves the label hidden.
            model?.channelTitle?.let {
                if (it.isNotEmpty()) {
                    tvSourceChannel?.text = model?.channelTitle
                    tvSourceChannel?.visibility = View.VISIBLE
                }
            }

            itemContainer?.setOnClickListener {
                model?.id?.let { id ->
                    iMovieItem.onMovieItemClick(id, model?.isLocked == false, adapterPosition)
                }
            }

            // A null isLocked goes to the else branch, so the play badge shows even though the
            // click callbacks treat that item as locked.
            if (model?.isLocked == true) {
                imgPreviewAvailable?.visibility = View.VISIBLE
                imgPreviewAvailable?.setImageResource(R.drawable.ic_channel_preview)
                // For locked aggregator items the preview icon is swapped for a lock, and tapping
                // the poster calls onMovieItemClick instead of onMovieIconClick.
                if (model?.aggregatorId == ItemMovie.AGGREGATOR_IVI || model?.aggregatorId == ItemMovie.AGGREGATOR_TVZAVR || model?.aggregatorId == ItemMovie.AGGREGATOR_AMEDIA) {
                    imgPreviewAvailable?.setImageResource(R.drawable.ic_channel_lock)
                    imgLogo?.setOnClickListener {
                            model?.id?.let { id ->
                                iMovieItem.onMovieItemClick(
                                    id,
                                    model?.isLocked == false,
                                    adapterPosition
                                )
                            }
                    }
                }
            } else {
                imgIsPlayable?.visibility = View.VISIBLE
            }

            model?.checkPoint?.let { time ->
                model?.duration?.let { duration ->
                    if (duration > 0) {
                        // Integer percentage of the checkpoint within the duration: checkpoint
                        // 1800 and duration 5400 give 180000 / 5400 = 33. A missing or
                        // non-positive duration leaves progress at the 0 set in cleanInfo().
                        sbProgress?.progress = (time * 100) / duration
                    }
                }
                // The continue text is set whenever a checkpoint exists, even when no progress
                // value could be computed. It uses the adapter's context, which onCreateViewHolder
                // has set by this point.
                tvCheckPoint?.text = inflater.context?.getString(R.string.epg_info_continue_from,
                        formatTimeHHmm(time, context)) ?: ""
            }
        }

        /**
         * Holders are recycled, so every view that bind() only ever turns VISIBLE or fills must be
         * reset here first, or a previous movie's poster, badges and text would show on this row.
         */
        private fun cleanInfo() {
            imgLogo?.let {
                Picasso.get().cancelRequest(it)
                it.setImageDrawable(null)
            }
            imgChannelLogo?.visibility = View.GONE
            imgPreviewAvailable?.visibility = View.GONE
            imgIsFavorite?.visibility = View.GONE
            imgIsPlayable?.visibility = View.GONE

            tvTitle?.text = ""
            tvCountryYear?.text = ""
            tvCountryYear?.visibility = View.GONE
            tvCheckPoint?.text = ""
            sbProgress?.progress = 0
            tvSourceChannel?.visibility = View.GONE
            tvRecordedInfo?.visibility = View.GONE
            tvImdbInfo?.visibility = View.GONE
        }
    }
}

/*
 * The home screen row of TV channels, on the HomeRowFragment base. load() links the title and
 * see-all buttons to the channels section, observes the channels request and lets showRow place a
 * horizontal list whose cards show each channel's logo. A tap converts the entry with
 * toItemChannel and hands it to startChannelVideo. toItemChannel prefers the medium image over the
 * small one, copies the quality maps into HashMaps and turns the text id into an Int, which is
 * null when the id is not a number.
 */
package evroro.tv.EvroroTV.ui.chapters.home.channels

import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentChannelsHorizontalBinding
import evroro.tv.EvroroTV.databinding.ItemResizableChannelHorizontalBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Datum
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment
import evroro.tv.EvroroTV.ui.chapters.home.showRow
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.utils.player.startChannelVideo

/** TV channels; a tap plays the channel (its preview when locked), the buttons open the channels section. */
class ChannelsHomeFragment :
    HomeRowFragment<FragmentChannelsHorizontalBinding>(FragmentChannelsHorizontalBinding::inflate) {

    /**
     * Runs once per view creation with the live binding.
     */
    override fun load(binding: FragmentChannelsHorizontalBinding) = with(binding) {
        // Both the title and the see-all button open the channels section with no arguments.
        opensSection(R.id.channelsFragment, null, tvTitle, tvSeeAll)
        viewModelHome.channels().observe(viewLifecycleOwner) { response ->
            showRow(root, progressBar, recyclerView, response?.data?.data) { items ->
                HomeRowAdapter(layoutInflater, items, ItemResizableChannelHorizontalBinding::inflate, { channel ->
                    val image = channel.image?.med ?: channel.image?.sm
                    // A missing logo clears the view, so a reused card does not show another
                    // channel's logo.
                    if (image.isNullOrEmpty()) ivLogo.setImageDrawable(null) else Picasso.get().load(image).into(ivLogo)
                    // The logo is the only visible content, so the channel name goes into its
                    // content description.
                    ivLogo.contentDescription = channel.title.getI18Title()
                }, { channel -> startChannelVideo(navController, channel.toItemChannel()) })
            }
        }
    }
}

/** A listed channel as the player takes it. */
fun Datum.toItemChannel() = ItemChannel(
    id = id?.toIntOrNull(),
    title = title.getI18Title(),
    image = image?.med ?: image?.sm,
    url = streams?.url,
    prevUrl = streams?.prevUrl,
    urlQualities = streams?.qualities?.let { HashMap(it) },
    urlTimeShiftQualities = timeshiftStreams?.qualities?.let { HashMap(it) },
    isTimeShiftAvailable = isTimeshift,
    isLocked = isLocked,
    isAdult = isAdult
)

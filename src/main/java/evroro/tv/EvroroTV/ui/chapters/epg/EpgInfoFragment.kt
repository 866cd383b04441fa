/*
 * Shows one programme's details. Its info and similar programmes come from ViewModelEpg, and each
 * reply fills the view when it arrives. Once the info is in, showProgramme fills the texts and
 * images and wires play and watch-later. For a locked programme it also starts showCheapestPlan,
 * which loads the plans for the programme's channel. It turns them into ItemTariff values with
 * toItemTariff and lets ViewModelEpg pick the lowest price to offer with a buy button. Every
 * callback checks mBinding, so replies that arrive after the view is gone change nothing.
 */
package evroro.tv.EvroroTV.ui.chapters.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentEpgInfoBinding
import evroro.tv.EvroroTV.databinding.ItemResizableEpgHorizontalBinding
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.models.ItemTariff
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel.Datum
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import evroro.tv.EvroroTV.viewModel.ViewModelEpg
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DateFormat
import java.util.Date

/** A plan as the cheapest-plan offer compares it: its price, or the lowest of its price periods. */
fun Datum.toItemTariff() = ItemTariff(
    id = id?.toIntOrNull(),
    title = title.getI18Title(),
    price = price?.value,
    currency = price?.currency,
    minPricePerPeriod = pricePeriods?.mapNotNull { it.price?.value }?.minByOrNull { it.toFloatOrNull() ?: Float.MAX_VALUE },
    hasManyPricePeriods = (pricePeriods?.size ?: 0) > 1
)

/**
 * A programme (argEpgId): what it is, when it is recorded, playing it, the watch-later button,
 * similar programmes and, when it is locked, the cheapest plan that opens it.
 */
class EpgInfoFragment : BaseFragment() {

    private var mBinding: FragmentEpgInfoBinding? = null
    private val viewModelEpg: ViewModelEpg by sharedViewModel()
    private val viewModelChannels: ViewModelChannels by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEpgInfoBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val epgId = requireArguments().getInt("argEpgId")
        mBinding?.btnBackHome?.setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
        // refresh = true asks for fresh data. A null LiveData leaves the spinner showing, since
        // only a reply hides it.
        viewModelEpg.epgProgramInfo(epgId, refresh = true)?.observe(viewLifecycleOwner) { reply ->
            mBinding?.progressBar?.visibility = View.GONE
            reply?.data?.errors?.let { (activity as? IErrorHandle)?.checkAppErrors(it, true, viewModelAuth) }
            // Only a reply that carries data fills the screen; an error-only reply leaves the
            // fields empty.
            reply?.data?.data?.toItemEpg()?.let(::showProgramme)
        }
        viewModelEpg.epgProgramSimilarInfo(epgId, SIMILAR_LIMIT)?.observe(viewLifecycleOwner) { reply ->
            val binding = mBinding ?: return@observe
            val items = reply?.data?.data?.map { it.toItemEpg() }.orEmpty()
            // The "watch also" block shows only when there is at least one similar programme.
            binding.layoutWatchAlso.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = HomeRowAdapter(layoutInflater, items, ItemResizableEpgHorizontalBinding::inflate, { item ->
                load(item.image, ivLogo)
                tvTitle.text = item.title
                // Empty parts are dropped before joining, so ("France", "") shows "France" and two
                // empty parts show nothing.
                tvCountryYear.text = listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", ")
            }, ::openEpgInfo)
        }
    }

    private fun showProgramme(item: ItemEpg) = mBinding?.run {
        tvEpgTitle.text = item.title
        tvChannelName.text = item.channelTitle
        load(item.channelLogo, imgChannelLogo)
        load(item.image, imgEpgLogo)
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        // Timestamps are in seconds and are multiplied by 1000 for Date. A missing time hides its
        // line through showText.
        showText(tvRecordFrom, item.recordedTs?.let { getString(R.string.epg_recorded, format.format(Date(it * 1000L))) })
        showText(tvRecordAvailableTo, item.recordAvailableTs?.let { getString(R.string.epg_available_to, format.format(Date(it * 1000L))) })
        showText(tvEpgCountry, listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", "))
        showText(tvEpgDirector, item.director)
        showText(tvEpgActors, item.actors?.joinToString())
        showText(tvEpgDescription, item.description)
        // A checkpoint above 0 means playback was started before, so the continue hint shows.
        tvContinuePlaying.visibility = if ((item.checkPoint ?: 0) > 0) View.VISIBLE else View.GONE
        icAggregatorLogo.visibility = View.GONE
        layoutDevices.visibility = View.GONE
        imgEpgPlay.visibility = if (item.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        layoutEpgImg.setOnClickListener { playEpg(item) }
        btnWatchLater.setText(if (item.isWatchLater) R.string.watch_later_remove else R.string.watch_later)
        btnWatchLater.setOnClickListener {
            // The label is re-read from item.isWatchLater in the callback, so it changes only if
            // setWatchLater has updated the item.
            setWatchLater(item, !item.isWatchLater, viewModelChannels) {
                mBinding?.btnWatchLater?.setText(if (item.isWatchLater) R.string.watch_later_remove else R.string.watch_later)
            }
        }
        val locked = item.isLocked == true
        // The offer views are hidden first and shown only once a price is found, so unlocked
        // programmes never show them.
        listOf(tariffDescriptionText, tvMovieLowCost, btnBuyTariff).forEach { it.visibility = View.GONE }
        if (locked) showCheapestPlan(item)
    }

    /** A locked programme offers the cheapest plan that has its channel. */
    private fun showCheapestPlan(item: ItemEpg) {
        // The channel id arrives as a string; if it doesn't parse, no plans are requested.
        val channelId = item.channelId?.toIntOrNull() ?: return
        viewModelChannels.plansByChannel(channelId).observe(viewLifecycleOwner) { reply ->
            val binding = mBinding ?: return@observe
            val tariffs = ArrayList(reply?.data?.data.orEmpty().map { it.toItemTariff() })
            // When calculateMinPrice finds no price it returns null, and the offer stays hidden.
            val (price, tariff) = viewModelEpg.calculateMinPrice(tariffs) ?: return@observe
            binding.tariffDescriptionText.text = getString(R.string.epg_in_plan, tariff.title)
            // The price is formatted with two decimals in the default locale, for example 4.5
            // becomes "4.50". A missing currency shows as an empty string.
            binding.tvMovieLowCost.text = getString(R.string.epg_plan_from, String.format("%.2f", price), tariff.currency ?: "")
            binding.btnBuyTariff.setOnClickListener {
                // The chosen plan's id goes to the plans screen as argPlanId and may be null.
                NavHostFragment.findNavController(this).navigate(R.id.tariffsFragment, bundleOf("argPlanId" to tariff.id))
            }
            listOf(binding.tariffDescriptionText, binding.tvMovieLowCost, binding.btnBuyTariff).forEach { it.visibility = View.VISIBLE }
        }
    }

    private fun showText(view: android.widget.TextView, text: String?) {
        view.text = text ?: ""
        // Null and empty text both hide the view, so missing fields take up no space.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun load(url: String?, view: ImageView) {
        if (url.isNullOrEmpty()) view.setImageDrawable(null) else Picasso.get().load(url).into(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        /**
         * The greatest number of similar programmes asked for.
         */
        const val SIMILAR_LIMIT = 10
    }
}

/*
 * Shows one plan and lets the user buy a period of it. onViewCreated starts two independent
 * requests, one for the plan info and one for its channels, and wires the buttons. The period list
 * and the selected index are fields, so the balance button, the card button and the period rows
 * all read the same choice. Buying from the balance sends the chosen period's days through
 * ViewModelTariffs.buy. Paying by card navigates to CardFragment with that period's days, price
 * and currency. A tapped channel opens a dialog that a third request fills in when it answers.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentTariffInfoBinding
import evroro.tv.EvroroTV.databinding.ItemTariffChannelBinding
import evroro.tv.EvroroTV.databinding.ItemTariffPriceBinding
import evroro.tv.EvroroTV.databinding.ViewTariffChannelInfoBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.planChannels.Datum
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo.PricePeriod
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Date

/**
 * One plan (argPlanId): description, its price periods to choose from, its channels (a tap shows
 * the channel's details), and buying the chosen period from the balance or by card.
 */
class TariffInfoFragment : BaseFragment() {
    private val viewModelTariffs: ViewModelTariffs by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private var mBinding: FragmentTariffInfoBinding? = null
    private var periods: List<PricePeriod> = emptyList()
    /**
     * Filled once the plan info arrives; until then both buy buttons do nothing. selected indexes
     * into periods and starts at the first period.
     */
    private var selected = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTariffInfoBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding!!
        val planId = requireArguments().getInt("argPlanId")
        // These start hidden; the channel list appears only when btnShowChannels toggles it.
        listOf(binding.txtSpecificType, binding.tvTariffProlongAt, binding.tvTariffManage, binding.recyclerView)
            .forEach { it.visibility = View.GONE }
        viewModelTariffs.planInfo(planId).observe(viewLifecycleOwner) { reply ->
            binding.layoutProgress.visibility = View.GONE
            // The progress overlay hides on any reply, and a failure has already shown its
            // message.
            if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
            val plan = reply!!.data?.data ?: return@observe
            binding.tvTitle.text = plan.title.getI18Title()
            // The description is rendered as HTML in compact mode, with single line breaks between
            // blocks.
            binding.tvTariffDescription.text = Html.fromHtml(plan.description.getI18Title(), Html.FROM_HTML_MODE_COMPACT)
            val till = plan.tillTs
            binding.tvTariffAvailability.text = if (till != null)
                // till_ts is in seconds since the epoch and is formatted in the device's default
                // date style; with no till_ts the line is hidden.
                getString(R.string.tariff_active_till, DateFormat.getDateInstance().format(Date(till * 1000L))) else ""
            binding.tvTariffAvailability.visibility = if (till != null) View.VISIBLE else View.GONE
            binding.tvChannelCountTv.text = getString(R.string.tariff_channels_count, plan.channelsCount ?: 0)
            periods = plan.pricePeriods.orEmpty()
            // The plan's isRecommended flag marks only the first period row.
            showPeriods(plan.isRecommended == true)
        }
        binding.btnShowChannels.setOnClickListener {
            // Each tap flips the list's visibility, and the arrow turns 180 degrees while the list
            // is open.
            val show = binding.recyclerView.visibility != View.VISIBLE
            binding.recyclerView.visibility = if (show) View.VISIBLE else View.GONE
            binding.imgShowChannelsArrow.rotation = if (show) 180f else 0f
        }
        viewModelTariffs.planChannels(planId).observe(viewLifecycleOwner) { reply ->
            val channels = reply?.data?.data.orEmpty().filterNotNull()
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = ChannelAdapter(channels)
        }
        binding.btnBuyTariff.setOnClickListener {
            // The tap does nothing unless the selected period exists and its days parse as an
            // integer.
            val days = periods.getOrNull(selected)?.days?.toIntOrNull() ?: return@setOnClickListener
            binding.layoutProgress.visibility = View.VISIBLE
            viewModelTariffs.buy(planId, days).observe(viewLifecycleOwner) { reply ->
                binding.layoutProgress.visibility = View.GONE
                if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
                showBuySuccess()
            }
        }
        binding.btnLockTerms.setOnClickListener {
            val period = periods.getOrNull(selected) ?: return@setOnClickListener
            // CardFragment reads these same argument names. Missing days or price are passed as 0
            // and "0".
            NavHostFragment.findNavController(this).navigate(R.id.cardFragment, bundleOf(
                "argPlanId" to planId,
                "argDays" to (period.days?.toIntOrNull() ?: 0),
                "argPrice" to (period.price?.value ?: "0"),
                "argCurrency" to (period.price?.currency ?: "")
            ))
        }
    }

    /** A row per price period; the tapped one is chosen (the first at the start). */
    private fun showPeriods(recommended: Boolean) {
        // Every row is rebuilt on each call, so a tap only moves selected and redraws. The method
        // returns early once the view is gone.
        val container = mBinding?.layoutSelectMonthCount ?: return
        container.removeAllViews()
        periods.forEachIndexed { index, period ->
            val row = ItemTariffPriceBinding.inflate(layoutInflater, container, true)
            row.tvMonthCount.text = getString(R.string.tariff_period_days, period.days ?: "")
            row.tvPriceForPeriod.text = "${period.price?.value ?: ""} ${period.price?.currency ?: ""}"
            row.tvPriceForPeriodInf.text = period.comment ?: ""
            row.tvFee.text = period.oldPrice?.value ?: ""
            row.tvFee.visibility = if (period.oldPrice?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            row.tvRecommend.visibility = if (recommended && index == 0) View.VISIBLE else View.GONE
            // The chosen row is selected and fully opaque, and the others fade to 0.3.
            row.imgRadioButton.isSelected = index == selected
            row.imgRadioButton.alpha = if (index == selected) 1f else 0.3f
            row.root.setOnClickListener {
                selected = index
                showPeriods(recommended)
            }
        }
    }

    private fun showChannelInfo(channel: Datum) {
        val info = ViewTariffChannelInfoBinding.inflate(layoutInflater)
        info.tvChannelTitle.text = channel.title.getI18Title()
        channel.image?.sm?.let { Picasso.get().load(it).into(info.imgChannelLogo) }
        val dialog = AlertDialog.Builder(requireContext()).setView(info.root).setPositiveButton(R.string.btn_ok, null).show()
        // A channel id that is not an integer leaves the dialog with only its title and logo.
        viewModelTariffs.channelInfo(channel.id?.toIntOrNull() ?: return).observe(viewLifecycleOwner) { reply ->
            val item = reply?.data?.data ?: return@observe
            // Details that arrive after the dialog has closed are ignored.
            if (!dialog.isShowing) return@observe
            info.tvChannelLanguage.text = item.languageName ?: ""
            info.tvChannelRegion.text = item.countryName ?: ""
            info.tvChannelAvailability.text = item.availablePlans.orEmpty().joinToString(", ") { it.title.getI18Title() }
            info.imgAvailableOnArchive.visibility = if (item.isDvrRec == true) View.VISIBLE else View.GONE
            // The storage-life block follows the archive icon, so both show only when isDvrRec is
            // true.
            info.layoutStorageLife.visibility = info.imgAvailableOnArchive.visibility
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * An inner class, so a tapped row can call showChannelInfo on the fragment.
     */
    private inner class ChannelAdapter(private val channels: List<Datum>) : RecyclerView.Adapter<ChannelAdapter.Holder>() {
        inner class Holder(val binding: ItemTariffChannelBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTariffChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = channels.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val channel = channels[position]
            holder.binding.tvChannelTitle.text = channel.title.getI18Title()
            holder.binding.isRecLayout.visibility = View.GONE
            val logo = channel.image?.sm
            // An empty logo clears the image so that a recycled holder does not keep the previous
            // channel's logo.
            if (logo.isNullOrEmpty()) holder.binding.imgLogo.setImageDrawable(null) else Picasso.get().load(logo).into(holder.binding.imgLogo)
            holder.binding.root.setOnClickListener { showChannelInfo(channel) }
        }
    }
}

/*
 * Holds the pieces the tariffs screens share. They are: a conversion from a bought plan to the
 * offer model, the card adapter that lists plans, and showPlans, which puts such a list into a
 * RecyclerView and opens a plan on tap. The failed and showBuySuccess helpers are what every
 * buying screen calls after a reply. failed is the common gate: callers stop when it returns true,
 * and by then it has already shown the message.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.ItemTariffBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel.Datum
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth

/** A bought plan as the lists show it (the same fields as a plan on offer). */
fun evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive.Datum.toPlan() =
    Datum(id, title, description, categoryId, price, oldPrice, pricePeriods, channelsCount, isRecommended, null, tillTs, autoProlong)

/**
 * Plans as cards: title, channel count, the lowest price ("from" when there are several periods),
 * the old price, and a check mark on a plan that the account holds (till_ts set).
 */
class TariffAdapter(private val plans: List<Datum>, private val onClick: (Datum) -> Unit) :
    RecyclerView.Adapter<TariffAdapter.Holder>() {

    class Holder(val binding: ItemTariffBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTariffBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = plans.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = plans[position]
        val b = holder.binding
        // The cheapest period is chosen by numeric value, and a value that will not parse sorts
        // last as Float.MAX_VALUE; periods priced "30", "12.5" and "x" pick 12.5. With no periods,
        // the plan's own price is used.
        val cheapest = plan.pricePeriods?.mapNotNull { it.price }?.minByOrNull { it.value?.toFloatOrNull() ?: Float.MAX_VALUE }
        val price = cheapest ?: plan.price
        b.tvTitle.text = plan.title.getI18Title()
        b.tvChannelsCount.text = b.root.context.getString(R.string.tariff_channels_count, plan.channelsCount ?: 0)
        // "from" appears only when there is more than one period.
        b.tvFrom.visibility = if ((plan.pricePeriods?.size ?: 0) > 1) View.VISIBLE else View.GONE
        b.tvPrice.text = price?.value ?: ""
        b.tvCurrency.text = price?.currency ?: ""
        b.tvOldPrice.text = plan.oldPrice?.value ?: ""
        // A null or empty old price is hidden.
        b.tvOldPrice.visibility = if (plan.oldPrice?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        val till = plan.tillTs
        // till_ts is in seconds, hence the multiplication by 1000 before comparing with the clock
        // in milliseconds. A future end shows the check mark, and a past or equal end shows the
        // expired label. No till_ts shows neither.
        b.imgTariffChecked.visibility = if (till != null && till * 1000L > System.currentTimeMillis()) View.VISIBLE else View.GONE
        b.tvTariffExpired.visibility = if (till != null && till * 1000L <= System.currentTimeMillis()) View.VISIBLE else View.GONE
        b.root.setOnClickListener { onClick(plan) }
    }
}

/** Shows the plans in recycler, or empty when there are none; progress hides once they are in. */
fun Fragment.showPlans(recycler: RecyclerView, progress: View, empty: View, plans: List<Datum>?) {
    progress.visibility = View.GONE
    empty.visibility = if (plans.isNullOrEmpty()) View.VISIBLE else View.GONE
    recycler.layoutManager = LinearLayoutManager(requireContext())
    // A plan whose id is missing or not an integer does nothing on tap.
    recycler.adapter = TariffAdapter(plans.orEmpty()) { TariffsPagerFragment.openPlan(this, it.id?.toIntOrNull() ?: return@TariffAdapter) }
}

/** True (and the message shown) when there was no reply or the reply carries errors. */
fun Fragment.failed(noReply: Boolean, errors: Errors?, viewModelAuth: ViewModelAuth): Boolean {
    // A missing reply becomes a connection message, while errors go to IErrorHandle.checkAppErrors
    // with viewModelAuth. The activity must implement both interfaces.
    if (noReply) (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
    else errors?.let { (activity as IErrorHandle).checkAppErrors(it, false, viewModelAuth) }
    return noReply || errors != null
}

/** The bought-plan dialog; shown only once the plan is paid. */
fun Fragment.showBuySuccess() {
    // The OK button only closes the dialog; nothing runs afterwards.
    val view = evroro.tv.EvroroTV.databinding.TariffBuySuccesDialogBinding.inflate(layoutInflater)
    androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(view.root).setPositiveButton(R.string.btn_ok, null).show()
}

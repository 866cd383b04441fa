/*
 * Shows the plans that unlock a locked channel or movie under a header naming it. onCreateView
 * places the inflated plan layout in a vertical LinearLayout below the header and returns that
 * wrapper, not the binding's root. When the entity has a channel id, the view model is asked for
 * that channel's plans. Otherwise every plan is loaded and filtered against the entity's plan ids
 * and names.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.databinding.FragmentTariffsForUserSubscribeBinding
import evroro.tv.EvroroTV.databinding.ViewRecomendetTariffsInfoBinding
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The plans that unlock a locked channel or movie (argStreamEntityInfo, as PlayHelper names it):
 * for a channel the backend's plans by channel, otherwise the plans whose ids (availablePlansIds) or
 * names (availablePlansNames) the entity lists. A header names the entity and those plans.
 */
class TariffsForUserSubscribeFragment : BaseFragment() {
    private val viewModelTariffs: ViewModelTariffs by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTariffsForUserSubscribeBinding.inflate(inflater, container, false)
        // The info may be absent. Every use below is null-safe: without it the header stays blank,
        // and the filter further down keeps no plans.
        val info = requireArguments().getParcelable<ItemPlayableEntityInfo>("argStreamEntityInfo")
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val header = ViewRecomendetTariffsInfoBinding.inflate(inflater, page, true)
        header.tvTitle.text = info?.name ?: ""
        header.tariffsListInfo.text = info?.availablePlansNames?.joinToString(", ") ?: ""
        if (!info?.imageUrl.isNullOrEmpty()) Picasso.get().load(info!!.imageUrl).into(header.imgChannelLogo)
        // A height of 0 with weight 1 gives the plan layout all the height the header leaves, so
        // the header stays on top.
        page.addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val channelId = info?.channelId
        if (channelId != null) {
            viewModelTariffs.plansByChannel(channelId).observe(viewLifecycleOwner) { reply ->
                if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
                showPlans(binding.recyclerView, binding.progressBar, binding.tvEmptyList, reply!!.data?.data)
            }
        } else {
            viewModelTariffs.plansAll().observe(viewLifecycleOwner) { reply ->
                if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
                // A plan matches when its id parses as an Int found in availablePlansIds, or when
                // its localized title is in availablePlansNames. For example, id "12" matches ids
                // [12], while a non-numeric id can match only by name.
                val plans = reply!!.data?.data.orEmpty().filter { plan ->
                    info?.availablePlansIds?.contains(plan.id?.toIntOrNull()) == true ||
                        info?.availablePlansNames?.contains(plan.title.getI18Title()) == true
                }
                showPlans(binding.recyclerView, binding.progressBar, binding.tvEmptyList, plans)
            }
        }
        return page
    }
}

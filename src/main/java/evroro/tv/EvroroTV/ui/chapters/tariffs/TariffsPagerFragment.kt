/*
 * Builds the tariffs screen's tabs once the plan categories arrive. The order is fixed: the
 * optional tab for a locked entity's plans, one tab per category, then active plans, then the
 * promo code. Each tab is kept as a title paired with a factory lambda, so a page's fragment is
 * created only when the pager asks for it. A non-zero argPlanId also navigates straight to that
 * plan's info.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentTariffsPagerBinding
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tariffs: a tab per plan category, the account's active plans and the promo code; with
 * argStreamEntityInfo (a locked channel or movie) first a tab of the plans that unlock it.
 * argPlanId opens that plan's info at once.
 */
class TariffsPagerFragment : BaseFragment() {
    private val viewModelTariffs: ViewModelTariffs by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private var mBinding: FragmentTariffsPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTariffsPagerBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding!!
        binding.redirectInfoContainer.visibility = View.GONE
        val planId = arguments?.getInt("argPlanId", 0) ?: 0
        // The plan is opened only on first creation, so recreating the view does not open the
        // plan's info a second time. A planId of 0, the default when the argument is absent, means
        // no plan.
        if (savedInstanceState == null && planId != 0) openPlan(this, planId)
        val entityInfo = arguments?.getParcelable<ItemPlayableEntityInfo>("argStreamEntityInfo")
        viewModelTariffs.categories().observe(viewLifecycleOwner) { reply ->
            binding.progressBar.visibility = View.GONE
            // The spinner is already hidden by this point, so a failed reply stops it too.
            if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
            val pages = arrayListOf<Pair<String, () -> Fragment>>()
            if (entityInfo != null) pages.add(getString(R.string.tab_for_subscribe) to {
                TariffsForUserSubscribeFragment().apply { arguments = bundleOf("argStreamEntityInfo" to entityInfo) }
            })
            reply!!.data?.data.orEmpty().forEach { category ->
                pages.add(category.categoryName.getI18Title() to {
                    TariffsByCategoryFragment().apply { arguments = bundleOf("argCategoryId" to category.id) }
                })
            }
            pages.add(getString(R.string.tab_my_tariffs) to { TariffsMyActiveFragment() })
            pages.add(getString(R.string.promocode) to { PromocodeFragment() })
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches onResume.
            // This is why TariffsMyActiveFragment reloads when its tab is selected. Pages are
            // children of this fragment's childFragmentManager.
            binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = pages.size
                // Each call runs the tab's factory and builds a new fragment.
                override fun getItem(position: Int) = pages[position].second()
                override fun getPageTitle(position: Int) = pages[position].first
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        /** Opens the plan's info from any tariff screen. */
        fun openPlan(from: Fragment, planId: Int) =
            NavHostFragment.findNavController(from).navigate(R.id.tariffInfoFragment, bundleOf("argPlanId" to planId))
    }
}

/*
 * Lists the plans of one category. It reads the category id from its arguments, observes every
 * plan the tariffs view model loads, keeps only the plans of that category and passes them to
 * showPlans with the list, progress bar and empty-list label.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import evroro.tv.EvroroTV.databinding.FragmentTariffsByCategoryBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The plans of one category (argCategoryId). */
class TariffsByCategoryFragment : BaseFragment() {
    private val viewModelTariffs: ViewModelTariffs by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTariffsByCategoryBinding.inflate(inflater, container, false)
        val categoryId = requireArguments().getString("argCategoryId")
        viewModelTariffs.plansAll().observe(viewLifecycleOwner) { reply ->
            if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
            // A null plan list counts as empty. The match is an exact string comparison, so a
            // missing argCategoryId keeps only plans whose categoryId is also null.
            val plans = reply!!.data?.data.orEmpty().filter { it.categoryId == categoryId }
            showPlans(binding.tariffRecyclerView, binding.progressBar, binding.tvEmptyList, plans)
        }
        return binding.root
    }
}

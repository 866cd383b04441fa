/*
 * Shows the account's active plans. The request is made in onResume, not onCreateView, so the list
 * is fetched again each time the tab resumes. The binding is kept in a field between those
 * callbacks and cleared when the view is destroyed.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import evroro.tv.EvroroTV.databinding.FragmentTariffsMyActiveBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The plans the account holds; reloaded each time the tab comes back into view. */
class TariffsMyActiveFragment : BaseFragment() {
    private val viewModelTariffs: ViewModelTariffs by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private var binding: FragmentTariffsMyActiveBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTariffsMyActiveBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onResume() {
        super.onResume()
        // Without a live binding there is nothing to fill, so no request is made.
        val b = binding ?: return
        viewModelTariffs.plansMyActive().observe(viewLifecycleOwner) { reply ->
            if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
            // Each active-plan entry is turned into an ordinary plan with toPlan, so the shared
            // showPlans helper can render it.
            showPlans(b.recyclerView, b.progressBar, b.tvEmptyList, reply!!.data?.data?.map { it.toPlan() })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

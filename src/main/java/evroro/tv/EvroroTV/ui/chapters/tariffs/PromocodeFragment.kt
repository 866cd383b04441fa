/*
 * Sends a typed promo code through ViewModelCabinet and reports the outcome, with a progress bar
 * and a disabled button covering the wait.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentPromocodeBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelCabinet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Activates a promo code (the cabinet's request); the plan it gives then shows among the active plans. */
class PromocodeFragment : BaseFragment() {
    private val viewModelCabinet: ViewModelCabinet by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPromocodeBinding.inflate(inflater, container, false)
        binding.progressBar.visibility = View.GONE
        binding.btnActivate.setOnClickListener {
            val code = binding.edtPromoCode.text.toString().trim()
            // Input that is blank after trimming sends nothing.
            if (code.isEmpty()) return@setOnClickListener
            binding.progressBar.visibility = View.VISIBLE
            // The button is disabled while the request is out so repeated taps cannot resend the
            // code, and it is enabled again on any reply.
            binding.btnActivate.isEnabled = false
            viewModelCabinet.activatePromoMarker(code).observe(viewLifecycleOwner) { reply ->
                binding.progressBar.visibility = View.GONE
                binding.btnActivate.isEnabled = true
                // failed has already shown the no-connection message or passed the errors on; only
                // success clears the field and shows the success message.
                if (failed(reply == null, reply?.data?.errors, viewModelAuth)) return@observe
                binding.edtPromoCode.setText("")
                (activity as IMessageHandle).showInfoMessage(getString(R.string.tariff_success))
            }
        }
        return binding.root
    }
}

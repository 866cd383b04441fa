/*
 * Takes card payment for one plan period read from the arguments; a guest instead gets a locked
 * screen whose button goes back. A tap on pay checks the card fields locally, packs them as JSON
 * and converts the price to minor units before calling ViewModelTariffs.buyByCard. The reply first
 * passes through failed, which handles no connection and app errors, and then its data map chooses
 * between the success dialog and a status message. The progress bar is visible only while a
 * request is out.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentCardBinding
import evroro.tv.EvroroTV.databinding.LockReuseCardFragmentBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pays for a plan period by card through the payment system (argPlanId, argDays, argPrice,
 * argCurrency). A guest gets the locked variant instead. The plan counts as bought only when the
 * payment answer says paid; otherwise the answer's status is shown.
 */
class CardFragment : BaseFragment() {
    private val viewModelTariffs: ViewModelTariffs by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private val sharedPreferences: SettingsPreferenceManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Checked once, when the view is made; a guest never gets the form.
        if (!sharedPreferences.isUserLogin) {
            val locked = LockReuseCardFragmentBinding.inflate(inflater, container, false)
            locked.lcProgressBarCard.visibility = View.GONE
            locked.lcButton.setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
            return locked.root
        }
        val binding = FragmentCardBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val planId = args.getInt("argPlanId")
        val days = args.getInt("argDays")
        // A missing price counts as "0", which makes the amount 0.
        val price = args.getString("argPrice") ?: "0"
        binding.progressBarCard.visibility = View.GONE
        binding.cfLogin.text = sharedPreferences.getUserInfo()?.email ?: ""
        binding.cfFeeText.text = "$price ${args.getString("argCurrency") ?: ""}"
        binding.cfButtonPay.setOnClickListener {
            // Only digits are kept, so "1234 5678 9012" is checked as 12 digits and passes.
            val number = binding.cfCardNumber.text.toString().filter { it.isDigit() }
            val expiry = binding.cfExpDate.text.toString().trim()
            val cvv = binding.cfCardCVV.text.toString().trim()
            // All three fields are checked on each tap so every error shows at once; the same
            // conditions are repeated below to stop before any request.
            binding.tlCardNumber.error = if (number.length < 12) getString(R.string.card_number) else null
            binding.tlExpDate.error = if (expiry.isEmpty()) getString(R.string.card_expiry) else null
            binding.tlCardCVV.error = if (cvv.length != 3) getString(R.string.card_cvv) else null
            if (number.length < 12 || expiry.isEmpty() || cvv.length != 3) return@setOnClickListener
            val cardData = JSONObject().put("number", number).put("expiry", expiry).put("cvv", cvv).toString()
            // The price is converted to minor units and rounded: "9.99" gives 999.0 and then 999,
            // while a price that does not parse gives 0.
            val amount = Math.round((price.toDoubleOrNull() ?: 0.0) * 100).toInt()
            binding.progressBarCard.visibility = View.VISIBLE
            viewModelTariffs.buyByCard(planId, amount, days, cardData).observe(viewLifecycleOwner) { reply ->
                if (failed(reply == null, reply?.data?.errors, viewModelAuth)) {
                    binding.progressBarCard.visibility = View.GONE
                    return@observe
                }
                binding.progressBarCard.visibility = View.GONE
                // The reply's data is read as a loosely typed map, and only an is_paid equal to
                // Boolean true counts as paid. A missing key, or the string "true", shows the
                // status message instead.
                val answer = reply!!.data?.data as? Map<*, *>
                if (answer?.get("is_paid") == true) showBuySuccess()
                else (activity as IMessageHandle).showInfoMessage(getString(R.string.payment_unpaid, answer?.get("status") ?: ""))
            }
        }
        return binding.root
    }
}

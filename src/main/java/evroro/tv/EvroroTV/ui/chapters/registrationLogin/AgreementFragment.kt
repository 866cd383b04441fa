/*
 * Two screens show the same agreement document, fetched through the shared ViewModelLogin. Both
 * pass their progress bar, an optional title view and a text view to showDocument. showDocument
 * requests the document by DOCUMENT_AGREEMENT and hides the progress on any reply. It then either
 * renders the html text or shows the reply's error message, falling back to the no-connection
 * text.
 */
package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentAgreementBinding
import evroro.tv.EvroroTV.databinding.LockReuseCarfTepmsOfUseFragmentBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelLogin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The alias of the user agreement in documents/get. */
const val DOCUMENT_AGREEMENT = "agreement"

/**
 * Shows the user agreement from documents/get (html).
 */
class AgreementFragment : BaseFragment() {
    private val viewModelLogin: ViewModelLogin by sharedViewModel()
    private var mBinding: FragmentAgreementBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAgreementBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This layout has no title view, so null is passed and only the text is filled.
        showDocument(viewModelLogin, viewLifecycleOwner, mBinding!!.progressBarAgreement, null, mBinding!!.agreementText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

/**
 * The locked variant of the agreement: a fixed page with the document's title and text.
 */
class LockReuseCardTermsOfUseFragment : BaseFragment() {
    private val viewModelLogin: ViewModelLogin by sharedViewModel()
    private var mBinding: LockReuseCarfTepmsOfUseFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = LockReuseCarfTepmsOfUseFragmentBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This layout shows the document's title as well as its text.
        showDocument(viewModelLogin, viewLifecycleOwner, mBinding!!.progressBarTerm, mBinding!!.lrTitleTextView, mBinding!!.lrTextView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

/**
 * Observes with the caller's view lifecycle owner, so replies stop being delivered once the view
 * is destroyed.
 */
private fun BaseFragment.showDocument(
    viewModelLogin: ViewModelLogin, owner: LifecycleOwner, progress: ProgressBar, title: TextView?, text: TextView
) {
    progress.visibility = View.VISIBLE
    viewModelLogin.getDocuments(DOCUMENT_AGREEMENT).observe(owner) { response ->
        progress.visibility = View.GONE
        val document = response?.data?.data
        // With no document, the reply's error message is shown when there is one; otherwise,
        // including when there is no reply at all, the no-connection text is shown.
        if (document == null) {
            (activity as? IMessageHandle)?.showInfoMessage(
                response?.data?.errors?.getErrorMessage(requireContext()) ?: getString(R.string.no_connection_to_server))
            return@observe
        }
        // A document without a title leaves the title view's text unchanged.
        document.title?.let { title?.text = it }
        // A null text renders as empty; compact mode separates block elements with single line
        // breaks.
        text.text = HtmlCompat.fromHtml(document.text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

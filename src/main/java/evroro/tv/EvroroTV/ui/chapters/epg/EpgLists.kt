/*
 * Fragments that each load one kind of programme list and render it through the same
 * EpgListFragment base. The base inflates the binding and calls the subclass's load() once the
 * view exists. Each load observes a view-model request and passes the mapped items and the reply's
 * errors to show(). show() hides the progress bar, reports errors, toggles the empty text and
 * builds the row adapter, adding date rows when withDates is set. epgPage picks which list a day
 * page of the guide gets.
 */
package evroro.tv.EvroroTV.ui.chapters.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentEpgAllListBinding
import evroro.tv.EvroroTV.databinding.FragmentEpgByCategoryListBinding
import evroro.tv.EvroroTV.databinding.FragmentEpgByChannelListBinding
import evroro.tv.EvroroTV.databinding.FragmentEpgWatchLaterBinding
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.KindsAdapter
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import evroro.tv.EvroroTV.viewModel.ViewModelEpg
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A list of programmes on its binding's progress bar, list and empty text. load() asks for the
 * list and hands the reply to show().
 */
abstract class EpgListFragment<B : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val views: B.() -> Triple<ProgressBar, RecyclerView, TextView>,
    private val withChannel: Boolean = true,
    private val withDates: Boolean = false,
) : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    protected var mBinding: B? = null
    protected val viewModelEpg: ViewModelEpg by sharedViewModel()
    protected val viewModelChannels: ViewModelChannels by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    /**
     * The day of the list as yyyy-MM-dd. It is empty when the argument is missing.
     */
    protected val argDate get() = arguments?.getString("argDate") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // load() runs on every view creation, so returning to a page requests its list again.
        load()
    }

    /**
     * Must request the list and route its reply into show().
     */
    protected abstract fun load()

    /** Shows the programmes, the empty text for none, or the reply's errors. */
    protected fun show(items: List<ItemEpg>?, errors: Errors?) {
        // A reply arriving after the view is gone finds no binding and is ignored.
        val (progress, list, empty) = mBinding?.views() ?: return
        progress.visibility = View.GONE
        // Errors are reported even when items also came back. The rows are still drawn below them.
        errors?.let { (activity as? IErrorHandle)?.checkAppErrors(it, false, viewModelAuth) }
        // The empty text shows for a null list as well as an empty one, so a failed request reads
        // as "no programmes".
        empty.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The layout manager is set only once, so repeated show() calls keep it.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context)
        val rows: List<Any> = items.orEmpty().let { if (withDates) withDateRows(it) else it }
        // Each call replaces the adapter wholesale. The scroll after it skips index 0, which needs
        // no scroll, and -1, which means nothing is on air.
        list.adapter = KindsAdapter(layoutInflater, rows, epgRowKind(viewModelChannels, withChannel, ::onWatchLaterChanged), dateRowKind)
        // The list opens on the programme on air.
        rows.indexOfFirst { (it as? ItemEpg)?.isPlayNow() == true }.takeIf { it > 0 }?.let { list.scrollToPosition(it) }
    }

    /**
     * Hook run after a watch-later change from a row's menu. By default it does nothing.
     */
    protected open fun onWatchLaterChanged() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so replies that arrive later are dropped by show().
        mBinding = null
    }
}

/** One channel's guide for one day (argChannelId, argDate). */
class EpgByChannelListFragment : EpgListFragment<FragmentEpgByChannelListBinding>(
    FragmentEpgByChannelListBinding::inflate, { Triple(progressBar, recyclerView, tvEmptyList) }, withChannel = false
) {
    override fun load() {
        // The same date is passed as both range ends, so the request covers one day. A missing
        // channel id reads as 0. If the view model returns no LiveData, nothing is observed and
        // the progress bar stays.
        viewModelEpg.epgBrowseByChannelData(requireArguments().getInt("argChannelId"), argDate, argDate)
            ?.observe(viewLifecycleOwner) { show(it?.data?.data?.map { d -> d.toItemEpg() }, it?.data?.errors) }
    }
}

/** The recorded programmes of one day in the chosen archive category (argCategoryId). */
class EpgByCategoryListFragment : EpgListFragment<FragmentEpgByCategoryListBinding>(
    FragmentEpgByCategoryListBinding::inflate, { Triple(progressBar, recyclerView, tvEmptyList) }
) {
    override fun load() {
        val categoryId = requireArguments().getInt("argCategoryId")
        // recordedOnly = 1 limits the request to programmes with a recording.
        viewModelEpg.epgByCategory(intArrayOf(categoryId), argDate, recordedOnly = 1)
            ?.observe(viewLifecycleOwner) { show(it?.data?.data?.map { d -> d.toItemEpg() }, it?.data?.errors) }
    }
}

/** Every channel's programmes of one day (argDate). */
class EpgAllListFragment : EpgListFragment<FragmentEpgAllListBinding>(
    FragmentEpgAllListBinding::inflate, { Triple(progressBar, recyclerView, tvEmptyList) }
) {
    override fun load() {
        // Requests every channel's guide for the page's day.
        viewModelChannels.epgAll(argDate)
            .observe(viewLifecycleOwner) { show(it?.data?.data?.map { d -> d.toItemEpg() }, it?.data?.errors) }
    }
}

/** The watch-later list; a programme taken off it leaves the list. */
class EpgWatchLaterFragment : EpgListFragment<FragmentEpgWatchLaterBinding>(
    FragmentEpgWatchLaterBinding::inflate, { Triple(progressBar, recyclerView, tvEmptyList) }, withDates = true
) {
    override fun load() {
        viewModelChannels.watchLaterList()
            .observe(viewLifecycleOwner) { show(it?.data?.data?.map { d -> d.toItemEpg() }, it?.data?.errors) }
    }

    // Reloading after the change drops a programme that has just been removed from the list.
    override fun onWatchLaterChanged() = load()
}

/**
 * A channel id takes precedence over a category id. For example, channel 0 and category 5 give the
 * category list, while channel 2 gives the channel list whatever the category. All three arguments
 * go into every page's bundle.
 */
fun epgPage(date: String, channelId: Int, categoryId: Int): BaseFragment = when {
    channelId > 0 -> EpgByChannelListFragment()
    categoryId > 0 -> EpgByCategoryListFragment()
    else -> EpgAllListFragment()
}.apply { arguments = bundleOf("argDate" to date, "argChannelId" to channelId, "argCategoryId" to categoryId) }

/*
 * Builds a three-tab pager of personal lists, along with the machinery the tabs share. Each tab
 * extends MyEvroroListFragment, names its views through ListParts and its requests in load. On
 * resume the base class either shows the guest prompt or calls load. load passes ViewModelMyEvroro
 * LiveData to loadAll, and the collected replies are cast, mapped to ItemMovie, ItemEpg or
 * ItemChannel and handed to show. show places them in a KindsAdapter whose three kinds bind each
 * class to the same card layout and open the movie, programme or channel on tap.
 */
package evroro.tv.EvroroTV.ui.chapters.myEvroro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentHistoryOfWatchingBinding
import evroro.tv.EvroroTV.databinding.FragmentMyEvroroBinding
import evroro.tv.EvroroTV.databinding.FragmentMyEvroroRecomendedBinding
import evroro.tv.EvroroTV.databinding.FragmentMyEvroroWhatchLaterBinding
import evroro.tv.EvroroTV.databinding.ItemResizableRecommendationBinding
import evroro.tv.EvroroTV.databinding.MyEvroroWhatchLaterDialogBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.toItemMovie
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.Kind
import evroro.tv.EvroroTV.ui.adapters.KindsAdapter
import evroro.tv.EvroroTV.ui.chapters.epg.hhmm
import evroro.tv.EvroroTV.ui.chapters.epg.openEpgInfo
import evroro.tv.EvroroTV.ui.chapters.epg.playChannel
import evroro.tv.EvroroTV.ui.chapters.epg.toItemEpg
import evroro.tv.EvroroTV.ui.chapters.home.bindMovieItem
import evroro.tv.EvroroTV.ui.chapters.home.channels.toItemChannel
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelMyEvroro
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg.Datum as HistoryEpg

/** The user's lists in tabs: watch later, recommended, history. */
class MyEvroroFragment : BaseFragment() {
    private var mBinding: FragmentMyEvroroBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMyEvroroBinding.inflate(inflater, container, false)
        mBinding = binding
        // The tab order here must match the positions in getItem.
        val titles = listOf(R.string.watch_later, R.string.recommended, R.string.history)
        // Only the visible page is resumed, and the list tabs load in onResume, so a tab requests
        // its list each time it is shown. childFragmentManager makes the pages children of this
        // fragment.
        binding.myEvroroViewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // Position 2, or any other position, gives the history tab.
            override fun getItem(position: Int) = when (position) {
                0 -> MyEvroroWatchLaterFragment()
                1 -> MyEvroroRecommendedFragment()
                else -> HistoryOfWatchingFragment()
            }
            override fun getPageTitle(position: Int) = getString(titles[position])
        }
        binding.myEvroroTab.setupWithViewPager(binding.myEvroroViewPager)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

/**
 * One tab: a list of movies, programmes and channels on its binding, loaded each time the tab
 * resumes. Lists of the account show a guest the login and registration buttons.
 */
abstract class MyEvroroListFragment<B : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val forAccount: Boolean
) : BaseFragment() {
    protected var mBinding: B? = null
    protected val viewModelMyEvroro: ViewModelMyEvroro by sharedViewModel()
    private val sharedPreferences: SettingsPreferenceManager by inject()

    /** The views of the binding: progress, list, the empty-list block, its "log in" text and buttons. */
    protected abstract val B.parts: ListParts

    /**
     * inflateBinding is a generated inflate function such as
     * FragmentMyEvroroWhatchLaterBinding::inflate, called here with attach false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container, false)
        mBinding = binding
        val parts = binding.parts
        parts.list.layoutManager = GridLayoutManager(context, COLUMNS)
        // Both guest buttons open the same authorization screen. A tab without them has null parts
        // and sets nothing.
        parts.login?.setOnClickListener { startActivity(Intent(requireContext(), AuthorizationActivity::class.java)) }
        parts.register?.setOnClickListener { startActivity(Intent(requireContext(), AuthorizationActivity::class.java)) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val parts = mBinding?.parts ?: return
        // Only tabs built with forAccount true treat a logged-out user as a guest. For a guest no
        // request is made, and the empty list passed to show reveals the empty block with the
        // login prompt in place of the plain empty text.
        val guest = forAccount && !sharedPreferences.isUserLogin
        parts.emptyText?.visibility = if (guest) View.GONE else View.VISIBLE
        parts.notLoggedText?.visibility = if (guest) View.VISIBLE else View.GONE
        parts.login?.visibility = if (guest) View.VISIBLE else View.GONE
        parts.register?.visibility = if (guest) View.VISIBLE else View.GONE
        if (guest) show(emptyList()) else load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /** Asks for the list; show() gets it. */
    protected abstract fun load()

    /**
     * Called from the loadAll callbacks; if the view was destroyed in between, it does nothing. A
     * new adapter replaces the old one each time.
     */
    protected fun show(items: List<Any>) {
        val parts = mBinding?.parts ?: return
        parts.progress.visibility = View.GONE
        parts.empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        parts.list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        parts.list.adapter = KindsAdapter(layoutInflater, items, movieKind, epgKind, channelKind)
    }

    /** Waits for every request, then gives their replies in order (null: no reply). */
    protected fun loadAll(vararg requests: LiveData<out Any?>, done: (List<Any?>) -> Unit) {
        // Every emission fills its slot and lowers left by one, and done runs when left first
        // reaches zero. Example with two requests: the second answers first, slot 1 is set and
        // left drops to 1; then the first answers, left reaches 0 and done gets [first, second]. A
        // further emission drives left below zero and only overwrites its slot. With no requests
        // done is never called. The observers are tied to viewLifecycleOwner, so replies after the
        // view is gone are not delivered.
        mBinding?.parts?.progress?.visibility = View.VISIBLE
        val replies = arrayOfNulls<Any>(requests.size)
        var left = requests.size
        requests.forEachIndexed { i, request ->
            @Suppress("UNCHECKED_CAST")
            (request as LiveData<Any?>).observe(viewLifecycleOwner) {
                replies[i] = it
                if (--left == 0) done(replies.toList())
            }
        }
    }

    /** A long tap on an item; nothing by default. */
    protected open fun onLongClick(item: Any) {}

    /**
     * Movie cards use the shared home binder. A tap opens the info screen, and a movie without an
     * id does nothing.
     */
    private val movieKind = Kind(ItemMovie::class.java, ItemResizableRecommendationBinding::inflate) { item ->
        bindMovieItem(item, ivLogo, ivAggregatorLogo, tvTitle, tvCountryYear)
        ivPreviewAvailable.visibility = View.GONE
        setClicks(root, item) {
            item.id?.let { NavHostFragment.findNavController(this@MyEvroroListFragment).navigate(R.id.movieInfoFragment, bundleOf("argMovieId" to it)) }
        }
    }

    private val epgKind = Kind(ItemEpg::class.java, ItemResizableRecommendationBinding::inflate) { item ->
        showPicture(ivLogo, item.image)
        ivAggregatorLogo.visibility = View.GONE
        ivPreviewAvailable.visibility = View.GONE
        tvTitle.text = item.title ?: ""
        // The subtitle joins the non-empty channel title and formatted start time with a comma; if
        // one is missing, the other stands alone.
        tvCountryYear.text = listOfNotNull(item.channelTitle, item.timeStartTs.hhmm()).filter { it.isNotEmpty() }.joinToString(", ")
        setClicks(root, item) { openEpgInfo(item) }
    }

    private val channelKind = Kind(ItemChannel::class.java, ItemResizableRecommendationBinding::inflate) { item ->
        showPicture(ivLogo, item.image)
        ivAggregatorLogo.visibility = View.GONE
        ivPreviewAvailable.visibility = View.GONE
        tvTitle.text = item.title ?: ""
        // Channel cards always read as live, and a tap plays the channel.
        tvCountryYear.text = getString(R.string.live)
        setClicks(root, item) { playChannel(item) }
    }

    private fun showPicture(view: android.widget.ImageView, image: String?) {
        // Without an image the view is cleared, so a recycled card does not keep an earlier item's
        // picture.
        if (image.isNullOrEmpty()) view.setImageDrawable(null) else Picasso.get().load(image).into(view)
    }

    private fun setClicks(view: View, item: Any, open: () -> Unit) {
        view.setOnClickListener { open() }
        // Returning true consumes the long tap, so the plain click does not fire as well.
        view.setOnLongClickListener { onLongClick(item); true }
    }

    /**
     * The as? cast keeps this from throwing when the activity is not an IMessageHandle; the
     * message is then dropped.
     */
    protected fun say(message: Int) = (activity as? IMessageHandle)?.showInfoMessage(getString(message))

    companion object {
        const val COLUMNS = 2
    }
}

/** Movies and programmes put aside; a long tap offers to remove one or clear the list. */
class MyEvroroWatchLaterFragment : MyEvroroListFragment<FragmentMyEvroroWhatchLaterBinding>(FragmentMyEvroroWhatchLaterBinding::inflate, true) {

    override val FragmentMyEvroroWhatchLaterBinding.parts
        get() = ListParts(progressBar, myEvroroWatchLaterRV, myEvroroWatchLaterTvEmptyListScroll, myEvroroWatchLaterTvEmptyListText,
            myEvroroWatchLaterTvEmptyListTextNotLog, myEvroroWatchLaterTvBtnLog, myEvroroWatchLaterTvBtnReg)

    /**
     * Movies come first, then programmes. A reply that is null or of another type yields null for
     * its part. The connection message appears only when both parts are null, and whatever did
     * arrive is still shown.
     */
    override fun load() = loadAll(viewModelMyEvroro.moviesWatchLater(), viewModelMyEvroro.epgWatchLater()) { (movies, epg) ->
        val movieItems = (movies as? evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.MovieLaterListResponse)
            ?.data?.data?.map { it.toItemMovie() }
        val epgItems = (epg as? evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.EpgLaterListResponse)
            ?.data?.data?.map { it.toItemEpg() }
        if (movieItems == null && epgItems == null) say(R.string.no_connection_to_server)
        show(movieItems.orEmpty() + epgItems.orEmpty())
    }

    override fun onLongClick(item: Any) {
        val dialog = MyEvroroWhatchLaterDialogBinding.inflate(layoutInflater)
        // Only movies and programmes get the dialog; anything else returns before it is shown.
        val (title, image) = when (item) {
            is ItemMovie -> item.title to item.image
            is ItemEpg -> item.title to item.image
            else -> return
        }
        dialog.alDialogWatchLaterTitle.text = title ?: ""
        dialog.alDialogWatchLaterText.setText(R.string.watch_later_remove_question)
        if (!image.isNullOrEmpty()) Picasso.get().load(image).into(dialog.alDialogWatchLaterImg)
        // Delete removes this item, the neutral button clears both lists, and cancel just closes
        // the dialog.
        AlertDialog.Builder(requireContext())
            .setView(dialog.root)
            .setPositiveButton(R.string.btn_delete) { _, _ -> remove(item) }
            .setNeutralButton(R.string.watch_later_clear_all) { _, _ -> clearAll() }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    /** Removes one movie or programme, then lists again. */
    fun remove(item: Any) {
        // A movie is removed by its id and a programme by programId parsed as an integer: "1234"
        // gives 1234, while null or "12a" returns without a request.
        val request = when (item) {
            is ItemMovie -> item.id?.let { viewModelMyEvroro.removeMovieWatchLater(it) }
            is ItemEpg -> item.programId?.toIntOrNull()?.let { viewModelMyEvroro.removeEpgWatchLater(it) }
            else -> null
        } ?: return
        // A null reply means no connection; in either case the list is requested again.
        loadAll(request) { (reply) ->
            say(if (reply == null) R.string.no_connection_to_server else R.string.watch_later_removed)
            load()
        }
    }

    /**
     * Both lists are cleared, then reloaded whatever the replies held.
     */
    fun clearAll() = loadAll(viewModelMyEvroro.clearMoviesWatchLater(), viewModelMyEvroro.clearEpgWatchLater()) { load() }
}

/** Movies recommended to this device's user (guests too). */
class MyEvroroRecommendedFragment : MyEvroroListFragment<FragmentMyEvroroRecomendedBinding>(FragmentMyEvroroRecomendedBinding::inflate, false) {

    /**
     * This tab has no login views and is built with forAccount false, so it always loads.
     */
    override val FragmentMyEvroroRecomendedBinding.parts
        get() = ListParts(progressBar, recyclerView, myEvroroRecommendEmptyListScroll, null, null, null, null)

    override fun load() = loadAll(viewModelMyEvroro.recommendations()) { (reply) ->
        val items = (reply as? evroro.tv.EvroroTV.retrofit.pojoResponses.recommendation.RecommendationResp)
            ?.data?.data?.map { it.toItemMovie() }
        // Only a missing or mistyped reply shows the connection message; an empty list shows the
        // empty block.
        if (items == null) say(R.string.no_connection_to_server)
        show(items.orEmpty())
    }
}

/** Movies, programmes and channels watched lately; the menu clears the history. */
class HistoryOfWatchingFragment : MyEvroroListFragment<FragmentHistoryOfWatchingBinding>(FragmentHistoryOfWatchingBinding::inflate, true) {

    override val FragmentHistoryOfWatchingBinding.parts
        get() = ListParts(progressBar, recyclerView, myEvroroHistoryEmptyListScroll, myEvroroHistoryEmptyListText,
            myEvroroHistoryEmptyListTextNotLog, myEvroroHistoryBtnLog, myEvroroHistoryBtnReg)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The clear item is added in code with an id from resources, which onOptionsItemSelected
        // matches.
        menu.add(Menu.NONE, R.id.menu_clear_history, Menu.NONE, R.string.history_clear)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_clear_history) return super.onOptionsItemSelected(item)
        clear()
        return true
    }

    /**
     * Three requests, in the order movies, programmes, channels, and shown in that order; null
     * movie entries are dropped.
     */
    override fun load() = loadAll(viewModelMyEvroro.moviesHistory(), viewModelMyEvroro.epgHistory(), viewModelMyEvroro.channelsHistory()) {
            (movies, epg, channels) ->
        val movieItems = (movies as? evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie.MovieHistoryResponse)
            ?.data?.data?.mapNotNull { it?.toItemMovie() }
        val epgItems = (epg as? evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg.EpgHistoryResponse)
            ?.data?.data?.map { it.toItemEpg() }
        val channelItems = (channels as? evroro.tv.EvroroTV.retrofit.pojoResponses.history.channel.ChannelHistoryResponse)
            ?.data?.data?.map { it.toItemChannel() }
        // The connection message appears only when all three replies failed.
        if (movieItems == null && epgItems == null && channelItems == null) say(R.string.no_connection_to_server)
        show(movieItems.orEmpty() + epgItems.orEmpty() + channelItems.orEmpty())
    }

    /** Clears the three histories, then lists again. */
    fun clear() = loadAll(viewModelMyEvroro.clearMoviesHistory(), viewModelMyEvroro.clearEpgHistory(), viewModelMyEvroro.clearChannelsHistory()) {
        // Runs once all three clear requests have answered, whatever they returned.
        load()
    }
}

/** The views of one list tab. */
class ListParts(val progress: ProgressBar, val list: RecyclerView, val empty: View,
                val emptyText: View?, val notLoggedText: View?, val login: View?, val register: View?)

/** A programme of the history reply, as the list and the programme screen take it. */
private fun HistoryEpg.toItemEpg() = ItemEpg(
    channelId = channelId, programId = id, title = title.getI18Title(), image = image?.med ?: image?.sm,
    timeStartTs = timeStartTs, timeEndTs = timeEndTs, isDvrRec = isDvrRec, url = url, prevUrl = prevUrl,
    channelTitle = channel?.title.getI18Title(), isLocked = isLocked, isAdult = isAdult, checkPoint = checkpoint
)

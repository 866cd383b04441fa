/*
 * Defines how a season page talks to the screen that holds it, and the page itself. The page reads
 * its season index, asks the parent for that season's episodes and hands each tap back to the
 * parent.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import evroro.tv.EvroroTV.databinding.FragmentSeasonListBinding
import evroro.tv.EvroroTV.models.ItemEpisode
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.movie.EpisodesAdapter

/**
 * The screen that shows a series' seasons, one page each.
 */
interface ISeriesHost {
    /**
     * Takes a zero-based season index.
     */
    fun seasonEpisodes(season: Int): List<ItemEpisode>
    fun onEpisodeClick(episode: ItemEpisode)
}

/**
 * The episodes of one season (argument argSeason, its position); its parent fragment is the
 * ISeriesHost.
 */
class SeasonListFragment : BaseFragment() {
    private var mBinding: FragmentSeasonListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSeasonListBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the parent fragment implements ISeriesHost, so pages
        // must be created as children of such a fragment, as MovieInfoFragment's pager does.
        val host = parentFragment as ISeriesHost
        mBinding!!.recyclerViewSeriesEpisodes.layoutManager = LinearLayoutManager(context)
        // The episodes are read once, when the view is made.
        mBinding!!.recyclerViewSeriesEpisodes.adapter =
            EpisodesAdapter(host.seasonEpisodes(requireArguments().getInt(ARG_SEASON)), false) { host.onEpisodeClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ARG_SEASON = "argSeason"

        fun newInstance(season: Int) = SeasonListFragment().apply { arguments = bundleOf(ARG_SEASON to season) }
    }
}

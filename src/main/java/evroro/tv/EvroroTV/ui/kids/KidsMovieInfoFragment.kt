/*
 * Fills the kids movie info screen on top of MovieInfoBaseFragment. onViewCreated hides the series
 * and watch-also blocks, sets navController and calls the base class's load with the movie id. The
 * overrides showMovie and showSeasons fill the views from an ItemMovie and from the seasons list.
 * The progress bar and continue-playing label reach the base class through overridden properties,
 * which become null once the view is destroyed.
 */
package evroro.tv.EvroroTV.ui.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentKidsMovieInfoBinding
import evroro.tv.EvroroTV.databinding.ItemRecyclerViewBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.adapters.movie.EpisodesAdapter
import evroro.tv.EvroroTV.ui.chapters.movie.MovieInfoBaseFragment
import evroro.tv.EvroroTV.ui.chapters.settings.showSubscriptionChildProfileDialog

/**
 * A movie on the kids page (argument argMovieId): its details, play (resuming from the saved
 * checkpoint) and, for a series, its episodes season by season.
 */
class KidsMovieInfoFragment : MovieInfoBaseFragment() {
    private var mBinding: FragmentKidsMovieInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentKidsMovieInfoBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val binding = mBinding!!
        val movieId = requireArguments().getInt("argMovieId")
        // Both blocks start hidden. Only showSeasons reveals the series block, and only when there
        // are seasons; nothing here reveals watch-also.
        binding.layoutSeriesInfo.visibility = View.GONE
        binding.layoutWatchAlso.visibility = View.GONE
        load(movieId)
    }

    override val progressBar get() = mBinding?.progressBar
    override val continuePlaying get() = mBinding?.tvContinuePlaying

    override fun showMovie(item: ItemMovie) {
        val binding = mBinding ?: return
        item.image?.let { Picasso.get().load(it).into(binding.imgMovieLogo) }
        binding.tvMovieTitle.text = item.title
        // Country and year are joined with a comma, skipping null or empty values. For example,
        // "France" and "2019" give "France, 2019", while an empty country gives just "2019".
        binding.tvMovieCountry.text = listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", ")
        // Views reached with ?. exist only in some layout variants; where a view is missing, its
        // line does nothing.
        binding.tvMovieLanguage?.text = item.language ?: ""
        // The IMDb rating appears only when it parses as a number above zero. "0" or a non-numeric
        // value leaves the field empty.
        binding.tvMovieImdb?.text = item.ratingImdb?.toFloatOrNull()?.takeIf { it > 0 }
            ?.let { getString(R.string.movie_info_imdb, it.toString()) } ?: ""
        binding.tvMovieDirector?.text = item.director ?: ""
        binding.tvMovieActors?.text = item.actors ?: ""
        binding.tvMovieDescription.text = item.description ?: ""
        binding.clTitle?.visibility = if (item.channelTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvChannelName?.text = item.channelTitle ?: ""
        binding.icAggregatorLogo.visibility = View.GONE
        binding.tvAmediaLicense.visibility = if (item.aggregatorId == ItemMovie.AGGREGATOR_AMEDIA) View.VISIBLE else View.GONE
        // A locked movie shows the lock and the plans, and plays its preview.
        val isLocked = item.isLocked == true
        binding.imgMovieLocked.visibility = if (isLocked) View.VISIBLE else View.GONE
        // The lock label and plan button copy the lock icon's visibility, so the three always show
        // or hide together.
        binding.tvKidsMovieLocked.visibility = binding.imgMovieLocked.visibility
        binding.btnKidsTariff.visibility = binding.imgMovieLocked.visibility
        // In the child profile the plans are named, not sold.
        binding.btnKidsTariff.setOnClickListener {
            if (sharedPreferences.isChildProfile()) showSubscriptionChildProfileDialog(requireContext(), item.availablePlansNames)
            else openPlans(item)
        }
        binding.imgMoviePlay.setOnClickListener { play() }
        binding.imgMovieLogo.setOnClickListener { play() }
    }

    /** One page per season, each a list of its episodes. */
    override fun showSeasons() {
        val binding = mBinding ?: return
        // With no seasons the series block stays hidden, as onViewCreated left it.
        if (seasons.isEmpty()) return
        binding.layoutSeriesInfo.visibility = View.VISIBLE
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = seasons.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = ItemRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // ViewPager2 requires each page to fill the pager, so the inflated root's layout
                // params are replaced with match-parent.
                page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                page.recyclerViewEpisodes.layoutManager = LinearLayoutManager(parent.context)
                return object : RecyclerView.ViewHolder(page.root) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Binding runs for each position, so a recycled page gets a new EpisodesAdapter
                // for its own season; tapping an episode calls playEpisode.
                ItemRecyclerViewBinding.bind(holder.itemView).recyclerViewEpisodes.adapter =
                    EpisodesAdapter(seasons[position], true) { playEpisode(it) }
            }
        }
        // Tab titles count from one: position 0 is labelled as season 1.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(R.string.season_title, position + 1)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

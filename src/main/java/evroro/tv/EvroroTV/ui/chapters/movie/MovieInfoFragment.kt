/*
 * Fills the movie screen that the base class loads. onViewCreated hides the optional sections and
 * starts load with the argument id, and the base class calls back through the overridden hooks.
 * showMovie binds the text and logos and wires play, trailer, plans and watch later. showSeasons
 * builds one tab per season, and each page asks back through ISeriesHost for its episodes and
 * passes on its taps. Every hook reads the binding through a null check, so a reply that lands
 * after onDestroyView changes nothing.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMovieInfoBinding
import evroro.tv.EvroroTV.models.ItemEpisode
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.utils.player.startMovieTrailer

/**
 * One movie (argument argMovieId): its details, play and trailer, watch later, and for a series
 * its seasons and episodes. Play resumes from the account's saved checkpoint.
 */
class MovieInfoFragment : MovieInfoBaseFragment(), ISeriesHost {
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that span the hooks return early.
     */
    private var mBinding: FragmentMovieInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMovieInfoBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored before load starts, because the trailer listener set in showMovie navigates with
        // it.
        navController = Navigation.findNavController(view)
        val binding = mBinding!!
        // getInt gives 0 when the argument is absent, and load then receives 0.
        val movieId = requireArguments().getInt("argMovieId")
        binding.layoutSeriesInfo.visibility = View.GONE
        binding.layoutWatchAlso.visibility = View.GONE
        binding.layoutDevices.visibility = View.GONE
        binding.tvMovieLowCost.visibility = View.GONE
        load(movieId)
    }

    override val progressBar get() = mBinding?.progressBar
    override val continuePlaying get() = mBinding?.tvContinuePlaying

    override fun showMovie(item: ItemMovie) {
        val binding = mBinding ?: return
        item.image?.let { Picasso.get().load(it).into(binding.imgMovieLogo) }
        binding.tvMovieTitle.text = item.title
        // Joins only the non-empty values of country and year: "France" with "2019" gives "France,
        // 2019", and with year "" it gives "France".
        binding.tvMovieCountry.text = listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", ")
        binding.tvMovieLanguage.text = item.language ?: ""
        // The rating text must parse and be positive to show: "7.4" becomes 7.4 and the formatted
        // label, while "0", "n/a" or null leave the field blank.
        binding.tvMovieImdb.text = item.ratingImdb?.toFloatOrNull()?.takeIf { it > 0 }
            ?.let { getString(R.string.movie_info_imdb, it.toString()) } ?: ""
        binding.tvMovieDirector.text = item.director ?: ""
        binding.tvMovieActors.text = item.actors ?: ""
        binding.tvMovieDescription.text = item.description ?: ""
        binding.clTitle.visibility = if (item.channelTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvChannelName.text = item.channelTitle ?: ""
        item.channelLogo?.let { Picasso.get().load(it).into(binding.imgChannelLogo) }
        // Three known aggregator ids get a logo; any other id, null included, hides the logo view.
        val aggregatorLogo = when (item.aggregatorId) {
            ItemMovie.AGGREGATOR_AMEDIA -> R.mipmap.ic_amedia_icon
            ItemMovie.AGGREGATOR_IVI -> R.mipmap.ic_ivi_logo
            ItemMovie.AGGREGATOR_TVZAVR -> R.mipmap.tvzavr
            else -> null
        }
        binding.icAggregatorLogo.visibility = if (aggregatorLogo == null) View.GONE else View.VISIBLE
        aggregatorLogo?.let { binding.icAggregatorLogo.setImageResource(it) }
        binding.tvAmediaLicense.visibility = if (item.aggregatorId == ItemMovie.AGGREGATOR_AMEDIA) View.VISIBLE else View.GONE

        // A locked movie plays its preview and offers the plans that open it.
        val isLocked = item.isLocked == true
        // The picture and the play icon do the same thing. Each call to showMovie replaces these
        // listeners, so they act on the item of the latest call.
        binding.imgMoviePlay.setOnClickListener { play() }
        binding.imgMovieLogo.setOnClickListener { play() }
        binding.btnBuyTariff.visibility = if (isLocked) View.VISIBLE else View.GONE
        // The plan names follow the buy button. Both show only for a locked movie, and a null
        // isLocked counts as unlocked.
        binding.tariffDescriptionText.visibility = binding.btnBuyTariff.visibility
        binding.tariffDescriptionText.text = item.availablePlansNames?.joinToString(", ") ?: ""
        binding.btnBuyTariff.setOnClickListener { openPlans(item) }

        binding.btnWatchTrailer.visibility = if (item.trailerUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnWatchTrailer.setOnClickListener { startMovieTrailer(navController, item) }

        showWatchLater(item.isFavorite == true)
        binding.btnWatchLater.setOnClickListener { toggleWatchLater(item) }
    }

    private fun showWatchLater(inList: Boolean) {
        mBinding?.btnWatchLater?.text = getString(if (inList) R.string.watch_later_remove else R.string.watch_later)
    }

    /**
     * Adds or removes according to the item's current isFavorite, then takes the reply as the
     * truth: the movie is in the list only if the returned ids contain its id. Example: adding
     * movie 42 with reply [5, 42] sets isFavorite true, relabels the button and shows the added
     * message; removing it with reply [5] sets false and shows no message. The item itself is
     * changed, so the next tap on the same listener goes the other way. A movie with no id does
     * nothing, and a guest gets a notice instead.
     */
    private fun toggleWatchLater(item: ItemMovie) {
        val movieId = item.id ?: return
        if (!sharedPreferences.isUserLogin) {
            (activity as IMessageHandle).showInfoMessage(getString(R.string.watch_later_not_logged))
            return
        }
        val add = item.isFavorite != true
        moviesViewModel.watchLater(movieId, add).observe(viewLifecycleOwner) { response ->
            if (response == null) {
                (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                return@observe
            }
            // Server errors go to the activity's handler and leave isFavorite unchanged.
            response.data?.errors?.let {
                (activity as IErrorHandle).checkAppErrors(it, false, viewModelAuth)
                return@observe
            }
            item.isFavorite = response.data?.data?.contains(movieId) == true
            showWatchLater(item.isFavorite == true)
            if (item.isFavorite == true) (activity as IMessageHandle).showInfoMessage(getString(R.string.watch_later_added))
        }
    }

    override fun showSeasons() {
        val binding = mBinding ?: return
        if (seasons.isEmpty()) return
        binding.layoutSeriesInfo.visibility = View.VISIBLE
        // FragmentStateAdapter(this) makes each page a child of this fragment, which is how
        // SeasonListFragment reaches its ISeriesHost through parentFragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = seasons.size
            override fun createFragment(position: Int): Fragment = SeasonListFragment.newInstance(position)
        }
        // Tabs count from one: position 0 is labelled with season_title formatted with 1.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(R.string.season_title, position + 1)
        }.attach()
    }

    /**
     * An index outside the seasons gives an empty page rather than an exception.
     */
    override fun seasonEpisodes(season: Int): List<ItemEpisode> = seasons.getOrElse(season) { emptyList() }

    override fun onEpisodeClick(episode: ItemEpisode) = playEpisode(episode)

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

/*
 * Shows the kids profile's unfinished movies in the same three-column grid as the other kids tabs.
 * The list comes from the shared ViewModelKidsContinue LiveData. The fragment itself is the
 * adapter's IMovieItem listener, so tapping either a movie's icon or its item opens the kids movie
 * info screen rather than starting playback.
 */
package evroro.tv.EvroroTV.ui.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.ContinueKisdsListBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.kids.KidsMovieAdapter
import evroro.tv.EvroroTV.ui.chapters.movie.IMovieItem
import evroro.tv.EvroroTV.viewModel.kids.ViewModelKidsContinue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The kids tab of the account's unfinished movies.
 */
class KidsContinueFragment : BaseFragment(), IMovieItem {
    private var mBinding: ContinueKisdsListBinding? = null
    private val viewModelKidsContinue: ViewModelKidsContinue by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ContinueKisdsListBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.kidsContinueRV.layoutManager = GridLayoutManager(context, KidsCategoryFragment.COLUMNS)
        // Every new list replaces the adapter with a fresh one.
        viewModelKidsContinue.continueList.observe(viewLifecycleOwner) { list ->
            mBinding?.kidsContinueRV?.adapter = KidsMovieAdapter(list, this)
        }
    }

    /**
     * The stream id and checkpoint are ignored, so an icon tap behaves exactly like an item tap.
     */
    override fun onMovieIconClick(movieId: Int, streamId: Int?, checkPoint: Int?, isPlayable: Boolean, position: Int) =
        onMovieItemClick(movieId, isPlayable, position)

    override fun onMovieItemClick(movieId: Int, isPlayable: Boolean, position: Int) {
        // Only the movie id is passed, under argMovieId, the key KidsMovieInfoFragment reads;
        // isPlayable and position are unused.
        NavHostFragment.findNavController(this).navigate(R.id.childMovieInfoFragment, bundleOf("argMovieId" to movieId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

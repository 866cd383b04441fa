/*
 * Holds a bare player view on a black background, with the controller switched off, so only the
 * video appears. The player itself is attached to playerView from outside.
 */
package evroro.tv.EvroroTV.ui.player

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import evroro.tv.EvroroTV.databinding.FragmentPIPBinding

/**
 * The picture-in-picture window's content: the player alone, over the whole activity. The video
 * player moves its player here on entering picture-in-picture and back on leaving it.
 */
class PIPFragment : Fragment() {
    private var binding: FragmentPIPBinding? = null
    /**
     * Throws when read while no view exists, so it must be used only between onCreateView and
     * onDestroyView.
     */
    val playerView: PlayerView get() = binding!!.playerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pipBinding = FragmentPIPBinding.inflate(inflater, container, false)
        pipBinding.root.setBackgroundColor(Color.BLACK)
        // Because the root is clickable, it consumes touches instead of letting them pass to views
        // underneath.
        pipBinding.root.isClickable = true
        pipBinding.playerView.useController = false
        binding = pipBinding
        return pipBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "PIPFragment"
    }
}

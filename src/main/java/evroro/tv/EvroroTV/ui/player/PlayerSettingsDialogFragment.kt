/*
 * Builds the settings sheet as a list of Row objects, each pairing a title and icon with the
 * dialog it opens. An inline RecyclerView adapter with two view types draws the list. Each option
 * opens its own AlertDialog and calls back into the parent VideoPlayerFragment through
 * selectQuality, getVolume, setVolume or openInExternalPlayer. Choosing a quality or a player type
 * dismisses both that dialog and the sheet.
 */
package evroro.tv.EvroroTV.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentSettingVideoBottomDialogListDialogBinding
import evroro.tv.EvroroTV.databinding.FragmentSettingVideoBottomDialogListDialogItemBinding
import evroro.tv.EvroroTV.databinding.FragmentSettingVideoBottomDialogListDialogItemMediaBinding
import evroro.tv.EvroroTV.databinding.ViewPlayerQualityBinding
import evroro.tv.EvroroTV.databinding.ViewPlayerTypeSelectBinding
import evroro.tv.EvroroTV.databinding.ViewPlayerVolumeBinding

/**
 * The video player's settings: quality (when the stream has variants), volume, built-in or outside
 * player, and casting. Shown by VideoPlayerFragment in its child fragment manager.
 */
class PlayerSettingsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Cast on every access. The sheet must be a child fragment of VideoPlayerFragment, or this
     * cast fails.
     */
    private val player get() = parentFragment as VideoPlayerFragment

    /** One row: its title and what it opens; media rows carry the cast button. */
    private class Row(val title: Int, val icon: Int, val isMedia: Boolean = false, val open: () -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingVideoBottomDialogListDialogBinding.inflate(inflater, container, false)
        val rows = mutableListOf<Row>()
        /**
         * The quality row is added only when the player has quality variants.
         */
        if (!player.urlQualities.isNullOrEmpty()) rows += Row(R.string.quality_title, android.R.drawable.ic_menu_view) { showQuality() }
        rows += Row(R.string.btn_audio, android.R.drawable.ic_lock_silent_mode_off) { showVolume() }
        rows += Row(R.string.player_internal, android.R.drawable.ic_menu_slideshow) { showPlayerType() }
        /**
         * The cast row has no icon or action of its own; its route button handles taps.
         */
        rows += Row(R.string.cast, 0, isMedia = true) {}
        binding.bottomSettinglist.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSettinglist.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size

            // View type 1 marks the cast row, which uses its own layout containing the route
            // button.
            override fun getItemViewType(position: Int) = if (rows[position].isMedia) 1 else 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = if (viewType == 1) {
                    val media = FragmentSettingVideoBottomDialogListDialogItemMediaBinding.inflate(inflater, parent, false)
                    // The route button lists only routes that support remote playback.
                    media.bsiImageMediaBtn.routeSelector = MediaRouteSelector.Builder()
                        .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build()
                    media.root
                } else {
                    FragmentSettingVideoBottomDialogListDialogItemBinding.inflate(inflater, parent, false).root
                }
                // Every row is full width and as tall as its content, whatever the inflated layout
                // declares.
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = rows[position]
                // Only ordinary rows get a click listener; the cast row relies on its button.
                if (row.isMedia) {
                    FragmentSettingVideoBottomDialogListDialogItemMediaBinding.bind(holder.itemView).bsiText.setText(row.title)
                } else {
                    val item = FragmentSettingVideoBottomDialogListDialogItemBinding.bind(holder.itemView)
                    item.bsiText.setText(row.title)
                    item.bsiImage.setImageResource(row.icon)
                    holder.itemView.setOnClickListener { row.open() }
                }
            }
        }
        return binding.root
    }

    /** Offers "auto" and the stream's variants; a variant named sd or hd counts as sq or hq. */
    private fun showQuality() {
        val qualities = player.urlQualities ?: return
        val view = ViewPlayerQualityBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(view.root).create()
        // Each quality frame is paired with the variant names it accepts.
        val choices = mapOf(view.sqQuality to listOf("sq", "sd"), view.hqQuality to listOf("hq", "hd"),
            view.xhqQuality to listOf("xhq"), view.uhqQuality to listOf("uhq"))
        fun choose(frame: FrameLayout, key: String?) = frame.setOnClickListener {
            player.selectQuality(key)
            dialog.dismiss()
            dismiss()
        }
        // Auto passes null to selectQuality instead of a variant key.
        choose(view.autoQuality, null)
        // Keys are compared in lowercase, so "HD" or "hd" fills the hq frame, and the key is
        // passed on with its original spelling. A frame with no matching key is hidden. If two
        // keys match, the first in the map's iteration order wins.
        choices.forEach { (frame, names) ->
            val key = qualities.keys.firstOrNull { it.lowercase() in names }
            frame.visibility = if (key == null) View.GONE else View.VISIBLE
            if (key != null) choose(frame, key)
        }
        dialog.show()
    }

    private fun showVolume() {
        val view = ViewPlayerVolumeBinding.inflate(layoutInflater)
        view.seekBarVolume.max = 100
        // The player's volume runs from 0 to 1 and the bar from 0 to 100, so 0.75 shows as 75. The
        // progress is set before the listener is attached, so this first value does not trigger
        // setVolume.
        view.seekBarVolume.progress = (player.getVolume() * 100).toInt()
        view.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Applied on every change, so the volume follows the bar while it is dragged.
                player.setVolume(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        AlertDialog.Builder(requireContext()).setView(view.root).show()
    }

    private fun showPlayerType() {
        val view = ViewPlayerTypeSelectBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(view.root).create()
        // Choosing the built-in player only closes both dialogs; nothing on the player is changed.
        view.btnInternal.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }
        view.btnExternal.setOnClickListener {
            dialog.dismiss()
            dismiss()
            // Called after both dialogs are dismissed.
            player.openInExternalPlayer()
        }
        dialog.show()
    }

    companion object {
        const val TAG = "PlayerSettingsDialogFragment"
    }
}

/*
 * Shows radio stations as a home row and opens a station's info screen on tap. load links the
 * title and see-all views to the radio section. It passes the raw station list to showRow, whose
 * adapter loads each logo with Picasso.
 */
package evroro.tv.EvroroTV.ui.chapters.home.radio

import androidx.core.os.bundleOf
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRadioHorizontalBinding
import evroro.tv.EvroroTV.databinding.ItemResizableRadioHorizontalBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.Datum
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment
import evroro.tv.EvroroTV.ui.chapters.home.showRow
import evroro.tv.EvroroTV.utils.language.getI18Title

/** Radio stations; a tap opens the station, the buttons the radio section. */
class RadioHorizontalFragment :
    HomeRowFragment<FragmentRadioHorizontalBinding>(FragmentRadioHorizontalBinding::inflate) {

    override fun load(binding: FragmentRadioHorizontalBinding) = with(binding) {
        opensSection(R.id.radioFragment, null, tvTitle, tvSeeAll)
        viewModelHome.radios().observe(viewLifecycleOwner) { response ->
            showRow(root, progressBar, recyclerView, response?.data?.data) { items ->
                HomeRowAdapter(layoutInflater, items, ItemResizableRadioHorizontalBinding::inflate, { station ->
                    val image = station.image?.med ?: station.image?.sm
                    // The medium image is preferred over the small one. When a station has
                    // neither, the logo is cleared rather than left showing whatever the view held
                    // before.
                    if (image.isNullOrEmpty()) ivLogo.setImageDrawable(null) else Picasso.get().load(image).into(ivLogo)
                    // The localized station title becomes the logo's content description, read by
                    // accessibility services.
                    ivLogo.contentDescription = station.title.getI18Title()
                }, ::openStation)
            }
        }
    }

    private fun openStation(station: Datum) {
        // A station id that is missing or not an integer makes the tap do nothing. Otherwise the
        // id is passed as argRadioId.
        station.id?.toIntOrNull()?.let { navController.navigate(R.id.radioInfoFragment, bundleOf("argRadioId" to it)) }
    }
}

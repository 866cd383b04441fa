/*
 * Starts the app. It shows a splash while ViewModelAuth obtains an authorization key, then any
 * startup images from DataRepository, and finally MainActivity. Each step replaces the previous
 * one in a single container, and openMain finishes this activity so back does not return here.
 * Without a key the user sees a no-connection toast and MainActivity opens anyway; without images
 * MainActivity opens directly.
 */
package evroro.tv.EvroroTV

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import evroro.tv.EvroroTV.databinding.ActivityStartBinding
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.ui.chapters.start.ImagesPagerFragment
import evroro.tv.EvroroTV.ui.chapters.start.SplashFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: the splash while the device authorizes, then the start images, then MainActivity.
 */
class StartActivity : AppCompatActivity() {

    private val viewModelAuth: ViewModelAuth by viewModel()
    private val dataRepository: DataRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityStartBinding.inflate(layoutInflater).root)
        // Only on a first start; after recreation the fragment manager restores whichever step was
        // showing.
        if (savedInstanceState == null) show(SplashFragment())
        // Observed again after every recreation; the splash check below lets the key move things
        // on only while the splash is showing.
        viewModelAuth.authorize().observe(this) { key ->
            // After a recreation past the splash, the next step is already on screen.
            if (supportFragmentManager.findFragmentById(R.id.start_activity_container_coordinator) !is SplashFragment) return@observe
            if (key == null) {
                Toast.makeText(this, R.string.no_connection_to_server, Toast.LENGTH_LONG).show()
                openMain()
            } else {
                showStartImages()
            }
        }
    }

    private fun showStartImages() {
        dataRepository.startupImagesList(START_IMAGES_TAGS).observe(this) { response ->
            val images = response?.data?.data.orEmpty().filterNotNull()
            if (images.isEmpty()) {
                openMain()
            } else {
                // Portrait and landscape lists are built from the same entries, so index n in one
                // matches index n in the other.
                show(ImagesPagerFragment.newInstance(
                    ArrayList(images.map { it.imagePortrait }),
                    ArrayList(images.map { it.imageLandscape })
                ))
            }
        }
    }

    private fun show(fragment: Fragment) {
        // Committed at once, so the splash check in onCreate sees the new fragment straight away.
        supportFragmentManager.beginTransaction()
            .replace(R.id.start_activity_container_coordinator, fragment)
            .commitNow()
    }

    fun openMain() {
        // Once finish() has run, further calls do nothing, so MainActivity is started only once.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val START_IMAGES_TAGS = "start"
    }
}

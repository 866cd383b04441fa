/*
 * Sets up process-wide services once per process start: the Koin graph, Firebase, the push token,
 * the Facebook SDK and the Picasso singleton. The companion holds the Otto bus and the
 * authorization key, which every screen shares for the life of the process.
 */
package evroro.tv.EvroroTV

import android.app.Application
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Picasso
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import evroro.tv.EvroroTV.repository.RetrofitRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A later App in the same process (as in tests) replaces the earlier Koin context.
        stopKoin()
        // Application.onCreate runs before any activity, so the graph is ready when screens inject
        // or create view models.
        startKoin {
            androidContext(this@App)
            modules(appModule, viewModelModule)
        }
        // Crashlytics starts with the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // The push token, sent with the authorization and with push_messages/enable.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { RetrofitRepository.pushToken = it }
        // The Facebook login button needs its SDK started.
        FacebookSdk.sdkInitialize(this)
        // Picasso.get() is built on this context, whether or not PicassoProvider has run; a later
        // App in the same process keeps the first one.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
    }

    companion object {
        /**
         * ThreadEnforcer.ANY lets events be posted and subscribers registered from any thread.
         */
        @JvmField
        val bus = Bus(ThreadEnforcer.ANY)

        /**
         * Held only in memory: a new process starts with null until setAuthKey is called again.
         */
        private var authKey: String? = null

        @JvmStatic
        fun getAuthKey(): String? = authKey

        @JvmStatic
        fun setAuthKey(key: String?) {
            authKey = key
        }
    }
}

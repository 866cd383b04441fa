package evroro.tv.EvroroTV

import android.app.Application
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A later App in the same process (as in tests) replaces the earlier Koin context.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule, viewModelModule)
        }
        // Crashlytics starts with the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // Picasso.get() is built on this context, whether or not PicassoProvider has run; a later
        // App in the same process keeps the first one.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
    }

    companion object {
        @JvmField
        val bus = Bus(ThreadEnforcer.ANY)

        private var authKey: String? = null

        @JvmStatic
        fun getAuthKey(): String? = authKey

        @JvmStatic
        fun setAuthKey(key: String?) {
            authKey = key
        }
    }
}

package evroro.tv.EvroroTV

import android.app.Application
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

class App : Application() {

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

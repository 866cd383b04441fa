/*
 * Tests DataRepository against a fresh local server for each test, whose address is set in the
 * backend URL property. setUp obtains an authorization key through the repository itself, so every
 * test call runs with a key. Calls return LiveData. await observes it and runs the main looper
 * until the first value arrives, and that value may be null.
 */
package evroro.tv.EvroroTV.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import backendstub.BackendServer
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.utils.language.getI18Title
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RetrofitRepositoryTest {

    private var server: BackendServer? = null
    private val repository = DataRepository()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty(RetrofitRepository.BACKEND_URL_PROPERTY, server!!.url())
        // Cleared first, so the authorization call does not carry a key left by an earlier test.
        App.setAuthKey(null)
        val auth = await(repository.authorization("serial-1"))
        // A failed authorization leaves the key null.
        App.setAuthKey(auth?.data?.data?.authorizationKey)
    }

    @After
    fun tearDown() {
        // Null-safe in case setUp failed before the server was assigned.
        server?.stop()
        System.clearProperty(RetrofitRepository.BACKEND_URL_PROPERTY)
        App.setAuthKey(null)
    }

    /** Waits for the first value posted, running the main looper meanwhile. */
    private fun <T> await(live: LiveData<T>): T? {
        // A separate flag is needed because null is a real posted value: a failed connection posts
        // null.
        var posted = false
        var value: T? = null
        live.observeForever { value = it; posted = true }
        val end = System.currentTimeMillis() + 10_000
        while (!posted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails after 10 s with no value, so a missing post cannot pass as a null one.
        assertTrue("nothing posted", posted)
        return value
    }

    @Test
    fun errorReplyReachesCallerAsErrors() {
        val reply = await(repository.login("nobody@example.com", "wrong"))
        assertNotNull(reply)
        assertEquals(500, reply!!.code)
        val errors = reply.data?.errors
        assertNotNull(errors?.API_ERROR_ACCOUNT_NOT_FOUND)
        assertEquals("Account not found", errors!!.getErrorMessage(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun failedConnectionReachesCallerAsNull() {
        // Takes a free port and closes the socket, so nothing listens there and the connection
        // fails.
        val port = ServerSocket(0).use { it.localPort }
        // Replaces the address set in setUp for this test only; tearDown clears it.
        System.setProperty(RetrofitRepository.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port/")
        assertNull(await(repository.channelsCategories()))
    }

    @Test
    fun listCallParsesFullReply() {
        val reply = await(repository.channelsBrowse(0, 20, 0))
        assertEquals(200, reply?.code)
        assertNull(reply!!.data?.errors)
        val channels = reply.data?.data!!
        assertTrue(channels.isNotEmpty())
        assertTrue(channels.all { it.id != null && it.title.getI18Title().isNotEmpty() })
        assertNotNull(channels.first().streams?.url)
    }

    @Test
    fun absoluteAddressesFollowBackendSetting() {
        assertNotNull(await(repository.getDateFromPing()))
        assertEquals(200, await(repository.recommendationBrowse(10, 0))?.code)
    }
}

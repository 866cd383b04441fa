/*
 * Drives the messages, settings and feedback screens of a running app through the shared
 * MovieScreens harness, then checks what the views show and what the preferences and the backend
 * hold afterwards. Each test opens a drawer destination and taps views. It then waits with
 * idleUntil for the asynchronous result before asserting, because replies arrive on the looper
 * rather than at once. Dialog flows go through dialogWith, which waits until the newest showing
 * dialog holds a given view. tearDown resets the language and the push token that the tests
 * change, then stops the harness.
 */
package evroro.tv.EvroroTV.ui.chapters.settings

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.repository.RetrofitRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.ui.chapters.movie.MovieScreens
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.language.getI18Title
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * JUnit builds a new test instance per test, so each test drives its own harness.
     */
    private val app = MovieScreens()
    /**
     * Uses the same application context as the screens, so tests can seed values (user info, child
     * profile) before a screen opens and read back what the screens wrote.
     */
    private val preferences = SettingsPreferenceManager(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // The language and the static push token are changed by tests, so they are reset here; a
        // later test then starts with no chosen language and an empty token.
        preferences.language = null
        RetrofitRepository.pushToken = ""
        app.stop()
    }

    @Test
    fun messageMarkedReadThenRemoved() {
        app.openFromDrawer(R.id.messagesFragment)
        val list = app.rows(R.id.recycler_view)
        // The backend starts the messages list with three entries.
        assertEquals(3, list.adapter!!.itemCount)
        // Only laid-out children are searched, so the Welcome row must be on screen. It is matched
        // by title rather than by position.
        val welcome = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Welcome" }
        // Opening the row marks it read, and the drawer item's title then shows an unread count of
        // one.
        welcome.findViewById<View>(R.id.messageRootContainer).performClick()
        val messages = app.main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.messagesFragment)
        app.idleUntil { messages.title.toString() == "Messages (1)" }
        // Checks on the backend, not only on screen, that message 1 is gone from the listing
        // requested with a first argument of 1.
        assertTrue(app.await(app.repository.messagesBrowse(1, 0))!!.data!!.data!!.none { it.id == 1 })

        // The same row view is reused for delete. The adapter drops from three to two, and the
        // listing with first argument 0 no longer holds id 1.
        welcome.findViewById<View>(R.id.btnDelete).performClick()
        app.idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(app.await(app.repository.messagesBrowse(0, 0))!!.data!!.data!!.none { it.id == 1 })
    }

    @Test
    fun theActionIsMarkedCompleteThenAllAreRemoved() {
        app.openFromDrawer(R.id.messagesFragment)
        val list = app.rows(R.id.recycler_view)
        val welcome = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Welcome" }
        // Opening the row reveals its action button.
        welcome.findViewById<View>(R.id.messageRootContainer).performClick()
        val action = welcome.findViewById<TextView>(R.id.btnAction)
        assertEquals("Open plans", action.text.toString())
        action.performClick()
        // Once the list is loaded again, the Welcome row offers no action.
        app.idleUntil {
            (0 until list.childCount).map { list.getChildAt(it) }.any {
                it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Welcome" &&
                    it.findViewById<View>(R.id.btnAction).visibility == View.GONE
            }
        }

        // Clearing all messages must empty both the adapter and the backend listing.
        app.shown<View>(R.id.clean_all_message)!!.performClick()
        app.idleUntil { list.adapter!!.itemCount == 0 }
        assertTrue(app.await(app.repository.messagesBrowse(0, 0))!!.data!!.data!!.isEmpty())
    }

    @Test
    fun childProfileLeftOnlyWithItsPassword() {
        app.openFromDrawer(R.id.settingsFragment)
        val switch = app.shown<SwitchCompat>(R.id.switchAdultControl)!!
        // Turning the switch on first asks for a new parental password, typed twice, and then
        // offers an avatar picker.
        switch.performClick()
        val setDialog = dialogWith(R.id.pcpPasswordTxt)
        setDialog.findViewById<EditText>(R.id.pcpPasswordTxt).setText("1234")
        setDialog.findViewById<EditText>(R.id.pcpPasswordRepeatTxt).setText("1234")
        setDialog.findViewById<View>(R.id.pcpOkBtn).performClick()
        val avatars = dialogWith(R.id.avatarChildProfileRV).findViewById<RecyclerView>(R.id.avatarChildProfileRV)
        app.idleUntil { avatars.childCount > 0 }
        // The tapped position becomes the stored avatar, so tapping index 1 gives childAvatar 1.
        avatars.getChildAt(1).performClick()
        assertTrue(preferences.isChildProfile())
        assertEquals(1, preferences.childAvatar)
        assertTrue(switch.isChecked)

        // Turning the switch off asks for that password. A wrong one, 0000, sets an error on the
        // field and keeps the child profile.
        switch.performClick()
        val check = dialogWith(R.id.profileCheckPassword)
        check.findViewById<EditText>(R.id.profileCheckPassword).setText("0000")
        check.findViewById<View>(R.id.profileCheckSetBtn).performClick()
        val field = check.findViewById<TextInputLayout>(R.id.profileCheckPasswordIL)
        app.idleUntil { field.error != null }
        assertTrue(preferences.isChildProfile())

        // The password set earlier, 1234, leaves the child profile and unchecks the switch.
        check.findViewById<EditText>(R.id.profileCheckPassword).setText("1234")
        check.findViewById<View>(R.id.profileCheckSetBtn).performClick()
        app.idleUntil { !preferences.isChildProfile() }
        assertFalse(switch.isChecked)
    }

    @Test
    fun feedbackNeedsAMessageAndIsSent() {
        // Seeding the user info makes the form prefill its login field with that email.
        preferences.saveUserInfo(UserInfo("1", "test@example.com", "Test", "+10000000001", "secret123", "test"))
        app.openFromDrawer(R.id.feedbackFragment)
        assertEquals("test@example.com", app.shown<EditText>(R.id.edtLogin)!!.text.toString())
        // Sending an empty message must fail locally with a field error and no confirmation
        // dialog.
        app.shown<View>(R.id.btnSend)!!.performClick()
        assertEquals("Enter a message", app.shown<TextInputLayout>(R.id.edtLayoutMessage)!!.error.toString())
        assertNull(ShadowDialog.getLatestDialog())

        app.shown<EditText>(R.id.edtFeedback)!!.setText("Great app")
        app.shown<View>(R.id.btnSend)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idleUntil { app.server.feedbacks().isNotEmpty() }
        val sent = app.server.feedbacks().single()
        // The backend keeps raw request bodies, so the JSON fields are matched as text. The body
        // is the assertion message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"message\":\"Great app\"") && sent.contains("\"from_email\":\"test@example.com\"") && sent.contains("\"from_name\":\"Test\""))
    }

    @Test
    fun childPasswordIsResetWithTheAccountPassword() {
        app.openFromDrawer(R.id.settingsFragment)
        app.shown<View>(R.id.btnChangeAdult)!!.performClick()
        val reset = dialogWith(R.id.prpPasswordTxt)
        // A rejected account password leaves the dialog open with an error on its field.
        reset.findViewById<EditText>(R.id.prpPasswordTxt).setText("wrong-pass")
        reset.findViewById<View>(R.id.prpOkBtn).performClick()
        app.idleUntil { reset.findViewById<TextInputLayout>(R.id.prpPasswordTIL).error != null }

        // The accepted password leads to a confirmation dialog, and its OK button leads on.
        reset.findViewById<EditText>(R.id.prpPasswordTxt).setText("secret123")
        reset.findViewById<View>(R.id.prpOkBtn).performClick()
        dialogWith(R.id.prpsOkBtn).findViewById<View>(R.id.prpsOkBtn).performClick()
        // A new access password is asked for next.
        dialogWith(R.id.pcpPasswordTxt)
    }

    @Test
    fun theChosenLanguageGivesTheTitles() {
        app.openFromDrawer(R.id.settingsFragment)
        // Opening the language row shows a dialog with one button per language.
        settingsRow(R.string.language).performClick()
        dialogWith(R.id.btn_english).findViewById<View>(R.id.btn_english).performClick()
        // After English is chosen, getI18Title takes the en value of an InfoTitle.
        assertEquals("Film", InfoTitle(ru = "Фильм", en = "Film").getI18Title())
        assertEquals("Language: English", settingsRow(R.string.language).text.toString())
    }

    @Test
    fun pushMessagesAreSwitchedOnOnlyWithThePushToken() {
        app.openFromDrawer(R.id.settingsFragment)
        val switch = app.shown<SwitchCompat>(R.id.switchNotifications)!!
        // Push starts enabled, so the first tap turns it off.
        switch.performClick()
        app.idleUntil { !preferences.isPushEnabled }
        // Without a token from the push service the server refuses, and the switch goes back.
        switch.performClick()
        app.idleUntil { ShadowToast.shownToastCount() == 1 }
        assertFalse(switch.isChecked)

        // With a non-empty token, the same tap is accepted and the preference and the switch both
        // end up on.
        RetrofitRepository.pushToken = "push-token"
        switch.performClick()
        app.idleUntil { preferences.isPushEnabled }
        assertTrue(switch.isChecked)
    }

    /**
     * Settings rows are TextView siblings of btnVersion. A row is picked by prefix because its
     * text appends the current value; for example, "Language: English" starts with the language
     * string.
     */
    private fun settingsRow(text: Int): TextView {
        val rows = app.shown<View>(R.id.btnVersion)!!.parent as ViewGroup
        return (0 until rows.childCount).mapNotNull { rows.getChildAt(it) as? TextView }
            .first { it.text.startsWith(app.main.getString(text)) }
    }

    /** The latest dialog, once it is the one holding this view. */
    private fun dialogWith(id: Int): Dialog {
        // isShowing is checked because an earlier dismissed dialog can still be the latest one.
        // The ?.let with == true turns "no dialog yet" into false, so the wait continues.
        app.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        // The wait above has already proved that this dialog exists and holds the view.
        return ShadowDialog.getLatestDialog()
    }
}

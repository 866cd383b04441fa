/*
 * Exercises the tariffs screens: the category tabs, buying a plan first from the balance and then
 * by card, reaching plans from a locked movie, and activating a promo code. Tests seed the backend
 * through app.server, adding promo codes or marking a plan paid. They read the active plans
 * through app.repository, so a purchase is judged by whether the Standard plan's end time really
 * moved. openTab, titles and toastSays wrap the waits that every test repeats.
 */
package evroro.tv.EvroroTV.ui.chapters.tariffs

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.ui.chapters.movie.MovieScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TariffScreensTest {
    private val app = MovieScreens()

    @After
    fun tearDown() = app.stop()

    /**
     * Reads only laid-out children, so it lists what is on screen, in order.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun openTab(position: Int): ViewPager {
        // The pager gets its adapter only once the tariffs have loaded, and before that there is
        // no page to switch to.
        app.idleUntil { app.shown<ViewPager>(R.id.view_pager)?.adapter != null }
        // Passing false for smooth scroll switches the page at once, so the next wait sees the new
        // page.
        return app.shown<ViewPager>(R.id.view_pager)!!.also { it.setCurrentItem(position, false) }
    }

    private fun toastSays(text: String) = app.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun plansAreListedByCategory() {
        app.openFromDrawer(R.id.tariffsFragment)
        val pager = openTab(0)
        // Expects four category tabs, and the first one lists Free and Standard.
        assertEquals(listOf("Base", "Extra", "My plans", "Promocode"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals(listOf("Free", "Standard"), titles(app.rows(R.id.tariff_recycler_view)))
        pager.setCurrentItem(1, false)
        // Each page keeps its own list with the same id, so a predicate picks the Extra page's
        // list, the one with a single row.
        app.idleUntil { app.shown<RecyclerView>(R.id.tariff_recycler_view) { it.childCount == 1 } != null }
        assertEquals(listOf("Premium"), titles(app.shown(R.id.tariff_recycler_view) { it.childCount == 1 }!!))
    }

    /**
     * Returns the end time of the active Standard plan (id "2"). single throws unless exactly one
     * such plan exists, so the account must already hold Standard.
     */
    private fun standardTill() = app.await(app.repository.plansMyActive())!!.data!!.data!!.single { it.id == "2" }.tillTs

    @Test
    fun buyingAnswersUnpaidAndActivatesNothing() {
        // The account has Standard already: a refused card payment still buys nothing.
        app.server.addPromoCode("TRIAL7", 2, 7)
        // Applying the code before the screen opens gives Standard an end time to compare against.
        app.await(app.repository.promoMarker("TRIAL7"))
        val till = standardTill()
        app.openFromDrawer(R.id.tariffsFragment)
        openTab(0)
        // Row 1 is Standard. The month choice, with two options, signals that the purchase view
        // has loaded.
        app.rows(R.id.tariff_recycler_view).getChildAt(1).performClick()
        app.idleUntil { app.shown<LinearLayout>(R.id.layoutSelectMonthCount) { it.childCount == 2 } != null }

        app.shown<View>(R.id.btnBuyTariff)!!.performClick()
        // The balance cannot cover the plan, so the lock-terms button then offers card payment.
        toastSays("Not enough money on the balance")

        assertEquals("Pay by card", app.shown<Button>(R.id.btnLockTerms)!!.text.toString())
        app.shown<View>(R.id.btnLockTerms)!!.performClick()
        app.idleUntil { app.navController.currentDestination?.id == R.id.cardFragment }
        app.shown<EditText>(R.id.cfCardNumber)!!.setText("4111 1111 1111 1111")
        app.shown<EditText>(R.id.cfExpDate)!!.setText("12/30")
        app.shown<EditText>(R.id.cfCardCVV)!!.setText("123")
        app.shown<View>(R.id.cfButtonPay)!!.performClick()
        // An unpaid answer shows this toast, opens no success dialog and leaves the end time
        // unchanged.
        toastSays("Payment not confirmed: unpaid")
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(till, standardTill())

        // Only once billing confirms the payment does paying end in the success dialog.
        app.server.markPlanPaid("test@example.com", 2)
        // The card form is still on screen, so the same button pays again.
        app.shown<View>(R.id.cfButtonPay)!!.performClick()
        app.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.alDialogTariffSuccessTitle) != null }
        // A confirmed payment extends Standard past its previous end time.
        assertTrue(standardTill()!! > till!!)
    }

    @Test
    @Config(qualifiers = "h891dp") // room for both plans under the movie's header
    fun buyOnALockedMovieOpensThePlansThatUnlockIt() {
        app.openFromDrawer(R.id.movieFragment)
        // Movie 2 is locked, so its info screen offers plans instead of playing.
        app.navController.navigate(R.id.movieInfoFragment, bundleOf("argMovieId" to 2))
        app.idleUntil { app.shown<TextView>(R.id.tvMovieTitle)?.text?.isNotEmpty() == true }
        app.shown<View>(R.id.btnBuyTariff)!!.performClick()
        app.idleUntil { app.navController.currentDestination?.id == R.id.tariffsFragment }
        // Arriving from a movie, the first tab is scoped to that title and lists only Standard and
        // Premium.
        assertEquals("For this title", openTab(0).adapter!!.getPageTitle(0))
        app.idleUntil { app.shown<RecyclerView>(R.id.recycler_view) { it.childCount == 2 } != null }
        assertEquals(listOf("Standard", "Premium"), titles(app.shown(R.id.recycler_view)!!))
    }

    @Test
    fun promoCodeActivatesItsPlan() {
        app.server.addPromoCode("SPRING30", 2, 30)
        app.openFromDrawer(R.id.tariffsFragment)
        // Tab 3 is Promocode.
        openTab(3)
        app.idleUntil { app.shown<EditText>(R.id.edtPromoCode) != null }
        app.shown<EditText>(R.id.edtPromoCode)!!.setText("SPRING30")
        app.shown<View>(R.id.btnActivate)!!.performClick()
        toastSays("Subscription activated")

        // Tab 2, My plans, then shows the activated Standard plan.
        openTab(2)
        app.idleUntil { app.shown<RecyclerView>(R.id.recycler_view) { it.childCount == 1 } != null }
        assertEquals(listOf("Standard"), titles(app.shown(R.id.recycler_view)!!))
    }
}

/*
 * Launches the app from its launcher intent against a local backend server. It follows each
 * activity the app starts until MainActivity is reached, then waits for the home screen. Each
 * intermediate screen is offered its skip button, and the intent it starts is built as the next
 * activity. At the end it saves a picture of the window and its visible texts. The backend address
 * is passed as a system property and cleared, with the server stopped, in finally.
 */
package evroro.tv.EvroroTV

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendstub.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would, against the backend stand-in, and leaves the home screen in
 * target/start-app.png, its texts in target/start-app.txt.
 * Run: mvn -q -o test -Dtest=StartApp && cat target/start-app.txt
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the system choose a free port.
        val server = BackendServer.start(0)
        System.setProperty("evroro.backend.url", server.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            // Fails at once with a NullPointerException when the package has no launcher activity.
            var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = launch(intent)
            // Each activity the current one starts is started in its place, up to the home screen.
            while (activity !is MainActivity) {
                val current = activity
                // Each pass clicks skip if it is present and returns the next started intent, or
                // null to keep waiting for up to 30 s.
                intent = StartFlowTest.idleUntil(30_000) {
                    current.findViewById<View>(R.id.skip_btn)?.performClick()
                    shadowOf(current).nextStartedActivity
                }
                activity = launch(intent)
            }
            // Time for the home screen's rows to load.
            val end = System.currentTimeMillis() + 5_000
            // The block returns null, not false, until the 5 s deadline, because idleUntil stops
            // at the first non-null value; its own 10 s limit stays above that.
            StartFlowTest.idleUntil(10_000) { if (System.currentTimeMillis() > end) true else null }

            val root = activity.window.decorView
            // Uses the laid-out size; a width or height of zero makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-app.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = StringBuilder("Screenshot: ${png.absolutePath}\n")
            collectTexts(root, texts)
            File("target/start-app.txt").writeText(texts.toString())
            print(texts)
        } finally {
            System.clearProperty("evroro.backend.url")
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    private fun collectTexts(view: View, texts: StringBuilder) {
        // isShown is false under any hidden ancestor, so a hidden subtree is skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}

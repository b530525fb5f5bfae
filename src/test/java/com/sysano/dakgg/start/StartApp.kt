/*
 * Runs the app under Robolectric the way a launcher would. It resolves the launcher activity
 * through the package manager, builds it, and then follows each activity the previous screen
 * started. For every screen it prints the class, its fragments and the visible texts, and saves a
 * PNG under target/start. follow runs twice in one test, a first run and a later run, inside the
 * same application, so state stored by the first run carries into the second. The counter n spans
 * both runs. When the onboarding screen appears, follow picks LOL and taps start. main runs the
 * class through JUnitCore, reports a missing class separately from other failures, and exits with
 * 0 or 1.
 */
package com.sysano.dakgg.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): launches the app under Robolectric from the manifest's launcher
 * activity as Android would, follows the screens it opens, prints what each one shows and saves a
 * screenshot of each under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * The StandInServer stays open across both runs and is closed by use afterwards.
     */
    @Test
    fun start() = StandInServer().use { run() }

    /**
     * Counts screens across both runs: it numbers the PNG files and caps the total at 8, which
     * ends a chain of activities that keep starting one another.
     */
    private var n = 0

    /** A first run (the user picks LoL on the onboarding screen and starts), then a later run. */
    private fun run() {
        println("start: a first run")
        follow()
        println("start: a later run")
        follow()
    }

    private fun follow() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Restricted to this package, so only the app's own launcher activity is found.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
            ?: error("the manifest names no launcher activity")
        // setClassName makes the launch intent explicit; next and launch are the same object.
        var next: Intent? = launch.setClassName(app.packageName, info.activityInfo.name)
        val out = File("target/start").apply { mkdirs() }
        while (next != null && n < 8) {
            // An intent with no component, such as an implicit view intent, ends the walk.
            val name = next.component?.className ?: break
            // A screen class missing from the classpath ends this run with a message instead of a
            // failure.
            val cls = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("start: $name is not in the build yet (see left-out.txt)")
                return
            }
            // setup takes the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(cls, next).setup().get()
            // Advances the main looper clock by 3 seconds, running delayed posts such as timers
            // and loads, before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            n++
            println("start: screen $n: ${cls.simpleName}")
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { f ->
                println("  fragment ${f.javaClass.simpleName}" + f.childFragmentManager.fragments.joinToString("") { " > " + it.javaClass.simpleName })
            }
            // Only texts of shown, non-blank views, with duplicates dropped.
            texts(activity.window.decorView).distinct().forEach { println("  shows: $it") }
            val root = activity.window.decorView
            // coerceAtLeast(1) because createBitmap rejects a zero width or height, which a view
            // that has not been laid out reports.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(out, "$n-${cls.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${png.path}")
            // Runs only when the screen hosts OnBoardingFragment; on the later run this is null
            // and the step is skipped.
            onboarding(activity)?.run {
                println("  taps: ${tvLol.text}, ${startButton.text}")
                tap(lolLayout)
                // Start stays disabled until a game is picked; takeIf turns false into null, so
                // await keeps waiting until the button is enabled.
                await { startButton.isEnabled.takeIf { it } }
                tap(startButton)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            // nextStartedActivity consumes the intent; null ends the loop.
            next = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * Looks one level down, into each top fragment's children, because OnBoardingFragment sits
     * inside a host fragment.
     */
    private fun onboarding(activity: Activity) = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<OnBoardingFragment>()?.firstOrNull()?.binding

    /**
     * A hidden view skips its whole subtree, and blank texts are left out.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach {
                // Walks the cause chain, because the ClassNotFoundException may be wrapped deep
                // inside activity creation.
                val missing = generateSequence(it.exception) { e -> e.cause }.firstOrNull { e -> e is ClassNotFoundException }
                if (missing != null) println("start: stopped at the first missing piece: ${missing.message}")
                else println("start failed: ${it.message}\n${it.trace}")
            }
            // The exit code reflects the JUnit result, so a script running main can tell success
            // from failure.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

package com.renleto.hy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renleto.hy.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the app in the host (not a test: `mvn -B test -Dtest=AppRun`): starts the server stand-in,
 * launches SplashActivity and follows the screens the app opens by itself, printing each one with
 * its visible texts and saving it as a PNG under target/run/. The privacy pop is accepted, as the
 * user would; the run ends at a screen that waits for the user or one not yet in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"], qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun run() {
        println("server stand-in: " + StartHost.startServer())
        val out = File("target/run").apply { mkdirs() }
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var n = 0
        while (intent != null) {
            val name = intent.component!!.className
            val type = runCatching { Class.forName(name) }.getOrNull()
            if (type == null) {
                println("-> $name: not in the build yet")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
            StartHost.waitUntil(300) { false }
            n++
            println("[$n] $name")
            texts(activity.window.decorView).forEach { println("    $it") }
            val png = File(out, "$n-${type.simpleName}.png")
            png.outputStream().use { shot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("    screen: $png")
            StartHost.privacyPop(activity)?.let {
                println("    user taps 同意")
                it.findViewById<View>(R.id.tvConfirm).performClick()
            }
            intent = StartHost.nextStarted(8000)
            if (intent == null) println("-> waits for the user")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}

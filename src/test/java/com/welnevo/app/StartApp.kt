package com.welnevo.app

import android.graphics.Bitmap
import android.graphics.Canvas
import app.testing.AppDriver
import com.welnevo.welnevo.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The app's start with Robolectric as its host (not a test of a job; the default test run leaves it
 * out): the backend stand-in on loopback, WelnevoApplication and MasterActivity as a device starts
 * them. It prints the texts of the first screen the app settles on and writes a PNG of it, then
 * takes a new install's steps (Spain, the legal terms and the privacy policy accepted) and does the
 * same for the landing screen. README: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class, qualifiers = "+w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppDriver().use { app ->
            println("Backend stand-in: ${app.standIn.url()}")
            app.open()
            app.untilAt(R.id.onboardingDest)
            show(app, "1-first-screen")
            app.throughOnboarding()
            show(app, "2-landing-screen")
        }
    }

    private fun show(app: AppDriver, name: String) {
        app.idle()
        val root = app.activity.window.decorView
        println("== ${app.nav.currentDestination?.label ?: app.screen.javaClass.simpleName}")
        app.texts().forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (picture: ${file.absolutePath})")
    }
}

/*
 * Runs under native graphics, so drawing the view tree produces real pixels. start builds
 * WelcomeActivity through setup and waits until it either shows a dialog or records a next
 * activity to start. It then takes the dialog's decor view if there is one, otherwise the
 * activity's own. texts gathers the visible texts of that tree, and save renders the same tree
 * into a PNG file. The only assertion is that the file is not empty.
 */
package com.torteren.tymoveliveproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File

/**
 * The README's start command: starts the backend stand-in, launches the app from WelcomeActivity
 * as the launcher would, prints the texts of the screen it reaches and saves it as
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Depth-first walk: a view that is not VISIBLE prunes its whole subtree, so the texts of
     * visible children inside a hidden parent are skipped as well.
     */
    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun save(root: View): File {
        // coerceAtLeast(1) keeps createBitmap from failing when the root has not been laid out and
        // reports a width or height of 0; such a root yields a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        val welcome: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Either outcome ends the wait: a shown dialog, or an activity start that Robolectric
        // recorded but did not launch.
        waitUntil { ShadowDialog.getLatestDialog() != null || shadowOf(welcome).peekNextStartedActivity() != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog wins when there is one. The recorded next activity is never built here, so
        // the screen drawn is always the dialog or WelcomeActivity itself.
        val root = dialog?.window?.decorView ?: welcome.window.decorView
        val shown = mutableListOf<String>()
        texts(root, shown)
        println("Screen reached: " + (dialog?.javaClass?.simpleName ?: welcome.javaClass.simpleName))
        shown.forEach { println("  " + it) }
        val png = save(root)
        println("Saved " + png.absolutePath)
        assertTrue(png.length() > 0)
    }
}

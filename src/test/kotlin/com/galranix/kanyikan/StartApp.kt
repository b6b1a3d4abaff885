package com.galranix.kanyikan

import com.galranix.kanyikan.ui.activity.WelcomeActivity_
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): Robolectric, the app's host here, creates MyApp from the manifest, then creates
 * and resumes the launcher activity; this prints what the screen shows. Not a test of a job.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Screen.server
        val activity = Robolectric.buildActivity(WelcomeActivity_::class.java).setup().get()
        Screen.waitUntil("the first screen") { true }
        println(Screen.describe(activity))
    }
}

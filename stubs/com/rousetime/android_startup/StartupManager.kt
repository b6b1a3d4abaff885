// Stand-in for android-startup (com.rousetime.android_startup, not served): each startup's create runs
// in the order added; await returns once all are done.
package com.rousetime.android_startup

import android.content.Context

abstract class AndroidStartup<T> {
    abstract fun create(context: Context): T?
}

class StartupManager private constructor(
    private val context: Context,
    private val startups: List<AndroidStartup<*>>
) {
    fun start(): StartupManager {
        startups.forEach { it.create(context) }
        return this
    }

    fun await() {}

    class Builder {
        private val startups = ArrayList<AndroidStartup<*>>()

        fun addStartup(startup: AndroidStartup<*>): Builder {
            startups.add(startup)
            return this
        }

        fun build(context: Context) = StartupManager(context, startups)
    }
}

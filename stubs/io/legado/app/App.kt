// Plain stand-in for io.legado.app.App, another program's application class that MyApp loads and attaches.
package io.legado.app

import android.app.Application

class App : Application()

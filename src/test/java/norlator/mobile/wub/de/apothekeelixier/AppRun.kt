package norlator.mobile.wub.de.apothekeelixier

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacySetupStorage
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric: the App of the manifest, the launcher activity of
 * its MAIN/LAUNCHER filter, the activities it starts in turn, against the stand-in server.
 */
object AppRun {

    private var server: StubServer? = null

    /** The activity in front. */
    lateinit var current: Activity

    /** The lifecycle of [current] (to send it to the background and back). */
    lateinit var controller: org.robolectric.android.controller.ActivityController<out Activity>

    /** Every activity opened in this run, in order. */
    val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * Starts the stand-in server and points the app at it (the backend.url setting). The app runs in
     * its default process, named after its package as on a device (Robolectric leaves the name
     * unset, and WorkManager runs work only in the default process).
     */
    fun startServer(): StubServer = StubServer.start(0).also {
        server = it
        System.setProperty("backend.url", it.url())
        app.applicationInfo.processName = app.packageName
    }

    /**
     * Ends the run as a process end would: stops the server, ends the run's activities (so the
     * process lifecycle starts from zero in the next run) and forgets the process-wide WorkManager.
     */
    fun stopServer() {
        server?.stop()
        server = null
        endActivities()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // the file provider keeps its roots per authority: this run's folders are gone with it
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // initialize() would otherwise hand the next run this run's instance, its workers built by this run's app
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The app's process ends and starts again, its data kept: the activities end and the app builds
     * its component anew, with new one-per-app objects.
     */
    fun restart() {
        endActivities()
        dagger.android.DaggerApplication::class.java.getDeclaredMethod("applicationInjector").apply { isAccessible = true }.invoke(app)
    }

    private fun endActivities() {
        controllers.forEach { c ->
            val state = (c.get() as androidx.activity.ComponentActivity).lifecycle.currentState
            runCatching {
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause()
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop()
                if (state != androidx.lifecycle.Lifecycle.State.DESTROYED) c.destroy()
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controllers.clear()
        // the process ends: its lifecycle counts no activity, also none that a test built itself
        val process = androidx.lifecycle.ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            process.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        (process.lifecycle as androidx.lifecycle.LifecycleRegistry).handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    }

    /** What the pharmacy search leaves behind once the user has chosen a pharmacy. */
    fun choosePharmacy(customerNumber: String = "1201222") =
        PharmacySetupStorage(app.getSharedPreferences("PHARMACY_PREFS_V3", Context.MODE_PRIVATE), Gson())
            .saveSetup(PharmacySetup(customerNumber))

    /** A device on a network with internet, as the app's online checks ask for (Robolectric's is offline). */
    fun online() {
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun skipOnboarding() = OnboardingManager(app).markOnboardingShown()

    /** Launches [intent], by default the launcher's, and follows the activities it starts. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        installProviders()
        open(intent)
        settle()
        return current
    }

    private var providersOf: App? = null

    /** The manifest's content providers, which Android creates as the app's process starts, and the device's id. */
    @Suppress("UNCHECKED_CAST")
    private fun installProviders() {
        if (providersOf === app) return
        providersOf = app
        // a device has an ANDROID_ID (the pre-order handler is built with it); Robolectric's is unset
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        current = controller.get()
    }

    /**
     * Lets the main looper and the app's background work run for at least [millis] and until the
     * screen has stayed the same for two seconds (at most 30), following started activities.
     */
    fun settle(millis: Long = 3000) {
        val start = System.currentTimeMillis()
        var lastChange = start
        var last = ""
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) open(it) }
            Thread.sleep(50)
            val now = System.currentTimeMillis()
            val screen = describe()
            if (screen != last) { last = screen; lastChange = now }
            if (now - start >= millis && now - lastChange >= 2000 || now - start > 30000) return
        }
    }

    fun click(view: View) {
        view.performClick()
        settle(1500)
    }

    /** The shown view whose text is [text], in the activity or a dialog on top of it. */
    fun view(text: String): View? = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }

    fun <T : View> view(id: Int): T? = roots().firstNotNullOfOrNull { it.findViewById<T>(id) }

    /** The title the toolbar shows. */
    fun title(): String? = (current as androidx.appcompat.app.AppCompatActivity).supportActionBar?.title?.toString()

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }.reversed() +
            current.window.decorView

    /** What the screen shows: the activity, its dialogs, and per shown view its id and text. */
    fun describe(): String {
        val out = StringBuilder("activity ${current.javaClass.name}\n")
        roots().forEach { describe(it, 0, out) }
        return out.toString()
    }

    private fun describe(v: View, depth: Int, out: StringBuilder) {
        if (!v.isShown) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            text?.let { out.append(" \"").append(it.replace('\n', ' ')).append('"') }
            out.append('\n')
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) describe(v.getChildAt(i), depth + 1, out)
    }

    /** Writes the window (and a dialog on top of it) as a PNG. */
    fun png(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { it.window?.decorView?.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

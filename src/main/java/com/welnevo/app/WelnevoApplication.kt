/*
 * Sets up process-wide services when the app starts and tracks which activity is in the
 * foreground. onCreate first initializes the content manager and applies the site matched to its
 * country and language. It then plants debug logging on staging, starts Places and Maps with the
 * manifest API key, and configures the push client against that same content manager. Dagger
 * injection happens inside super.onCreate, so the key holder and logger are ready before setUpMMM
 * reads key index 2. The lifecycle callbacks keep currentActivity pointing at the resumed
 * activity.
 */
package com.welnevo.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import app.config.AppConfig
import app.crypto.EncryptedValues
import app.locale.LocaleHelper
import app.logging.Logger2
import app.sync.ContentManager
import app.sync.Environment2
import app.sync.LocaleFallback
import app.sync.SyncScope
import com.welnevo.app.presentation.MasterActivity
import com.welnevo.welnevo.R
import com.google.android.libraries.places.api.Places
import com.draderen.library.lottusse.LottusseException
import javax.inject.Inject
import mmm.push.FirebaseTokenListener
import mmm.push.MmmClient
import mmm.push.MmmPreferences
import mmm.push.MmmPreferences.getOrCreateMmmIdFromUuid
import timber.log.Timber
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

open class WelnevoApplication : DaggerApplication(), Application.ActivityLifecycleCallbacks {
    @Inject
    lateinit var keyObfuscator: EncryptedValues

    /**
     * Returns the entry at index from the injected holder's decrypted values, cast to String. An
     * index past the list's end throws, and a non-String entry fails the cast. setUpMMM passes
     * index 2 as the push client's key.
     */
    fun getKey(index: Int): String {
        keyObfuscator?.let { return it.decryptedValues[index] as String }
        return ""
    }

    @Inject
    lateinit var logger: Logger2
    /**
     * Set only by the lifecycle callbacks below. It is null while no activity is resumed, such as
     * between one activity's pause and the next one's resume.
     */
    var currentActivity: Activity? = null
        private set

    override fun attachBaseContext(base: Context) {
        // All resource lookups through this application's context go through the wrapped base
        // context, so the wrapping has to happen here, before onCreate runs.
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before the site lookup below and before the push client is started with this
        // same singleton.
        ContentManager.getInstance().init(
                this, "welnevo", "welnevo", "1.0",
                Environment2.LIVE, 1577091248L, false,
                LocaleFallback.LANGUAGE_THEN_COUNTRY, null, null, SyncScope.ALL)

        // Pick the site for the current country and language, then refresh its content
        val contentManager = ContentManager.getInstance()
        val site = ContentManager.getInstance().matchChosenSite(
                ContentManager.getInstance().country, ContentManager.getInstance().language)
        // A failure to apply the site is only logged, and startup carries on.
        try {
            contentManager.applySite(site, false)
        } catch (e: LottusseException) {
            Log.e(ContentManager::class.java.name, "Error refreshing selected site's content", e)
        }


        if (AppConfig.isStaging)
            Timber.plant(Timber.DebugTree())


        // The API key comes from the manifest meta-data. If the entry is missing, the cast to
        // String throws and startup stops.
        val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val apiKey = ai.metaData["com.google.android.geo.API_KEY"] as String

        Places.initialize(applicationContext, apiKey)

        com.google.android.gms.maps.MapsInitializer.initialize(applicationContext)
        // From here on, every activity resume and pause updates currentActivity.
        registerActivityLifecycleCallbacks(this)
        setUpMMM()
        logger.logDebug("MID: " + getOrCreateMmmIdFromUuid(this))
    }

    private fun setUpMMM() {
        MmmClient.init(this, getKey(2), getString(R.string.app_name), MasterActivity::class.java.name, R.drawable.logo_cep_push)

        // Both location-related preferences are switched off before the client is started below.
        MmmPreferences.setBooleanPreference(this, "MMMSavedPreferences", "anonymousLogUserPositionUpdates", false)
        MmmPreferences.setBooleanPreference(this, "MMMSavedPreferences", "trackSignificantLocationUpdates", false)

        // Start the client linked to the content manager
        MmmClient.getInstance().start(ContentManager.getInstance())

        val soundEnabled = true
        val vibrationEnabled = true
        val lightEnabled = true
        val ledArgb = resources.getColor(android.R.color.white)
        MmmPreferences.setBooleanPreference(this@WelnevoApplication, "MMMSavedPreferences", "soundEnabled", soundEnabled)
        MmmPreferences.setBooleanPreference(this@WelnevoApplication, "MMMSavedPreferences", "vibrationEnabled", vibrationEnabled)
        MmmPreferences.setBooleanPreference(this@WelnevoApplication, "MMMSavedPreferences", "lightEnabled", lightEnabled)
        // The LED colour is written straight into the same preferences file. commit writes
        // synchronously, so the value is stored before FCM is initialized.
        val editor = this@WelnevoApplication.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).edit()
        editor.putInt("ledARGB", ledArgb)
        editor.commit()

        // Post local notification if a push is received while App is in foreground
        MmmPreferences.setBooleanPreference(this, "MMMSavedPreferences", "postLocalNotificationWhenPushReceivedInForeground", true)

        FirebaseTokenListener.initializeFCM(this)
    }

    /**
     * The component's factory is looked up by name, so that this class compiles before every screen
     * that AppComponent injects does (see left-out.txt); without AppComponent the start fails here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The factory's single constructor argument, a BaseInnerProvider, is passed as null. Only
        // the cast's type argument is unchecked, so a class that is not an AndroidInjector.Factory
        // fails right here.
        val factory = Class.forName("app.di.AppComponent\$AppComponentFactory")
                .getConstructor(Class.forName("app.di.BaseInnerProvider"))
                .newInstance(null) as AndroidInjector.Factory<WelnevoApplication>
        return factory.create(this)
    }

    override fun onTerminate() {
        super.onTerminate()

        // onTerminate is only called in emulated processes, so this shutdown does not run on real
        // devices.
        MmmClient.getInstance().terminate()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {


    }

    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Clearing only when the paused activity is the tracked one means a late pause of an older
        // activity cannot wipe the newer reference.
        if (activity == currentActivity)
            currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}

/*
 * Checks that the privacy-policy version use case reads the current version from master data
 * fetched through StandIn and copies it into the in-memory preferences. It also checks that
 * PrivacyPolicyVersionChecker compares that copy with the version recorded as accepted in
 * ProximityStore. The test first accepts version "3", then raises the backend's value to "4" and
 * runs the use case again, so acceptance holds only until the next fetch brings a newer version.
 */
package app.privacy

import android.app.Application
import app.chat.master.ContextFileStorage
import app.chat.master.MasterDataFetcher
import app.chat.master.MasterDataTextSource
import app.di2.GetRemoteSettingsUseCase
import app.logging.DebugLogger
import app.masterdata.cache.InMemoryBitmapCache
import app.persistence.ProximityStore
import app.preferences.InMemoryPreferences
import app.testing.StandIn
import app.testing.data
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyPolicyVersionRetrievalUseCaseTest {

    /**
     * The default locale is read before any test changes it, so tearDown can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        // Stops the backend each test started and restores the locale, so later tests in the same
        // JVM see neither change.
        StandIn.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun thePolicyShowsAtStartUntilTheCurrentRemoteVersionIsTheAcceptedOne() = runBlocking {
        // With Portuguese as the default, the backend's "pt" value is the one the use case must
        // return; that is the entry changed to "4" below.
        Locale.setDefault(Locale("pt", "PT"))
        val backend = StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        val settings = GetRemoteSettingsUseCase(
            MasterDataTextSource(ContextFileStorage(context), DebugLogger(), "masterdata", InMemoryBitmapCache()),
            MasterDataFetcher(StandIn.client(), StandIn.resolver()))
        val preferences = InMemoryPreferences()
        val useCase = PrivacyPolicyVersionRetrievalUseCase(settings, preferences)

        // The splash goes on to the start screen only when isCurrentVersionAccepted() is true,
        // i.e. when the version accepted on this device is the current one; otherwise the policy
        // shows.
        val accepted = ProximityStore(DebugLogger(), context)
        val checker = PrivacyPolicyVersionChecker(accepted, preferences)
        assertEquals("3", useCase.run(Unit).data())
        assertEquals("3", preferences.label)
        assertFalse(checker.isCurrentVersionAccepted())
        // Storing "3" under the accepted-version key makes the checker's stored current version
        // and the accepted one equal.
        accepted.putString("net.cybenor.accepted_privacy_policy_version", "3")
        assertTrue(checker.isCurrentVersionAccepted())

        // The next run overwrites preferences.label with "4", so the earlier acceptance of "3"
        // stops counting without the accepted value being touched.
        backend.account.setMasterDataValue("cnf_version_cookies", "pt", "4")
        assertEquals("4", useCase.run(Unit).data())
        assertEquals("4", preferences.label)
        assertFalse(checker.isCurrentVersionAccepted())
    }
}

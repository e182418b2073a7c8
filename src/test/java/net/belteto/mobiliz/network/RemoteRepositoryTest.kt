/*
 * Builds the app's network graph by hand from its provider classes and runs it against the server
 * process that the StubServer rule starts for each test. A single SessionStore is shared: login
 * writes the token and user id into it, the token interceptor reads from it, and the authenticator
 * logs in again with saved credentials or clears it. The tests cover a stored token being used by
 * later calls, the server's error body turned into ApiException2, a re-login after an expired
 * token, a failed re-login that sends the user to LoginActivity, and one announcement page
 * appended through the paging data source.
 */
package net.belteto.mobiliz.network

import android.app.Application
import android.os.Looper
import androidx.paging.PageKeyedDataSource
import app.data.source.AnnouncementPageDataSource
import app.net.interceptor.AuthTokenInterceptor
import app.net.interceptor.ResponseStatusInterceptor
import app.net.interceptor.UserAgentInterceptor
import app.network.ApiService
import app.network.AuthApi
import app.network.RemoteRepository
import app.network.error.ApiException2
import app.session.SessionStore
import com.google.gson.Gson
import coroutines.support.PreferenceWriter
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.ui.home.fragment.announcement.list.AnnouncementViewModel
import network.ApiServiceProvider
import network.AuthenticatorProvider
import network.ConverterModule
import network.OkHttpBuilderProvider
import network.OkHttpClientProvider
import network.RetrofitBuilderProvider
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPreferences
import prefs.AppPreferencesBuilder
import prefs.AppPreferencesImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.SecureStore

/**
 * Robolectric gives each test a fresh Application, so preferences and secure storage begin empty
 * unless a test writes them first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteRepositoryTest {

    @get:Rule
    val server = StubServer()

    private lateinit var app: Application
    private lateinit var session: SessionStore
    private lateinit var repository: RemoteRepository

    // The graph as App builds it: ApiService on Keys.apiUrl(), AuthApi on Keys.baseUrl()
    @Before
    fun setUp() {
        // Anything observed on the Android main-thread scheduler then runs inline on the test
        // thread, so blockingGet does not wait on a main looper that nothing drains.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        app = RuntimeEnvironment.getApplication()
        // The process-wide AppPreferences instance is set again in every setUp, so each test's
        // instance is bound to that test's new Application.
        AppPreferences.instance = AppPreferencesImpl(AppPreferencesBuilder().apply { context = app })
        session = SessionStore(app)
        val gson = Gson()
        val module = ConverterModule()
        // Each of these Providers builds a new object on every get(), but all the token and
        // user-agent interceptors read the same session.
        val logging = Provider { HttpLoggingInterceptor() }
        val tokenInterceptor = Provider { AuthTokenInterceptor(session) }
        val userAgent = Provider { UserAgentInterceptor(app, session) }
        // A new OkHttpClient on each get(); only the AuthApi Retrofit below uses it.
        val client = Provider { OkHttpClientProvider(module, Provider { app }, logging, tokenInterceptor, userAgent).get() as OkHttpClient }
        // AuthApi runs on its own Retrofit and client, separate from ApiService, and the
        // authenticator logs in again through it.
        val authApi = (RetrofitBuilderProvider(module, client, Provider { Retrofit.Builder() }).get() as Retrofit).create(AuthApi::class.java)
        val authenticator = AuthenticatorProvider(module, Provider { authApi }, Provider { session }, Provider { app }).get() as Authenticator
        // ApiService gets its own client builder, the authenticator, the token and user-agent
        // interceptors, and a ResponseStatusInterceptor that parses error bodies with the same
        // Gson instance.
        val api = ApiServiceProvider(
            module, Provider { Retrofit.Builder() }, Provider { OkHttpBuilderProvider().get() as OkHttpClient.Builder }, logging,
            Provider { GsonConverterFactory.create(gson) }, Provider { authenticator }, tokenInterceptor, userAgent,
            Provider { ResponseStatusInterceptor(gson) }, Provider { app }, Provider { session },
        ).get() as ApiService
        // The repository gets the same session that the interceptors and the authenticator use, so
        // a token saved at login is the one later requests send.
        repository = RemoteRepository(api, gson, session, app)
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun loginStoresTheTokenThatLaterCallsCarry() {
        val user = repository.login("ayse.demir", "Test1234").blockingGet()

        // The token from the login answer is what the session now holds.
        assertEquals(user.userToken, session.token)
        // userId is read from SessionStore itself and not from this instance.
        assertEquals(user.id, SessionStore.userId)
        // getNews is called with no explicit token, so the request is only accepted if the
        // interceptor adds the token saved at login; the server lists two news items for page 1
        // with page size 20.
        assertEquals(2, repository.mapResponse(repository.api.getNews(false, 1, 20)).blockingGet().items.size)
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() {
        // assertThrows returns the thrown exception so its message and parsed body can be checked.
        val error = assertThrows(ApiException2::class.java) { repository.login("ayse.demir", "wrong").blockingGet() }

        assertEquals("The user name or password is incorrect.", error.message)
        // body is the server's error object parsed into the exception, and code is the status from
        // that body.
        assertEquals(400, error.body?.code)
    }

    @Test
    fun unauthorizedCallLogsInAgainWithTheSavedCredentials() {
        // The saved user name and password are what the authenticator uses to log in again.
        SecureStore.save("john.smith", "km_username")
        SecureStore.save("Secret55", "km_password")
        // The token is written straight to storage as "expired", so the first announcements
        // request is refused and the re-login path runs.
        PreferenceWriter.write("expired", "km_token")

        // The result still comes back because, after the refusal, the request is repeated with the
        // token from the new login.
        val announcements = repository.mapResponse(repository.api.getAnnouncements(1, 20)).blockingGet()

        assertEquals(2, announcements.items?.size)
        // A new token has replaced "expired".
        assertNotEquals("expired", session.token)
    }

    @Test
    fun failedReloginClearsTheSessionAndOpensLogin() {
        SecureStore.save("john.smith", "km_username")
        // This password does not match the saved user's, so the re-login after the refusal is
        // rejected too.
        SecureStore.save("changed", "km_password")
        PreferenceWriter.write("expired", "km_token")
        // Remind-me is set on so the test can see it turned off once the re-login fails.
        session.storage.save(true, "km_remind_me")

        // The failed re-login reaches the caller as ApiException2 rather than as a result.
        assertThrows(ApiException2::class.java) { repository.mapResponse(repository.api.getNotifications()).blockingGet() }

        assertEquals("", session.token)
        assertEquals(false, session.KM_REMIND_ME)
        // nextStartedActivity takes the most recent startActivity intent from Robolectric's queue,
        // here the one opening LoginActivity.
        assertEquals("net.belteto.mobiliz.ui.login.LoginActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun laterAnnouncementPageIsAppendedAndEndsPagingOnTheLastPage() {
        // Logging in first stores the token that the page request needs.
        repository.login("ayse.demir", "Test1234").blockingGet()
        // The list starts empty, so after the load its size is exactly the number of rows
        // appended.
        val listViewModel = AnnouncementViewModel(repository).apply { announcements.value = arrayListOf() }
        val loaded = CountDownLatch(1)
        // Starts at -1 so that a null afterwards shows onResult ran and passed null as the next
        // key.
        var nextKey: Int? = -1
        val callback = object : PageKeyedDataSource.LoadCallback<Int, Announcement>() {
            override fun onResult(data: List<Announcement>, adjacentPageKey: Int?) {
                nextKey = adjacentPageKey
                loaded.countDown()
            }
        }

        // LoadParams(1, 100) asks for the page after key 1 with a requested size of 100.
        AnnouncementPageDataSource(listViewModel).loadAfter(PageKeyedDataSource.LoadParams(1, 100), callback)

        // The load may finish on another thread, so the latch waits up to 10 seconds for onResult.
        assertEquals(true, loaded.await(10, TimeUnit.SECONDS))
        // Running the main looper delivers any value update posted to it, so the LiveData is
        // current before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, listViewModel.announcements.value?.size)
        // A null adjacent key tells paging there is no later page, so loading stops here.
        assertNull(nextKey)
    }
}

/*
 * Checks the COVID-19 status rules on CovidViewModel alone, without a screen. setUp injects a bare
 * Screen holder through LoginInjector to get the ViewModel factory, then creates the model from
 * it. Each test must log in through the model's own dataManager before calling fetchCovidData, so
 * that the fetch has a session. Results arrive asynchronously, so every step polls with idleUntil
 * before asserting. The upload test shows two outcomes: a refused file reports on uiState and
 * leaves state as it was, while an accepted PDF changes only the PCR record.
 */
package net.belteto.mobiliz.covid

import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.network.RemoteRepository
import dagger.android.AndroidInjector
import di.LoginInjector
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import net.belteto.mobiliz.App
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.idleUntil
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel.CovidUiState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the COVID-19 status screen rests on, through its view model and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CovidStatusRulesTest {

    @get:Rule
    val server = StubServer()

    /**
     * Screen exists only as an injection target: inject fills viewModelFactory, and reading that
     * field earlier throws UninitializedPropertyAccessException.
     */
    class Screen {
        @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    }

    private lateinit var model: CovidViewModel

    @Before
    fun setUp() {
        val screen = Screen()
        @Suppress("UNCHECKED_CAST")
        (LoginInjector((RuntimeEnvironment.getApplication() as App).applicationInjector()).get() as AndroidInjector.Factory<Any>)
            .create(screen).inject(screen)
        // Calling the factory directly, with no ViewModelStore, gives each test a fresh model.
        model = screen.viewModelFactory.create(CovidViewModel::class.java)
    }

    private fun logIn(repository: RemoteRepository, user: String, password: String) {
        // The answer would wait for the main thread, which blockingGet holds
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        repository.login(user, password).blockingGet()
        // The scheduler is restored right after the login, so fetches and uploads run on the real
        // main looper and are awaited with idleUntil.
        RxAndroidPlugins.reset()
    }

    @Test
    fun anEmployeeWithoutARecordSeesTheEmptyState() {
        // This account is expected to have no record, which is why the state should be the empty
        // one.
        logIn(model.dataManager, "mehmet.kaya", "Pass9876")

        model.fetchCovidData()
        idleUntil { model.state.value != null }

        assertTrue(model.state.value is CovidUiState.OnCovidResponseEmpty)
    }

    @Test
    fun anUploadedPcrTestIsShownAsInReview() {
        logIn(model.dataManager, "ayse.demir", "Test1234")
        model.fetchCovidData()
        idleUntil { model.state.value != null }
        // The cast throws if the fetch came back empty instead.
        assertEquals(0, (model.state.value as CovidUiState.OnCovidResponse).covidResponse.pcrTest?.processStatus)

        // A file that is no PDF is refused: an API error, the status stays as it was
        model.fileType = "2"
        model.downloadPdf(MultipartBody.Part.createFormData("file", "notes.txt", "notes".toRequestBody("text/plain".toMediaType())))
        idleUntil { model.uiState.value is BaseViewModel.State.ActionEvent }
        assertTrue(model.uiState.value is BaseViewModel.State.ActionEvent)
        assertEquals(0, (model.state.value as CovidUiState.OnCovidResponse).covidResponse.pcrTest?.processStatus)

        model.downloadPdf(MultipartBody.Part.createFormData("file", "pcr.pdf", "%PDF-1.4 test".toRequestBody("application/pdf".toMediaType())))
        idleUntil { (model.state.value as? CovidUiState.OnCovidResponse)?.covidResponse?.pcrTest?.processStatus == 9 }
        val status = (model.state.value as CovidUiState.OnCovidResponse).covidResponse
        assertEquals(9, status.pcrTest?.processStatus)
        // The vaccination card stays at 1 because the PCR upload touches only its own record.
        assertEquals(1, status.vaccinationCard?.processStatus)
    }
}

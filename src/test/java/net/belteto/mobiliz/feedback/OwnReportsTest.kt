package net.belteto.mobiliz.feedback

import androidx.lifecycle.ViewModelProvider
import app.network.RemoteRepository
import feedback.DangerFeedbackListViewModel
import feedback.FeedBackListViewModel
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import net.belteto.mobiliz.App
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.food.FoodListViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The own-report lists and the food menu through the App's graph against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OwnReportsTest {

    @get:Rule
    val server = StubServer()

    private lateinit var repository: RemoteRepository
    private lateinit var factory: ViewModelProvider.Factory

    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val component = (RuntimeEnvironment.getApplication() as App).applicationInjector()
        repository = component.repositoryProvider.get() as RemoteRepository
        factory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        repository.login("ayse.demir", "Test1234").blockingGet()
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    private fun send(vararg fields: Pair<String, String>) =
        repository.mapResponse(repository.api.postFeedback(fields.associate { it.first to it.second.toRequestBody("text/plain".toMediaType()) }, null)).blockingGet()

    @Test
    fun dangerReportsAndFeedbackAreListedApart() {
        send("CategoryId" to "2", "UnitId" to "7", "Comment" to "Wet floor", "CompanyId" to "C1", "LocationId" to "L1", "ClassId" to "1")
        send("CategoryId" to "1", "UnitId" to "7", "Comment" to "Tasty", "CompanyId" to "C1", "LocationId" to "L1", "StarLevel" to "4")

        val danger = factory.create(DangerFeedbackListViewModel::class.java).loadPage(1, 10).blockingGet()
        val feedback = factory.create(FeedBackListViewModel::class.java).loadPage(1, 10).blockingGet()

        assertEquals(listOf("Wet floor"), danger.items?.map { it.comment })
        assertEquals(listOf("Tasty"), feedback.items?.map { it.comment })
    }

    // The answer arrives on the main looper, which the test thread runs
    private fun awaitState(viewModel: FoodListViewModel) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (viewModel.state.value != null) return
            Thread.sleep(50)
        }
    }

    @Test
    fun foodMenuIsGroupedByMealAndAWeekendHasNone() {
        RxAndroidPlugins.reset()
        val viewModel = factory.create(FoodListViewModel::class.java)
        viewModel.date = "2026-12-16"
        viewModel.getFoodList()
        awaitState(viewModel)
        val rows = (viewModel.state.value as FoodListViewModel.FoodListUiState.OnFoodListData).foodList!!
        assertEquals(listOf("Breakfast", null, "Lunch", null, null, "Dinner", null), rows.map { it.meal })

        viewModel.date = "2026-12-19"
        viewModel.state.value = null
        viewModel.getFoodList()
        awaitState(viewModel)
        assertEquals(FoodListViewModel.FoodListUiState.ErrorState, viewModel.state.value)
    }
}

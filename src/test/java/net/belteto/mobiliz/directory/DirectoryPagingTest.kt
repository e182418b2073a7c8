/*
 * Loads the employee directory a page at a time through EmployeePagingSource. The source is built
 * on an EmployeeListViewModel taken from the App's injector after a real login. The data source
 * answers through callbacks, so firstPage and the second-page load turn them into
 * CompletableFutures and wait up to ten seconds. The served directory is expected to hold 17
 * employees, split into pages of 15 and 2, and the search is expected to match one person.
 */
package net.belteto.mobiliz.directory

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PageKeyedDataSource
import app.employees.paging.EmployeeDataSource
import app.network.RemoteRepository
import employees.EmployeePagingSource
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import net.belteto.mobiliz.App
import net.belteto.mobiliz.data.model.Employee
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone directory's pages (15 a page) through the App's graph against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DirectoryPagingTest {

    @get:Rule
    val server = StubServer()

    private lateinit var viewModel: EmployeeListViewModel

    @Before
    fun setUp() {
        // The handler is set for the whole test and reset in tearDown, so main-thread work in the
        // login and the loads runs inline.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The login below finishes through blockingGet before the view model is created, so the
        // loads find a session.
        val component = (RuntimeEnvironment.getApplication() as App).applicationInjector()
        (component.repositoryProvider.get() as RemoteRepository).login("ayse.demir", "Test1234").blockingGet()
        viewModel = (component.viewModelFactoryProvider.get() as ViewModelProvider.Factory).create(EmployeeListViewModel::class.java)
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    private fun firstPage(source: EmployeeDataSource): Pair<List<Employee>, Int?> {
        val page = CompletableFuture<Pair<List<Employee>, Int?>>()
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(15, false), object : PageKeyedDataSource.LoadInitialCallback<Int, Employee>() {
            // The positional overload forwards to the plain one, so either way of answering
            // completes the future.
            override fun onResult(data: List<Employee>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = onResult(data, previousPageKey, nextPageKey)
            override fun onResult(data: List<Employee>, previousPageKey: Int?, nextPageKey: Int?) { page.complete(data to nextPageKey) }
        })
        // This throws TimeoutException if no page arrives within ten seconds.
        return page.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun secondPageIsLoadedAndIsTheLast() {
        val source = EmployeePagingSource(viewModel).create() as EmployeeDataSource
        val (first, next) = firstPage(source)
        assertEquals(15, first.size)
        // Two pages: the first one leads to page 2
        assertEquals(2, next)

        val second = CompletableFuture<Pair<List<Employee>, Int?>>()
        // The load asks for key 2 with 15 per page. The two employees left make 17 in all, and the
        // null adjacent key marks the last page.
        source.loadAfter(PageKeyedDataSource.LoadParams(2, 15), object : PageKeyedDataSource.LoadCallback<Int, Employee>() {
            override fun onResult(data: List<Employee>, adjacentPageKey: Int?) { second.complete(data to adjacentPageKey) }
        })
        val (rest, after) = second.get(10, TimeUnit.SECONDS)
        assertEquals(2, rest.size)
        assertNull(after)
    }

    @Test
    fun searchNarrowsTheDirectory() {
        // The query is set before the data source is created, since the search test relies on it
        // being in place at load time.
        viewModel.searchQuery = "kaya"
        val (found, next) = firstPage(EmployeePagingSource(viewModel).create() as EmployeeDataSource)
        assertEquals(listOf("Mehmet Kaya"), found.map { it.nameLastName })
        assertNull(next)
    }
}

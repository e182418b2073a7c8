package net.belteto.mobiliz.graph

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.session.SessionStore
import dagger.android.AndroidInjector
import di.LoginInjector
import javax.inject.Inject
import net.belteto.mobiliz.App
import net.belteto.mobiliz.ui.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    // Stands for a screen: the fields a screen's base classes mark @Inject
    class Screen {
        @Inject lateinit var appPrefs: SessionStore
        @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    }

    class Outside : ViewModel()

    @Test
    fun appGraphInjectsScreensAndHandsThemTheirViewModels() {
        // The application the manifest names, started by Robolectric: its onCreate built the graph
        val app = RuntimeEnvironment.getApplication() as App
        val screen = Screen()
        @Suppress("UNCHECKED_CAST")
        val injector = LoginInjector(app.applicationInjector()).get() as AndroidInjector.Factory<Any>
        injector.create(screen).inject(screen)

        val login = screen.viewModelFactory.create(LoginViewModel::class.java)
        assertNotNull(login.appDataManager.api)
        assertEquals(screen.appPrefs.javaClass, login.appPrefs.javaClass)
        // The screens hand their arguments over through initialize(); the view model's own hook reads them
        login.initialize(Bundle().apply { putString("emergencyId", "42") })
        assertEquals("42", login.emergencyId)

        val error = assertThrows(IllegalArgumentException::class.java) {
            screen.viewModelFactory.create(Outside::class.java)
        }
        assertEquals("unknown model class ${Outside::class.java}", error.message)
    }
}

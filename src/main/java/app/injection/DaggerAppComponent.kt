/*
 * Holds the app's object graph as one lateinit provider per object; each property must be assigned
 * before it is read. inject reads only the nine injector-factory providers. It puts them in a map
 * keyed by class name and installs a DispatchingAndroidInjector built from that map on the
 * application. None of the remaining providers are read here, so injecting the App does not depend
 * on them.
 */
package app.injection

import app.network.AuthApi
import app.session.SessionStore
import appmodule.InstanceFactory
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import net.belteto.mobiliz.App
import net.belteto.mobiliz.data.local.room.NotificationDatabase
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The app's object graph, wired by hand in App.applicationInjector(): one provider per object.
 * Injecting the application hands it the injectors of its activities and services, keyed by
 * class name.
 */
class DaggerAppComponent : AndroidInjector<App> {

    /**
     * These are the nine injector-factory providers that inject puts into its map. If any of them
     * is unassigned when inject runs, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var agreementInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var emergencyInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var forgotPasswordInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var homeInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var loginInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var messagingInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var pushInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var splashInjectorProvider: Provider<AndroidInjector.Factory<*>>
    lateinit var webViewInjectorProvider: Provider<AndroidInjector.Factory<*>>

    /**
     * This wraps the application instance. Unlike the neighbouring properties, its type is the
     * app's own InstanceFactory rather than Provider.
     */
    lateinit var applicationProvider: InstanceFactory
    lateinit var sessionProvider: Provider<SessionStore>
    /**
     * By its type parameter this supplies a Retrofit.Builder. Use the type, not the property name,
     * when wiring it.
     */
    lateinit var httpClientBuilderProvider: Provider<Retrofit.Builder>
    /**
     * By its type parameter this supplies an OkHttpClient.Builder.
     */
    lateinit var retrofitBuilderProvider: Provider<OkHttpClient.Builder>
    lateinit var loggingInterceptorProvider: Provider<HttpLoggingInterceptor>
    /**
     * By its type parameter this supplies a Retrofit Converter.Factory.
     */
    lateinit var interceptorProvider: Provider<Converter.Factory>
    lateinit var authTokenInterceptorProvider: Provider<*>
    lateinit var userAgentInterceptorProvider: Provider<*>
    lateinit var okHttpClientProvider: Provider<OkHttpClient>
    lateinit var retrofitProvider: Provider<*>
    lateinit var apiServiceProvider: Provider<AuthApi>
    lateinit var tokenAuthenticatorProvider: Provider<Authenticator>
    lateinit var gsonProvider: Provider<*>
    lateinit var apiProvider: Provider<*>
    lateinit var repositoryProvider: Provider<*>
    lateinit var databaseProvider: Provider<NotificationDatabase>
    lateinit var databaseDaoProvider: Provider<*>
    lateinit var notificationStoreProvider: Provider<*>
    lateinit var resourcesProvider: Provider<*>
    lateinit var analyticsManagerProvider: Provider<*>
    lateinit var viewModelFactoryProvider: Provider<*>

    /**
     * These are the view model providers, typed only as Provider<Any>. Nothing in this class reads
     * them.
     */
    lateinit var splashViewModelProvider: Provider<Any>
    lateinit var loginViewModelProvider: Provider<Any>
    lateinit var agreementViewModelProvider: Provider<Any>
    lateinit var homeViewModelProvider: Provider<Any>
    lateinit var newsViewModelProvider: Provider<Any>
    lateinit var surveyViewModelProvider: Provider<Any>
    lateinit var confirmViewModelProvider: Provider<Any>
    lateinit var confirmRequestViewModelProvider: Provider<Any>
    lateinit var explicitConsentViewModelProvider: Provider<Any>
    lateinit var announcementViewModelProvider: Provider<Any>
    lateinit var announcementDetailViewModelProvider: Provider<Any>
    lateinit var otherViewModelProvider: Provider<Any>
    lateinit var newsDetailViewModelProvider: Provider<Any>
    lateinit var notificationViewModelProvider: Provider<Any>
    lateinit var corporateDiscountCategoriesListViewModelProvider: Provider<Any>
    lateinit var corporateDiscountListViewModelProvider: Provider<Any>
    lateinit var corporateDiscountDetailViewModelProvider: Provider<Any>
    lateinit var sustainabilityCategoriesViewModelProvider: Provider<Any>
    lateinit var corporateDiscountListViewModel2Provider: Provider<Any>
    lateinit var corporateDiscountDetailListViewModelProvider: Provider<Any>
    lateinit var formViewModelProvider: Provider<Any>
    lateinit var surveyStartViewModelProvider: Provider<Any>
    lateinit var surveyQuestionViewModelProvider: Provider<Any>
    lateinit var surveyAnswerViewModelProvider: Provider<Any>
    lateinit var surveyResultViewModelProvider: Provider<Any>
    lateinit var surveyCompleteViewModelProvider: Provider<Any>
    lateinit var daldaZoTypeListViewModelProvider: Provider<Any>
    lateinit var employeeListViewModelProvider: Provider<Any>
    lateinit var foodListViewModelProvider: Provider<Any>
    lateinit var confirmDetailViewModelProvider: Provider<Any>
    lateinit var confirmHistoryViewModelProvider: Provider<Any>
    lateinit var confirmDetailRequestFormViewModelProvider: Provider<Any>
    lateinit var shuttleSelectViewModelProvider: Provider<Any>
    lateinit var shuttleListViewModelProvider: Provider<Any>
    lateinit var shuttleDetailViewModelProvider: Provider<Any>
    lateinit var covidViewModelProvider: Provider<Any>
    lateinit var preferencesViewModelProvider: Provider<Any>
    lateinit var preferenceChoiceViewModelProvider: Provider<Any>
    lateinit var successPostPrefViewModelProvider: Provider<Any>
    lateinit var prefWebViewViewModelProvider: Provider<Any>
    lateinit var preferenceSummaryViewModelProvider: Provider<Any>
    lateinit var preferenceSelectionViewModelProvider: Provider<Any>
    lateinit var preferenceStartViewModelProvider: Provider<Any>
    lateinit var feedBackViewModelProvider: Provider<Any>
    lateinit var notificationSettingsViewModelProvider: Provider<Any>
    lateinit var reservationCategoriesViewModelProvider: Provider<Any>
    lateinit var reservationViewModelProvider: Provider<Any>
    lateinit var reservationDetailsViewModelProvider: Provider<Any>
    lateinit var myReservationsViewModelProvider: Provider<Any>
    lateinit var vCardViewModelProvider: Provider<Any>
    lateinit var dangerFeedbackViewModelProvider: Provider<Any>
    lateinit var contentViewModelProvider: Provider<Any>

    /**
     * The nine string keys cover activities, services and fragments. Each provider's get runs only
     * when an object of that exact class name is injected, so each factory is created lazily.
     * Injecting a class whose name is not listed makes the dispatching injector throw
     * IllegalArgumentException. Renaming or moving one of these classes therefore requires
     * updating its key here.
     */
    override fun inject(instance: App) {
        val injectors = mapOf(
            "net.belteto.mobiliz.ui.agreement.AgreementActivity" to agreementInjectorProvider,
            "net.belteto.mobiliz.ui.emergency.EmergencyFragment" to emergencyInjectorProvider,
            "net.belteto.mobiliz.ui.forgotComputerPassword.ForgotComputerPasswordFragment" to forgotPasswordInjectorProvider,
            "net.belteto.mobiliz.ui.home.HomeActivity" to homeInjectorProvider,
            "net.belteto.mobiliz.ui.login.LoginActivity" to loginInjectorProvider,
            "net.belteto.mobiliz.service.MyFirebaseMessagingService" to messagingInjectorProvider,
            "net.belteto.mobiliz.service.MyPushService" to pushInjectorProvider,
            "net.belteto.mobiliz.ui.splash.SplashActivity" to splashInjectorProvider,
            "net.belteto.mobiliz.ui.home.fragment.webview.WebViewFragment" to webViewInjectorProvider,
        )
        // The first map passed to newInstance holds class-keyed factories and is empty, so all
        // lookups go through the string-keyed map. The result is stored on the App as its
        // androidInjector, which later injections use.
        DaggerApplication_MembersInjector.injectAndroidInjector(
            instance, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), injectors)
        )
    }
}

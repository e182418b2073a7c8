/*
 * Starts the application process in three steps: attachBaseContext installs MultiDex, then
 * onCreate lets dagger.android call applicationInjector, then runs AppInitializer.init and
 * rebuilds the AppPreferences singleton. applicationInjector builds the graph by hand on one
 * DaggerAppComponent. It assigns each provider field in dependency order: the Application instance
 * and session first, then the HTTP interceptors, OkHttp client, Retrofit and API services, then
 * the repository and local database chain, then the view model providers. Those providers are
 * gathered into a map keyed by class, and one cached factory is built over that map. The
 * component's fields are the state all providers share, and the module objects made at the top are
 * passed to every factory that needs them.
 */
package net.belteto.mobiliz

import agreement.AgreementViewModelFactory
import appmodule.AppDependencyFactory
import appmodule.AppModule
import appmodule.InstanceFactory
import appmodule.ProvidedValueFactory
import auth.AuthenticatorFactory
import categories.CategoriesViewModelFactory
import common.CommonFactory
import confirm.ConfirmViewModelFactory
import app.confirm.history.ConfirmDetailFormHistoryViewModel
import app.dialog.ConfirmDetailRequestFormViewModel
import confirmrequestform.ConfirmDetailRequestFormViewModelFactory
import app.viewmodel.RepositoryViewModel
import data.RepositoryFactory
import detaillist.DetailListViewModelFactory
import di.AgreementInjector
import app.injection.DaggerAppComponent
import di.EmergencyInjector
import di.ForgotPasswordInjector
import di.HomeInjector
import di.LoginInjector
import di.MessagingInjector
import di.PushInjector
import app.injection.ProviderFactory
import di.SplashInjector
import di.WebViewInjector
import discountdetail.DiscountDetailViewModelFactory
import dagger.android.DaggerApplication
import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import food.FoodListViewModelFactory
import form.FormViewModel
import home.HomeViewModelFactory
import login.LoginViewModelFactory
import nav.NavFactory
import navigation.NavigationModule
import network.ApiServiceProvider
import network.ServiceProvider
import network.HttpClientBuilderFactory
import network.InterceptorFactory
import network.LoggingInterceptorFactory
import network.ConverterModule
import network.OkHttpClientProvider
import network.OkHttpBuilderProvider
import network.RetrofitBuilderProvider
import network.AuthenticatorProvider
import news.NewsViewModelFactory
import app.ui.clicks.AuthSessionHolder
import other.OtherViewModelFactory
import preference.PreferenceFactory
import app.preferences.InsurancePreferenceViewModel
import prefs.AppPreferences
import prefs.AppPreferencesBuilder
import prefs.AppPreferencesImpl
import providers.ProvidersModule
import app.reservation2.ReservationViewModel
import reservations.ReservationViewModelFactory
import screen.ScreenFactory
import shuttle.ShuttleFactory
import app.ui.preferences.PreferencesInfoState
import app.ui.preferences.PreferencesProviderFactory
import splash.SplashViewModelFactory
import startup.AppInitializer
import survey.navargs.SurveyFinishSavedState
import survey.navargs.SurveyFinishViewModelFactory
import daldazo.DaldaZoViewModel
import surveycomplete.SurveyCompleteViewModelFactory
import surveyquestion.SurveyQuestionViewModelFactory
import net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList.SustainabilityCategoriesListViewModel
import net.belteto.mobiliz.ui.splash.SplashViewModel
import net.belteto.mobiliz.ui.login.LoginViewModel
import net.belteto.mobiliz.ui.agreement.AgreementActivityViewModel
import net.belteto.mobiliz.ui.home.HomeViewModel
import net.belteto.mobiliz.ui.home.fragment.belteto.BeltetoViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.SurveyViewModel
import net.belteto.mobiliz.ui.home.fragment.confirm.ConfirmViewModel
import net.belteto.mobiliz.ui.home.fragment.confirm.request.ConfirmRequestViewModel
import net.belteto.mobiliz.ui.home.fragment.explicitconsent.ExplicitConsentViewModel
import net.belteto.mobiliz.ui.home.fragment.announcement.list.AnnouncementViewModel
import net.belteto.mobiliz.ui.home.fragment.announcement.detail.AnnouncementDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.other.OtherViewModel
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.NewsDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.CorporateDiscountCategoriesListViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListViewModel2
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListViewModel
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListViewModel
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel
import net.belteto.mobiliz.ui.home.fragment.food.FoodListViewModel
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectViewModel
import net.belteto.mobiliz.ui.home.fragment.shuttle.list.ShuttleListViewModel
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref.SuccessPostPrefViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew.PrefWebViewViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel as PreferenceSelectionViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsViewModel
import net.belteto.mobiliz.ui.home.fragment.vcard.VCardViewModel
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import android.content.Context
import androidx.databinding.ObservableBoolean
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import app.network.AuthApi
import javax.inject.Provider
import androidx.databinding.ObservableInt
import androidx.multidex.MultiDex

/**
 * Combines three jobs: MultiDex setup, the dependency graph returned by applicationInjector(), and the shared
 * AppPreferences instance. The class is open, but its overrides are final, so subclasses inherit
 * them unchanged.
 */
open class App : DaggerApplication() {

    /**
     * Android calls this after constructing the App and before Application.onCreate or any content
     * provider's onCreate, so MultiDex is in place for everything that follows.
     */
    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must follow super.attachBaseContext, because MultiDex.install needs the base context
        // that call attaches; on runtimes with native multidex support the call does nothing.
        MultiDex.install(this)
    }

    /**
     * Property initializers and init blocks run in declaration order while the App is constructed,
     * so this runs before pendingText, observableIndex and observableFlag are set, and before
     * attachBaseContext.
     */
    init {
        // Created and immediately discarded
        ObservableInt()
    }

    /**
     * Nullable and mutable, starting as null, so any reader must handle the null case.
     */
    var pendingText: String? = null

    // Builds the dependency graph and registers the view model providers by class.
    public final override fun applicationInjector(): DaggerAppComponent {
        // Each module object is made once per graph build and shared by every factory it is passed
        // to below; networkModule reaches the client builder, OkHttp, Retrofit and API factories,
        // and appModule the database chain.
        val providersModule = ProvidersModule(1)
        val navigationModule = NavigationModule(19)
        val networkModule = ConverterModule()
        val appModule = AppModule()
        // The component's fields are filled one by one below. Each factory is handed the value a
        // field holds when that factory is constructed, so a field must be assigned before any
        // line that passes it.
        val component = DaggerAppComponent()
        // The nine injector providers receive the component itself rather than individual provider
        // fields.
        component.agreementInjectorProvider = AgreementInjector(component)
        component.emergencyInjectorProvider = EmergencyInjector(component)
        component.forgotPasswordInjectorProvider = ForgotPasswordInjector(component)
        component.homeInjectorProvider = HomeInjector(component)
        component.loginInjectorProvider = LoginInjector(component)
        component.messagingInjectorProvider = MessagingInjector(component)
        component.pushInjectorProvider = PushInjector(component)
        component.splashInjectorProvider = SplashInjector(component)
        component.webViewInjectorProvider = WebViewInjector(component)
        // applicationProvider is assigned at once because sessionProvider on the next line takes
        // it, as do userAgentInterceptorProvider, the OkHttp client, the API and the repository.
        val applicationProvider = InstanceFactory(this, 4)
        component.applicationProvider = applicationProvider
        // DoubleCheck makes this a lazy singleton: the wrapped factory is asked once on the first
        // get(), and every later get() returns that same session, so the interceptors, the
        // authenticator, the repository and the view models share one. AppDependencyFactory is
        // used again for databaseProvider, there with appModule first.
        component.sessionProvider = DoubleCheck.provider(AppDependencyFactory(applicationProvider))
        // The DoubleCheck wrappers here cache the client builder, the Retrofit-side builder, the
        // logging interceptor and the interceptor, so each is created at most once per graph.
        component.httpClientBuilderProvider = DoubleCheck.provider(HttpClientBuilderFactory(networkModule))
        component.retrofitBuilderProvider = DoubleCheck.provider(OkHttpBuilderProvider()) as Provider<OkHttpClient.Builder>
        component.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory())
        component.interceptorProvider = DoubleCheck.provider(InterceptorFactory())
        // Unlike the providers around it, this one and userAgentInterceptorProvider are not
        // wrapped in DoubleCheck, so this code adds no caching to them. NewsViewModelFactory also
        // builds newsViewModelProvider and preferenceStartViewModelProvider, there from
        // repositoryProvider with other integers, so a constructor change reaches all three.
        val authTokenInterceptorProvider = NewsViewModelFactory(component.sessionProvider, 1)
        component.authTokenInterceptorProvider = authTokenInterceptorProvider
        // AuthenticatorFactory takes the Application and session providers, which is why both are
        // assigned above it.
        val userAgentInterceptorProvider = AuthenticatorFactory(component.applicationProvider, component.sessionProvider)
        component.userAgentInterceptorProvider = userAgentInterceptorProvider
        // The OkHttp client takes the logging interceptor, the auth token interceptor and the
        // user agent interceptor. All three must be assigned before this call, and so must sessionProvider,
        // which the auth token and the user agent interceptors take.
        component.okHttpClientProvider = DoubleCheck.provider(
            OkHttpClientProvider(
                networkModule,
                component.applicationProvider,
                component.loggingInterceptorProvider,
                authTokenInterceptorProvider,
                userAgentInterceptorProvider
            )
        ) as Provider<OkHttpClient>
        // retrofitProvider takes the OkHttp client provider and the HTTP client builder provider,
        // so it must follow both; the single cached instance it yields is what apiServiceProvider
        // is built from.
        component.retrofitProvider = DoubleCheck.provider(
            RetrofitBuilderProvider(networkModule, component.okHttpClientProvider, component.httpClientBuilderProvider)
        )
        // tokenAuthenticatorProvider takes this provider, so the authenticator must stay after
        // this line. ServiceProvider is used again for notificationSettingsViewModelProvider with
        // repositoryProvider and sessionProvider.
        component.apiServiceProvider = DoubleCheck.provider(ServiceProvider(networkModule, component.retrofitProvider)) as Provider<AuthApi>
        // The token authenticator is passed only to ApiServiceProvider; the OkHttp client assigned
        // above never receives it.
        component.tokenAuthenticatorProvider = DoubleCheck.provider(
            AuthenticatorProvider(networkModule, component.apiServiceProvider, component.sessionProvider, component.applicationProvider)
        ) as Provider<Authenticator>
        // CommonFactory also builds analyticsManagerProvider and announcementViewModelProvider
        // with other arguments, so its constructor serves three call sites.
        component.gsonProvider = DoubleCheck.provider(CommonFactory(navigationModule, 2))
        // responseStatusInterceptorProvider is a local value, not a component field, and only ApiServiceProvider
        // receives it.
        val responseStatusInterceptorProvider = InstanceFactory(component.gsonProvider, 1)
        // ApiServiceProvider takes eleven arguments, all assigned above. One of them is
        // responseStatusInterceptorProvider, which is built from gsonProvider, so gsonProvider must come before
        // this call as well.
        component.apiProvider = DoubleCheck.provider(
            ApiServiceProvider(
                networkModule,
                component.httpClientBuilderProvider,
                component.retrofitBuilderProvider,
                component.loggingInterceptorProvider,
                component.interceptorProvider,
                component.tokenAuthenticatorProvider,
                component.authTokenInterceptorProvider,
                component.userAgentInterceptorProvider,
                responseStatusInterceptorProvider,
                component.applicationProvider,
                component.sessionProvider
            )
        )
        // The repository is built over apiProvider, not apiServiceProvider. It is cached by
        // DoubleCheck, so every view model provider below that takes repositoryProvider, and both
        // inline providers near the end, share one repository instance.
        component.repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(component.apiProvider, component.gsonProvider, component.sessionProvider, component.applicationProvider)
        )
        // Database, DAO and local data source form a chain in this order. notificationStoreProvider
        // must exist before the splash, login and home view model providers that take it.
        component.databaseProvider = DoubleCheck.provider(AppDependencyFactory(appModule, component.applicationProvider))
        // Each link takes the previous one: the DAO provider needs databaseProvider, and the store
        // provider needs the DAO provider. All three are cached, so each object is created at most
        // once per graph.
        component.databaseDaoProvider = DoubleCheck.provider(InstanceFactory(appModule, component.databaseProvider))
        // ProvidedValueFactory also builds explicitConsentViewModelProvider and
        // preferenceSummaryViewModelProvider, there from repositoryProvider with an integer.
        component.notificationStoreProvider = DoubleCheck.provider(ProvidedValueFactory(appModule, component.databaseDaoProvider))
        // SplashViewModelFactory appears three times: here with three providers, and for
        // announcementDetailViewModelProvider and shuttleListViewModelProvider with a leading
        // integer and four arguments.
        component.splashViewModelProvider = SplashViewModelFactory(
            component.repositoryProvider, component.sessionProvider, component.notificationStoreProvider
        )
        // analyticsManagerProvider is built from resourcesProvider and is taken by the login
        // provider and many later ones, so both lines must stay ahead of them.
        component.resourcesProvider = DoubleCheck.provider(ProviderFactory(providersModule, component.applicationProvider))
        // analyticsManagerProvider is not wrapped in DoubleCheck, so no caching is added here,
        // whereas resourcesProvider above is cached.
        component.analyticsManagerProvider = CommonFactory(component.resourcesProvider, 1)
        component.loginViewModelProvider = LoginViewModelFactory(
            component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider, component.notificationStoreProvider
        )
        // AgreementViewModelFactory also builds successPostPrefViewModelProvider and
        // vCardViewModelProvider. The three call sites pass the same two providers and differ only
        // in the trailing integer.
        component.agreementViewModelProvider = AgreementViewModelFactory(component.repositoryProvider, component.sessionProvider, 1)
        // HomeViewModelFactory is reused for preferenceSelectionViewModelProvider. There the
        // second and third arguments are analyticsManagerProvider and sessionProvider, not
        // sessionProvider and notificationStoreProvider, so both call sites must be checked
        // together.
        component.homeViewModelProvider = HomeViewModelFactory(
            component.repositoryProvider, component.sessionProvider, component.notificationStoreProvider
        )
        component.newsViewModelProvider = NewsViewModelFactory(component.repositoryProvider, 2)
        // NavFactory is used for the survey, employee list and confirm detail providers with
        // identical provider arguments; only the leading integer differs.
        component.surveyViewModelProvider = NavFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // ConfirmViewModelFactory likewise covers the confirm, corporate discount list and survey
        // result providers, differing only by the leading integer.
        component.confirmViewModelProvider = ConfirmViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // InstanceFactory is also used for applicationProvider, responseStatusInterceptorProvider,
        // databaseDaoProvider and sustainabilityCategoriesViewModelProvider, so a change to its
        // constructor reaches all five uses.
        component.confirmRequestViewModelProvider = InstanceFactory(component.repositoryProvider, 2)
        component.explicitConsentViewModelProvider = ProvidedValueFactory(component.repositoryProvider, 1)
        component.announcementViewModelProvider = CommonFactory(component.repositoryProvider, 0)
        component.announcementDetailViewModelProvider = SplashViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.otherViewModelProvider = OtherViewModelFactory(component.repositoryProvider, component.sessionProvider)
        // PreferenceFactory, ShuttleFactory and the three-argument FoodListViewModelFactory call
        // take repository, analytics and session in that order, while the four-argument factories
        // take repository, session and analytics after their integer, so argument order must be
        // checked per factory.
        component.newsDetailViewModelProvider = PreferenceFactory(
            component.repositoryProvider, component.analyticsManagerProvider, component.sessionProvider
        )
        // ReservationViewModelFactory also builds reservationViewModelProvider, but from
        // apiProvider instead of repositoryProvider.
        component.notificationViewModelProvider = ReservationViewModelFactory(component.repositoryProvider, 1)
        component.corporateDiscountCategoriesListViewModelProvider = CategoriesViewModelFactory(component.repositoryProvider, 1)
        component.corporateDiscountListViewModelProvider = ConfirmViewModelFactory(
            2, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // DiscountDetailViewModelFactory is used twice, here and for
        // preferenceChoiceViewModelProvider, differing only by the leading integer.
        component.corporateDiscountDetailViewModelProvider = DiscountDetailViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.sustainabilityCategoriesViewModelProvider = InstanceFactory(component.repositoryProvider, 3)
        // SurveyCompleteViewModelFactory serves three call sites, the discount list, survey
        // complete and preferences providers, told apart only by the leading integer.
        component.corporateDiscountListViewModel2Provider = SurveyCompleteViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // DetailListViewModelFactory serves the detail list, survey start and danger feedback
        // providers, again told apart only by the leading integer.
        component.corporateDiscountDetailListViewModelProvider = DetailListViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.formViewModelProvider = ProviderFactory(component.repositoryProvider)
        component.surveyStartViewModelProvider = DetailListViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.surveyQuestionViewModelProvider = SurveyQuestionViewModelFactory(component.repositoryProvider)
        // SurveyFinishViewModelFactory is used twice, here and for
        // confirmHistoryViewModelProvider, both from repositoryProvider with different integers.
        component.surveyAnswerViewModelProvider = SurveyFinishViewModelFactory(component.repositoryProvider, 0)
        component.surveyResultViewModelProvider = ConfirmViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.surveyCompleteViewModelProvider = SurveyCompleteViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // ScreenFactory has four call sites: three view model providers built from
        // repositoryProvider, and viewModelFactoryProvider built from the finished map.
        component.daldaZoTypeListViewModelProvider = ScreenFactory(component.repositoryProvider, 1)
        component.employeeListViewModelProvider = NavFactory(
            2, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // FoodListViewModelFactory is called here with three providers and no integer, and later
        // with a leading integer for the reservation details and my reservations providers, where
        // session comes before analytics.
        component.foodListViewModelProvider = FoodListViewModelFactory(
            component.repositoryProvider, component.analyticsManagerProvider, component.sessionProvider
        )
        component.confirmDetailViewModelProvider = NavFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.confirmHistoryViewModelProvider = SurveyFinishViewModelFactory(component.repositoryProvider, 1)
        component.confirmDetailRequestFormViewModelProvider = ConfirmDetailRequestFormViewModelFactory(
            component.repositoryProvider, component.sessionProvider
        )
        component.shuttleSelectViewModelProvider = ScreenFactory(component.repositoryProvider, 0)
        component.shuttleListViewModelProvider = SplashViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        // PreferencesProviderFactory serves the shuttle detail, pref web view and content
        // providers, each with the same two providers and a different trailing integer.
        component.shuttleDetailViewModelProvider = PreferencesProviderFactory(component.repositoryProvider, component.sessionProvider, 0)
        component.covidViewModelProvider = ScreenFactory(component.repositoryProvider, 2)
        component.preferencesViewModelProvider = SurveyCompleteViewModelFactory(
            2, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.preferenceChoiceViewModelProvider = DiscountDetailViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.successPostPrefViewModelProvider = AgreementViewModelFactory(component.repositoryProvider, component.sessionProvider, 0)
        component.prefWebViewViewModelProvider = PreferencesProviderFactory(component.repositoryProvider, component.sessionProvider, 2)
        component.preferenceSummaryViewModelProvider = ProvidedValueFactory(component.repositoryProvider, 2)
        component.preferenceSelectionViewModelProvider = HomeViewModelFactory(
            component.repositoryProvider, component.analyticsManagerProvider, component.sessionProvider
        )
        component.preferenceStartViewModelProvider = NewsViewModelFactory(component.repositoryProvider, 0)
        component.feedBackViewModelProvider = ShuttleFactory(
            component.repositoryProvider, component.analyticsManagerProvider, component.sessionProvider
        )
        component.notificationSettingsViewModelProvider = ServiceProvider(component.repositoryProvider, component.sessionProvider)
        // CategoriesViewModelFactory is used twice, here and for the corporate discount categories
        // provider, differing only by the integer.
        component.reservationCategoriesViewModelProvider = CategoriesViewModelFactory(component.repositoryProvider, 0)
        // Every other view model provider here gets repositoryProvider; this one gets apiProvider.
        component.reservationViewModelProvider = ReservationViewModelFactory(component.apiProvider, 0)
        component.reservationDetailsViewModelProvider = FoodListViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.myReservationsViewModelProvider = FoodListViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.vCardViewModelProvider = AgreementViewModelFactory(component.repositoryProvider, component.sessionProvider, 2)
        component.dangerFeedbackViewModelProvider = DetailListViewModelFactory(
            2, component.repositoryProvider, component.sessionProvider, component.analyticsManagerProvider
        )
        component.contentViewModelProvider = PreferencesProviderFactory(component.repositoryProvider, component.sessionProvider, 1)
        // Keys are classes and values their providers; the argument sizes the backing map for the
        // expected number of entries.
        val viewModelMapBuilder = MapProviderFactory.builder<Class<*>, Any>(52)
        // A provider is found only under the exact class used as its key here, whatever the
        // component field is called.
        viewModelMapBuilder.put(SplashViewModel::class.java, component.splashViewModelProvider)
        viewModelMapBuilder.put(LoginViewModel::class.java, component.loginViewModelProvider)
        viewModelMapBuilder.put(AgreementActivityViewModel::class.java, component.agreementViewModelProvider)
        viewModelMapBuilder.put(HomeViewModel::class.java, component.homeViewModelProvider)
        viewModelMapBuilder.put(BeltetoViewModel::class.java, component.newsViewModelProvider)
        viewModelMapBuilder.put(SurveyViewModel::class.java, component.surveyViewModelProvider)
        viewModelMapBuilder.put(ConfirmViewModel::class.java, component.confirmViewModelProvider)
        viewModelMapBuilder.put(ConfirmRequestViewModel::class.java, component.confirmRequestViewModelProvider)
        viewModelMapBuilder.put(ExplicitConsentViewModel::class.java, component.explicitConsentViewModelProvider)
        viewModelMapBuilder.put(AnnouncementViewModel::class.java, component.announcementViewModelProvider)
        viewModelMapBuilder.put(AnnouncementDetailViewModel::class.java, component.announcementDetailViewModelProvider)
        viewModelMapBuilder.put(OtherViewModel::class.java, component.otherViewModelProvider)
        viewModelMapBuilder.put(NewsDetailViewModel::class.java, component.newsDetailViewModelProvider)
        viewModelMapBuilder.put(NotificationViewModel::class.java, component.notificationViewModelProvider)
        viewModelMapBuilder.put(
            CorporateDiscountCategoriesListViewModel::class.java, component.corporateDiscountCategoriesListViewModelProvider
        )
        viewModelMapBuilder.put(CorporateDiscountListViewModel::class.java, component.corporateDiscountListViewModelProvider)
        viewModelMapBuilder.put(CorporateDiscountDetailViewModel::class.java, component.corporateDiscountDetailViewModelProvider)
        viewModelMapBuilder.put(SustainabilityCategoriesListViewModel::class.java, component.sustainabilityCategoriesViewModelProvider)
        viewModelMapBuilder.put(CorporateDiscountListViewModel2::class.java, component.corporateDiscountListViewModel2Provider)
        viewModelMapBuilder.put(
            CorporateDiscountDetailListViewModel::class.java, component.corporateDiscountDetailListViewModelProvider
        )
        viewModelMapBuilder.put(FormViewModel::class.java, component.formViewModelProvider)
        viewModelMapBuilder.put(SurveyStartViewModel::class.java, component.surveyStartViewModelProvider)
        viewModelMapBuilder.put(SurveyQuestionViewModel::class.java, component.surveyQuestionViewModelProvider)
        // Lookups use the key class only, so this provider is found under SurveyFinishSavedState.
        // The same holds for the DaldaZoViewModel, PreferencesInfoState,
        // InsurancePreferenceViewModel, AuthSessionHolder and RepositoryViewModel entries, whose
        // keys differ from their field names.
        viewModelMapBuilder.put(SurveyFinishSavedState::class.java, component.surveyAnswerViewModelProvider)
        viewModelMapBuilder.put(SurveyResultViewModel::class.java, component.surveyResultViewModelProvider)
        viewModelMapBuilder.put(DaldaZoViewModel::class.java, component.surveyCompleteViewModelProvider)
        viewModelMapBuilder.put(DaldaZoTypeListViewModel::class.java, component.daldaZoTypeListViewModelProvider)
        viewModelMapBuilder.put(EmployeeListViewModel::class.java, component.employeeListViewModelProvider)
        viewModelMapBuilder.put(FoodListViewModel::class.java, component.foodListViewModelProvider)
        viewModelMapBuilder.put(ConfirmDetailViewModel::class.java, component.confirmDetailViewModelProvider)
        viewModelMapBuilder.put(ConfirmDetailFormHistoryViewModel::class.java, component.confirmHistoryViewModelProvider)
        viewModelMapBuilder.put(ConfirmDetailRequestFormViewModel::class.java, component.confirmDetailRequestFormViewModelProvider)
        viewModelMapBuilder.put(ShuttleSelectViewModel::class.java, component.shuttleSelectViewModelProvider)
        viewModelMapBuilder.put(ShuttleListViewModel::class.java, component.shuttleListViewModelProvider)
        viewModelMapBuilder.put(PreferencesInfoState::class.java, component.shuttleDetailViewModelProvider)
        viewModelMapBuilder.put(CovidViewModel::class.java, component.covidViewModelProvider)
        viewModelMapBuilder.put(PreferencesViewModel::class.java, component.preferencesViewModelProvider)
        // PreferenceChoiceViewModel and the aliased PreferenceSelectionViewModel come from two
        // packages, so they are two distinct keys.
        viewModelMapBuilder.put(PreferenceChoiceViewModel::class.java, component.preferenceChoiceViewModelProvider)
        viewModelMapBuilder.put(SuccessPostPrefViewModel::class.java, component.successPostPrefViewModelProvider)
        viewModelMapBuilder.put(PrefWebViewViewModel::class.java, component.prefWebViewViewModelProvider)
        viewModelMapBuilder.put(InsurancePreferenceViewModel::class.java, component.preferenceSummaryViewModelProvider)
        viewModelMapBuilder.put(PreferenceSelectionViewModel::class.java, component.preferenceSelectionViewModelProvider)
        viewModelMapBuilder.put(PreferenceStartViewModel::class.java, component.preferenceStartViewModelProvider)
        viewModelMapBuilder.put(FeedBackViewModel::class.java, component.feedBackViewModelProvider)
        viewModelMapBuilder.put(AuthSessionHolder::class.java, component.notificationSettingsViewModelProvider)
        viewModelMapBuilder.put(ReservationCategoriesViewModel::class.java, component.reservationCategoriesViewModelProvider)
        viewModelMapBuilder.put(ReservationViewModel::class.java, component.reservationViewModelProvider)
        viewModelMapBuilder.put(ReservationDetailsViewModel::class.java, component.reservationDetailsViewModelProvider)
        viewModelMapBuilder.put(MyReservationsViewModel::class.java, component.myReservationsViewModelProvider)
        viewModelMapBuilder.put(VCardViewModel::class.java, component.vCardViewModelProvider)
        viewModelMapBuilder.put(DangerFeedbackViewModel::class.java, component.dangerFeedbackViewModelProvider)
        // The own-report lists (danger reports, feedback) take the repository alone.
        viewModelMapBuilder.put(feedback.DangerFeedbackListViewModel::class.java, javax.inject.Provider<Any> { feedback.DangerFeedbackListViewModel(component.repositoryProvider.get() as app.network.RemoteRepository) })
        // Built the same way as the entry above, for FeedBackListViewModel.
        viewModelMapBuilder.put(feedback.FeedBackListViewModel::class.java, javax.inject.Provider<Any> { feedback.FeedBackListViewModel(component.repositoryProvider.get() as app.network.RemoteRepository) })
        viewModelMapBuilder.put(RepositoryViewModel::class.java, component.contentViewModelProvider)
        // Building the map calls no provider, so no view model, repository or network object is
        // created here; each is made only when asked for later. Every entry must be put before
        // this call.
        val viewModelMap = viewModelMapBuilder.build()
        // ScreenFactory gets the finished map and is cached, so every view model lookup goes
        // through one factory instance holding this map.
        component.viewModelFactoryProvider = DoubleCheck.provider(ScreenFactory(viewModelMap, 3))
        // During super.onCreate, DaggerApplication injects this App with the returned component.
        return component
    }

    /**
     * super.onCreate runs the dagger.android injection, which calls applicationInjector, so the
     * graph exists and this App is injected before AppInitializer and the preferences are set up.
     */
    public final override fun onCreate() {
        super.onCreate()
        // Runs before the preferences singleton is replaced below, so any read of
        // AppPreferences.instance during this call sees the value it held before onCreate.
        AppInitializer.init(this)
        // The elvis turns a null context into a NullPointerException with a message, instead of
        // passing null into the builder.
        val appContext = applicationContext
            ?: throw NullPointerException("Context should not be null")
        // Clearing first means readers of AppPreferences.instance see null between this line and
        // the assignment below; the new instance is published only once it is fully constructed.
        AppPreferences.instance = null
        val builder = AppPreferencesBuilder()
        // The context must be set on the builder before AppPreferencesImpl is constructed from it.
        builder.context = appContext.applicationContext
        AppPreferences.instance = AppPreferencesImpl(builder)
    }

    /**
     * ObservableInt starts at 0 and ObservableBoolean at false; both are created when the App is
     * constructed, so there is one pair per process.
     */
    val observableIndex = ObservableInt()
    val observableFlag = ObservableBoolean()
}

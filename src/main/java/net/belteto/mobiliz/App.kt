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
import confirmhistory.ConfirmHistoryViewModel
import app.dialog.ConfirmDetailRequestFormViewModel
import confirmrequestform.ConfirmDetailRequestFormViewModelFactory
import content.ContentViewModel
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
import di.SharedFactory
import di.SplashInjector
import di.WebViewInjector
import discountdetail.DiscountDetailViewModelFactory
import f3.b_2
import food.FoodListViewModelFactory
import form.FormViewModel
import home.HomeViewModelFactory
import login.LoginViewModelFactory
import nav.NavFactory
import navigation.NavigationModule
import network.ApiFactory
import network.ApiServiceFactory
import network.HttpClientBuilderFactory
import network.InterceptorFactory
import network.LoggingInterceptorFactory
import network.NetworkModule
import network.OkHttpClientFactory
import network.RetrofitBuilderFactory
import network.RetrofitFactory
import network.ServiceFactory
import news.NewsViewModelFactory
import notificationsettings.NotificationSettingsViewModel
import other.OtherViewModelFactory
import preference.PreferenceFactory
import preferencesummary.PreferenceSummaryViewModel
import prefs.AppPreferences
import prefs.AppPreferencesBuilder
import prefs.AppPreferencesImpl
import providers.ProvidersModule
import app.reservation2.ReservationViewModel
import reservations.ReservationViewModelFactory
import screen.ScreenFactory
import shuttle.ShuttleFactory
import shuttledetail.ShuttleDetailViewModel
import shuttledetail.ShuttleDetailViewModelFactory
import splash.SplashViewModelFactory
import startup.AppInitializer
import surveyanswer.SurveyAnswerViewModel
import surveyanswer.SurveyAnswerViewModelFactory
import surveycomplete.SurveyCompleteViewModel
import surveycomplete.SurveyCompleteViewModelFactory
import surveyquestion.SurveyQuestionViewModelFactory
import sustainability.SustainabilityCategoriesViewModel
import net.belteto.mobiliz.ui.splash.SplashViewModel
import net.belteto.mobiliz.ui.login.LoginViewModel
import net.belteto.mobiliz.ui.agreement.AgreementViewModel
import net.belteto.mobiliz.ui.home.HomeViewModel
import net.belteto.mobiliz.ui.home.fragment.belteto.NewsViewModel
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
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceSelectionViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsViewModel
import net.belteto.mobiliz.ui.home.fragment.vcard.VCardViewModel
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.multidex.MultiDex

/**
 * Combines three jobs: MultiDex setup, the dependency graph returned by b(), and the shared
 * AppPreferences instance. The class is open, but its overrides are final, so subclasses inherit
 * them unchanged.
 */
open class App : b_2() {

    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install needs the base context that super.attachBaseContext has just attached,
        // so it must come after that call. It runs before onCreate, so classes outside the primary
        // dex file can be loaded by the time onCreate and AppInitializer run.
        MultiDex.install(this)
    }

    init {
        // Created and immediately discarded
        ObservableInt()
    }

    var pendingText: String? = null

    // Builds the dependency graph and registers the view model providers by class.
    public final override fun b(): DaggerAppComponent {
        // providersModule feeds only resourcesProvider, navigationModule only gsonProvider, and
        // appModule only the database, DAO and local data source chain. networkModule feeds the
        // HTTP, Retrofit and API chain.
        val providersModule = ProvidersModule(1)
        val navigationModule = NavigationModule(19)
        val networkModule = NetworkModule()
        val appModule = AppModule()
        // The order of the statements below matters. Each factory receives the component fields
        // passed to it as they stand at that call, because Kotlin evaluates arguments at the call.
        // A provider must therefore be assigned before any factory that takes it. Moving an
        // assignment below its first use hands that factory whatever the field held at that
        // moment.
        val component = DaggerAppComponent()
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
        // it, as do authenticatorProvider, the OkHttp client, the API and the repository.
        val applicationProvider = InstanceFactory(this, 4)
        component.applicationProvider = applicationProvider
        component.sessionProvider = g3.b_2.a(AppDependencyFactory(applicationProvider))
        component.httpClientBuilderProvider = g3.b_2.a(HttpClientBuilderFactory(networkModule))
        component.retrofitBuilderProvider = g3.b_2.a(RetrofitBuilderFactory())
        component.loggingInterceptorProvider = g3.b_2.a(LoggingInterceptorFactory())
        component.interceptorProvider = g3.b_2.a(InterceptorFactory())
        // NewsViewModelFactory also serves newsViewModelProvider and
        // preferenceStartViewModelProvider with other arguments, so a change to its constructor
        // reaches all three.
        val requestInterceptorProvider = NewsViewModelFactory(component.sessionProvider, 1)
        component.requestInterceptorProvider = requestInterceptorProvider
        val authenticatorProvider = AuthenticatorFactory(component.applicationProvider, component.sessionProvider)
        component.authenticatorProvider = authenticatorProvider
        // The OkHttp client takes the logging interceptor, the request interceptor and the
        // authenticator. All three must be assigned before this call, and so must sessionProvider,
        // which the request interceptor and the authenticator take.
        component.okHttpClientProvider = g3.b_2.a(
            OkHttpClientFactory(
                networkModule,
                component.applicationProvider,
                component.loggingInterceptorProvider,
                requestInterceptorProvider,
                authenticatorProvider
            )
        )
        component.retrofitProvider = g3.b_2.a(
            RetrofitFactory(networkModule, component.okHttpClientProvider, component.httpClientBuilderProvider)
        )
        component.apiServiceProvider = g3.b_2.a(ApiServiceFactory(networkModule, component.retrofitProvider))
        component.serviceProvider = g3.b_2.a(
            ServiceFactory(networkModule, component.apiServiceProvider, component.sessionProvider, component.applicationProvider)
        )
        component.gsonProvider = g3.b_2.a(CommonFactory(navigationModule, 2))
        // gsonConverterFactory is a local value, not a component field, and only ApiFactory
        // receives it.
        val gsonConverterFactory = InstanceFactory(component.gsonProvider, 1)
        // ApiFactory takes eleven arguments, all assigned above. One of them is
        // gsonConverterFactory, which is built from gsonProvider, so gsonProvider must come before
        // this call as well.
        component.apiProvider = g3.b_2.a(
            ApiFactory(
                networkModule,
                component.httpClientBuilderProvider,
                component.retrofitBuilderProvider,
                component.loggingInterceptorProvider,
                component.interceptorProvider,
                component.serviceProvider,
                component.requestInterceptorProvider,
                component.authenticatorProvider,
                gsonConverterFactory,
                component.applicationProvider,
                component.sessionProvider
            )
        )
        // The repository feeds nearly every view model provider below. It needs apiProvider,
        // gsonProvider, sessionProvider and applicationProvider in place first.
        component.repositoryProvider = g3.b_2.a(
            RepositoryFactory(component.apiProvider, component.gsonProvider, component.sessionProvider, component.applicationProvider)
        )
        // Database, DAO and local data source form a chain in this order. localDataSourceProvider
        // must exist before the splash, login and home view model providers that take it.
        component.databaseProvider = g3.b_2.a(AppDependencyFactory(appModule, component.applicationProvider))
        component.databaseDaoProvider = g3.b_2.a(InstanceFactory(appModule, component.databaseProvider))
        component.localDataSourceProvider = g3.b_2.a(ProvidedValueFactory(appModule, component.databaseDaoProvider))
        component.splashViewModelProvider = SplashViewModelFactory(
            component.repositoryProvider, component.sessionProvider, component.localDataSourceProvider
        )
        // resourceHelperProvider is built from resourcesProvider and is taken by the login
        // provider and many later ones, so both lines must stay ahead of them.
        component.resourcesProvider = g3.b_2.a(SharedFactory(providersModule, component.applicationProvider))
        component.resourceHelperProvider = CommonFactory(component.resourcesProvider, 1)
        component.loginViewModelProvider = LoginViewModelFactory(
            component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider, component.localDataSourceProvider
        )
        component.agreementViewModelProvider = AgreementViewModelFactory(component.repositoryProvider, component.sessionProvider, 1)
        // HomeViewModelFactory is reused for preferenceSelectionViewModelProvider. There the
        // second and third arguments are resourceHelperProvider and sessionProvider, not
        // sessionProvider and localDataSourceProvider, so both call sites must be checked
        // together.
        component.homeViewModelProvider = HomeViewModelFactory(
            component.repositoryProvider, component.sessionProvider, component.localDataSourceProvider
        )
        component.newsViewModelProvider = NewsViewModelFactory(component.repositoryProvider, 2)
        component.surveyViewModelProvider = NavFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.confirmViewModelProvider = ConfirmViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        // InstanceFactory is also used for applicationProvider, gsonConverterFactory,
        // databaseDaoProvider and sustainabilityCategoriesViewModelProvider, so a change to its
        // constructor reaches all five uses.
        component.confirmRequestViewModelProvider = InstanceFactory(component.repositoryProvider, 2)
        component.explicitConsentViewModelProvider = ProvidedValueFactory(component.repositoryProvider, 1)
        component.announcementViewModelProvider = CommonFactory(component.repositoryProvider, 0)
        component.announcementDetailViewModelProvider = SplashViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.otherViewModelProvider = OtherViewModelFactory(component.repositoryProvider, component.sessionProvider)
        component.newsDetailViewModelProvider = PreferenceFactory(
            component.repositoryProvider, component.resourceHelperProvider, component.sessionProvider
        )
        component.notificationViewModelProvider = ReservationViewModelFactory(component.repositoryProvider, 1)
        component.corporateDiscountCategoriesListViewModelProvider = CategoriesViewModelFactory(component.repositoryProvider, 1)
        component.corporateDiscountListViewModelProvider = ConfirmViewModelFactory(
            2, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.corporateDiscountDetailViewModelProvider = DiscountDetailViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.sustainabilityCategoriesViewModelProvider = InstanceFactory(component.repositoryProvider, 3)
        component.corporateDiscountListViewModel2Provider = SurveyCompleteViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.corporateDiscountDetailListViewModelProvider = DetailListViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.formViewModelProvider = SharedFactory(component.repositoryProvider)
        component.surveyStartViewModelProvider = DetailListViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.surveyQuestionViewModelProvider = SurveyQuestionViewModelFactory(component.repositoryProvider)
        component.surveyAnswerViewModelProvider = SurveyAnswerViewModelFactory(component.repositoryProvider, 0)
        component.surveyResultViewModelProvider = ConfirmViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.surveyCompleteViewModelProvider = SurveyCompleteViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.daldaZoTypeListViewModelProvider = ScreenFactory(component.repositoryProvider, 1)
        component.employeeListViewModelProvider = NavFactory(
            2, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.foodListViewModelProvider = FoodListViewModelFactory(
            component.repositoryProvider, component.resourceHelperProvider, component.sessionProvider
        )
        component.confirmDetailViewModelProvider = NavFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.confirmHistoryViewModelProvider = SurveyAnswerViewModelFactory(component.repositoryProvider, 1)
        component.confirmDetailRequestFormViewModelProvider = ConfirmDetailRequestFormViewModelFactory(
            component.repositoryProvider, component.sessionProvider
        )
        component.shuttleSelectViewModelProvider = ScreenFactory(component.repositoryProvider, 0)
        component.shuttleListViewModelProvider = SplashViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.shuttleDetailViewModelProvider = ShuttleDetailViewModelFactory(component.repositoryProvider, component.sessionProvider, 0)
        component.covidViewModelProvider = ScreenFactory(component.repositoryProvider, 2)
        component.preferencesViewModelProvider = SurveyCompleteViewModelFactory(
            2, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.preferenceChoiceViewModelProvider = DiscountDetailViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.successPostPrefViewModelProvider = AgreementViewModelFactory(component.repositoryProvider, component.sessionProvider, 0)
        component.prefWebViewViewModelProvider = ShuttleDetailViewModelFactory(component.repositoryProvider, component.sessionProvider, 2)
        component.preferenceSummaryViewModelProvider = ProvidedValueFactory(component.repositoryProvider, 2)
        component.preferenceSelectionViewModelProvider = HomeViewModelFactory(
            component.repositoryProvider, component.resourceHelperProvider, component.sessionProvider
        )
        component.preferenceStartViewModelProvider = NewsViewModelFactory(component.repositoryProvider, 0)
        component.feedBackViewModelProvider = ShuttleFactory(
            component.repositoryProvider, component.resourceHelperProvider, component.sessionProvider
        )
        component.notificationSettingsViewModelProvider = ApiServiceFactory(component.repositoryProvider, component.sessionProvider)
        component.reservationCategoriesViewModelProvider = CategoriesViewModelFactory(component.repositoryProvider, 0)
        // This is the only view model provider built from apiProvider instead of
        // repositoryProvider, so it depends directly on the network chain rather than on the
        // repository.
        component.reservationViewModelProvider = ReservationViewModelFactory(component.apiProvider, 0)
        component.reservationDetailsViewModelProvider = FoodListViewModelFactory(
            1, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.myReservationsViewModelProvider = FoodListViewModelFactory(
            0, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.vCardViewModelProvider = AgreementViewModelFactory(component.repositoryProvider, component.sessionProvider, 2)
        component.dangerFeedbackViewModelProvider = DetailListViewModelFactory(
            2, component.repositoryProvider, component.sessionProvider, component.resourceHelperProvider
        )
        component.contentViewModelProvider = ShuttleDetailViewModelFactory(component.repositoryProvider, component.sessionProvider, 1)
        // Keys are view model classes, and every class below appears exactly once. A view model
        // class left off this list has no entry in viewModelMap, even when its provider field is
        // assigned above.
        val viewModelMapBuilder = g3.d.a_2<Class<*>, Any>()
        viewModelMapBuilder.a(SplashViewModel::class.java, component.splashViewModelProvider)
        viewModelMapBuilder.a(LoginViewModel::class.java, component.loginViewModelProvider)
        viewModelMapBuilder.a(AgreementViewModel::class.java, component.agreementViewModelProvider)
        viewModelMapBuilder.a(HomeViewModel::class.java, component.homeViewModelProvider)
        viewModelMapBuilder.a(NewsViewModel::class.java, component.newsViewModelProvider)
        viewModelMapBuilder.a(SurveyViewModel::class.java, component.surveyViewModelProvider)
        viewModelMapBuilder.a(ConfirmViewModel::class.java, component.confirmViewModelProvider)
        viewModelMapBuilder.a(ConfirmRequestViewModel::class.java, component.confirmRequestViewModelProvider)
        viewModelMapBuilder.a(ExplicitConsentViewModel::class.java, component.explicitConsentViewModelProvider)
        viewModelMapBuilder.a(AnnouncementViewModel::class.java, component.announcementViewModelProvider)
        viewModelMapBuilder.a(AnnouncementDetailViewModel::class.java, component.announcementDetailViewModelProvider)
        viewModelMapBuilder.a(OtherViewModel::class.java, component.otherViewModelProvider)
        viewModelMapBuilder.a(NewsDetailViewModel::class.java, component.newsDetailViewModelProvider)
        viewModelMapBuilder.a(NotificationViewModel::class.java, component.notificationViewModelProvider)
        viewModelMapBuilder.a(
            CorporateDiscountCategoriesListViewModel::class.java, component.corporateDiscountCategoriesListViewModelProvider
        )
        viewModelMapBuilder.a(CorporateDiscountListViewModel::class.java, component.corporateDiscountListViewModelProvider)
        viewModelMapBuilder.a(CorporateDiscountDetailViewModel::class.java, component.corporateDiscountDetailViewModelProvider)
        viewModelMapBuilder.a(SustainabilityCategoriesViewModel::class.java, component.sustainabilityCategoriesViewModelProvider)
        viewModelMapBuilder.a(CorporateDiscountListViewModel2::class.java, component.corporateDiscountListViewModel2Provider)
        viewModelMapBuilder.a(
            CorporateDiscountDetailListViewModel::class.java, component.corporateDiscountDetailListViewModelProvider
        )
        viewModelMapBuilder.a(FormViewModel::class.java, component.formViewModelProvider)
        viewModelMapBuilder.a(SurveyStartViewModel::class.java, component.surveyStartViewModelProvider)
        viewModelMapBuilder.a(SurveyQuestionViewModel::class.java, component.surveyQuestionViewModelProvider)
        viewModelMapBuilder.a(SurveyAnswerViewModel::class.java, component.surveyAnswerViewModelProvider)
        viewModelMapBuilder.a(SurveyResultViewModel::class.java, component.surveyResultViewModelProvider)
        viewModelMapBuilder.a(SurveyCompleteViewModel::class.java, component.surveyCompleteViewModelProvider)
        viewModelMapBuilder.a(DaldaZoTypeListViewModel::class.java, component.daldaZoTypeListViewModelProvider)
        viewModelMapBuilder.a(EmployeeListViewModel::class.java, component.employeeListViewModelProvider)
        viewModelMapBuilder.a(FoodListViewModel::class.java, component.foodListViewModelProvider)
        viewModelMapBuilder.a(ConfirmDetailViewModel::class.java, component.confirmDetailViewModelProvider)
        viewModelMapBuilder.a(ConfirmHistoryViewModel::class.java, component.confirmHistoryViewModelProvider)
        viewModelMapBuilder.a(ConfirmDetailRequestFormViewModel::class.java, component.confirmDetailRequestFormViewModelProvider)
        viewModelMapBuilder.a(ShuttleSelectViewModel::class.java, component.shuttleSelectViewModelProvider)
        viewModelMapBuilder.a(ShuttleListViewModel::class.java, component.shuttleListViewModelProvider)
        viewModelMapBuilder.a(ShuttleDetailViewModel::class.java, component.shuttleDetailViewModelProvider)
        viewModelMapBuilder.a(CovidViewModel::class.java, component.covidViewModelProvider)
        viewModelMapBuilder.a(PreferencesViewModel::class.java, component.preferencesViewModelProvider)
        viewModelMapBuilder.a(PreferenceChoiceViewModel::class.java, component.preferenceChoiceViewModelProvider)
        viewModelMapBuilder.a(SuccessPostPrefViewModel::class.java, component.successPostPrefViewModelProvider)
        viewModelMapBuilder.a(PrefWebViewViewModel::class.java, component.prefWebViewViewModelProvider)
        viewModelMapBuilder.a(PreferenceSummaryViewModel::class.java, component.preferenceSummaryViewModelProvider)
        viewModelMapBuilder.a(PreferenceSelectionViewModel::class.java, component.preferenceSelectionViewModelProvider)
        viewModelMapBuilder.a(PreferenceStartViewModel::class.java, component.preferenceStartViewModelProvider)
        viewModelMapBuilder.a(FeedBackViewModel::class.java, component.feedBackViewModelProvider)
        viewModelMapBuilder.a(NotificationSettingsViewModel::class.java, component.notificationSettingsViewModelProvider)
        viewModelMapBuilder.a(ReservationCategoriesViewModel::class.java, component.reservationCategoriesViewModelProvider)
        viewModelMapBuilder.a(ReservationViewModel::class.java, component.reservationViewModelProvider)
        viewModelMapBuilder.a(ReservationDetailsViewModel::class.java, component.reservationDetailsViewModelProvider)
        viewModelMapBuilder.a(MyReservationsViewModel::class.java, component.myReservationsViewModelProvider)
        viewModelMapBuilder.a(VCardViewModel::class.java, component.vCardViewModelProvider)
        viewModelMapBuilder.a(DangerFeedbackViewModel::class.java, component.dangerFeedbackViewModelProvider)
        viewModelMapBuilder.a(ContentViewModel::class.java, component.contentViewModelProvider)
        // The map is built only after every provider is registered. viewModelFactoryProvider is
        // the last field assigned because it is built from viewModelMap.
        val viewModelMap = g3.d(viewModelMapBuilder.a)
        component.viewModelFactoryProvider = g3.b_2.a(ScreenFactory(viewModelMap, 3))
        return component
    }

    public final override fun onCreate() {
        super.onCreate()
        // AppInitializer runs right after super.onCreate, so anything it triggers runs before
        // AppPreferences.instance is replaced below.
        AppInitializer.init(this)
        // A null applicationContext stops startup here with a NullPointerException carrying this
        // message, before the preferences field is touched.
        val appContext = applicationContext
            ?: throw NullPointerException("Context should not be null")
        // The field is cleared before the new instance is built. If AppPreferencesBuilder or
        // AppPreferencesImpl throws, AppPreferences.instance stays null rather than keeping an
        // earlier instance. Each run of onCreate replaces the instance outright.
        AppPreferences.instance = null
        val builder = AppPreferencesBuilder()
        // The preferences keep the application context, which lives as long as the process, rather
        // than a shorter-lived context.
        builder.context = appContext.applicationContext
        AppPreferences.instance = AppPreferencesImpl(builder)
    }

    /**
     * Property initializers and init blocks run in declaration order, so these two are created
     * after the init block and after pendingText. They start at 0 and false.
     */
    val observableIndex = ObservableInt()
    val observableFlag = ObservableBoolean()
}

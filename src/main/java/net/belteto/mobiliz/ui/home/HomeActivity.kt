/*
 * Hosts the tabbed home screens: a bottom navigation bound to the nav host's controller, and a
 * shared toolbar whose buttons the child screens set through applyState and its aliases. At
 * start-up a notification opened from the tray is marked as read and notifications are fetched. On
 * each resume the toolbar's back buttons are bound and the app version is requested for whichever
 * mobile service is present. HomeStateHandler turns the resulting states into a badge count, a
 * version dialog or deep-link navigation, and HomeIntentFactory builds the launching intent whose
 * notification extras init reads back.
 */
package net.belteto.mobiliz.ui.home

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.base.ViewModelActivity
import app.databinding.ToolbarBinding
import brarevik.HomeErrorLambda
import brarevik.HomeErrorLambdaAlt
import brarevik.ProgressCodeLambda
import brarevik.ProgressCodeLambdaAlt
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import common.Preconditions
import app.databinding.ActivityHomeBinding
import net.belteto.mobiliz.R
import service.MobileServiceType as MobileService
import app.util2.AppUtils
import app.base2.BaseViewModel

class HomeActivity : ViewModelActivity<ActivityHomeBinding, HomeViewModel>() {

    val layoutRes: Int = R.layout.activity_home
    override val viewModelClass = HomeViewModel::class.java

    override val layoutId: Int get() = layoutRes

    /**
     * Set in init, so it is null before then; fragments reach the shared toolbar through it.
     */
    var toolbarBinding: ToolbarBinding? = null

    /**
     * Resolved lazily because the nav host fragment exists only after the layout is inflated; the
     * controller below depends on it and is created once.
     */
    val navHostFragmentLazy: kotlin.Lazy<NavHostFragment> =
        kotlin.lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }
    val navControllerLazy: kotlin.Lazy<NavController> =
        kotlin.lazy { navHostFragmentLazy.value.navController }

    fun showBottomNavigation() {
        binding?.bottomNavigation!!.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        binding?.bottomNavigation!!.visibility = View.GONE
    }

    /**
     * Every navigation in this class and in HomeStateHandler goes through this one cached
     * controller.
     */
    fun getNavController2(): NavController {
        return navControllerLazy.value
    }
    object HomeIntentFactory {

        /**
         * Clears any existing task so the home screen becomes the new root. The notification id is
         * stored under the same key init reads back for the same service.
         */
        fun start(
            activity: ViewModelActivity<*, *>, sliderList: ArrayList<*>, newsList: ArrayList<*>,
            notificationCategory: String?, notificationId: Long?, deeplink: String?
        ) {
            val intent = Intent(activity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("net.belteto.mobiliz.ui.home.slider_data", sliderList)
                putExtra("net.belteto.mobiliz.ui.home.news_data", newsList)
                putExtra("net.belteto.mobiliz.ui.home.deeplink", deeplink)

                // The notification id key depends on which mobile service is found, with GMS
                // passed as the default; a result other than HMS or GMS adds no id.
                when (Preconditions.getMobileService(
                        activity,
                        MobileService.GMS
                    )) {
                    MobileService.HMS -> {
                        putExtra("net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ID", notificationId)
                    }

                    MobileService.GMS -> {
                        putExtra(
                            "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID",
                            notificationId
                        )
                    }
                }

                // The action carries the notification category, and init compares it with the two
                // notification actions to decide whether to mark a notification as read.
                action = notificationCategory
            }
            activity.startActivity(intent)
        }
    }

    override fun init() {
        // The toolbar's fixed flags are bound now, so the modes set later by the tabs stay.
        binding.executePendingBindings()
        toolbarBinding = binding!!.toolbar

        // Binding the bottom navigation to the controller makes each tab selection navigate to the
        // destination with the matching id.
        NavigationUI.setupWithNavController(binding!!.bottomNavigation, getNavController2())

        val bottomNavInfoItemEn =
            binding!!.bottomNavigation.menu.findItem(R.id.photoFragment)
        val spannableEn = SpannableString(bottomNavInfoItemEn?.title)
        // The span covers the whole label, shrinking only the photo tab's title to 10 dp.
        spannableEn.setSpan(
            AbsoluteSizeSpan(10, true),
            0,
            spannableEn.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        bottomNavInfoItemEn?.title = spannableEn
        // An empty reselect listener makes tapping the current tab do nothing instead of
        // navigating to it again.
        binding!!.bottomNavigation.setOnNavigationItemReselectedListener { }

        // A notification opened from the system tray is marked as read
        viewModel.run {
            val intent = getIntent()
            if (intent != null) {
                // Example: an intent with the Firebase notification action and an id extra of 42
                // calls getNotificationStatusRead(42). A missing id reads as 0, and any other
                // action marks nothing.
                when (intent.action) {
                    "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ACTION" -> intent.getLongExtra(
                        "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID",
                        0
                    ).run {
                        getNotificationStatusRead(this)
                    }

                    "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ACTION" -> intent.getLongExtra(
                        "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ID",
                        0
                    ).run {
                        getPushNotificationStatusRead(this)
                    }
                }

            }
        }

        viewModel.fetchNotifications()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> getNavController2().popBackStack()
            R.id.btBackToMain -> getNavController2().popBackStack()
            // The emergency screen gets a null argument here, while a deep link passes its target
            // id.
            R.id.btEmergency -> AppUtils.navigateIfActionExists(
                HomeFragmentDirections.actionHomeFragmentToEmergencyFragment(null), getNavController2()
            )

            R.id.btCircularLayout -> AppUtils.navigateIfActionExists(
                HomeFragmentDirections.actionHomeFragmentToFullscreenWebviewFragment(),
                getNavController2()
            )

            R.id.btNotifications -> AppUtils.navigateIfActionExists(
                HomeFragmentDirections.actionHomeFragmentToNotificationFragment(),
                getNavController2()
            )
        }
    }

    override fun onResume() {
        // Listeners are set again on every resume because screens such as password recovery
        // replace the shared back button's listener.
        toolbarBinding?.btBack?.setOnClickListener { onClick(it) }

        toolbarBinding?.btBackToMain?.setOnClickListener { onClick(it) }

        // Requests the current app version; the subscription is kept by the view model
        when (Preconditions.getMobileService(this, null)) {
            MobileService.HMS -> {
                val homeViewModel = viewModel
                val appDataManager = homeViewModel.appDataManager
                val request = appDataManager.applySchedulers(appDataManager.api.getHuaweiVersion())
                // The custom loading state is set before subscribing, and HomeStateHandler
                // dismisses the loading dialog when the version result comes.
                homeViewModel.viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.CUSTOM)
                val observer = ConsumerSingleObserver(
                    ProgressCodeLambdaAlt(homeViewModel, homeViewModel),
                    { HomeErrorLambdaAlt(homeViewModel, homeViewModel).invoke(it) }
                )
                request.subscribe(observer)
                // Registering the observer with the view model lets its disposables cancel this
                // request together with the others.
                homeViewModel.addDisposable(observer)
            }

            MobileService.GMS -> {
                val homeViewModel = viewModel
                val appDataManager = homeViewModel.appDataManager
                val request = appDataManager.applySchedulers(appDataManager.api.getVersion())
                homeViewModel.viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.CUSTOM)
                val observer = ConsumerSingleObserver(
                    ProgressCodeLambda(homeViewModel, homeViewModel),
                    { HomeErrorLambda(homeViewModel, homeViewModel).invoke(it) }
                )
                request.subscribe(observer)
                homeViewModel.addDisposable(observer)
            }
        }

        super.onResume()
    }

    override fun onViewModelReady() {
        // States are delivered only while this activity is at least started, and each one goes
        // through HomeStateHandler.
        viewModel.state.observe(this, HomeStateHandler(this)::invoke)
    }

    /**
     * Takes the string resource first and the mode second, the reverse of applyState; for example,
     * setStateWithTitle(R.string.password_recovery, 4) shows that title with the back button.
     */
    fun setStateWithTitle(stringResId: Int, statusMessage: Int) {
        applyState(statusMessage, getString(stringResId))
    }

    /** A title given as text, with the mode first as in applyState. */
    fun setStateWithTitle(statusMessage: Int, title: String?) = applyState(statusMessage, title)

    // The other names the screens call the same toolbar setting by.
    fun updateToolbar(stringResId: Int, statusMessage: Int) = setStateWithTitle(stringResId, statusMessage)
    fun setupToolbar(stringResId: Int, statusMessage: Int) = setStateWithTitle(stringResId, statusMessage)
    fun configBanner(stringResId: Int, statusMessage: Int) = setStateWithTitle(stringResId, statusMessage)
    fun setStateWithTitleRes(stringResId: Int, statusMessage: Int) = setStateWithTitle(stringResId, statusMessage)

    /** Shows the toolbar (a screen may have hidden it). */
    fun showToolbar() {
        binding.toolbar.root.visibility = View.VISIBLE
    }

    /** Back on a tab: the bottom navigation shows again. */
    fun refreshNavigation() = showBottomNavigation()

    /**
     * Resets all eight toolbar views to GONE first, so each mode starts from a blank bar and no
     * button carries over from the previous screen. A null title keeps the old text, and modes
     * other than 1 to 4 leave every view hidden. Example: mode 3 shows the title and the
     * back-to-main button and makes the logo INVISIBLE, so it still holds its space.
     */
    fun applyState(statusMessage: Int, title: String?) {
        // hepsini gizle
        binding!!.toolbar.title.visibility = View.GONE
        binding!!.toolbar.btBack.visibility = View.GONE
        binding!!.toolbar.homeLogo.visibility = View.GONE
        binding!!.toolbar.btNotifications.visibility = View.GONE
        binding!!.toolbar.btEmergency.visibility = View.GONE
        binding!!.toolbar.btBackToMain.visibility = View.GONE
        binding!!.toolbar.notificationBadge.visibility = View.GONE
        binding!!.toolbar.btCircular.visibility = View.GONE

        // başlık varsa onu göster
        title?.let { binding!!.toolbar.title.text = it }

        // duruma göre aç/kapat
        when (statusMessage) {
            1 -> {
                // Mode 1 also fetches notifications again, so the badge count is current each time
                // the main bar shows.
                viewModel.fetchNotifications()
                binding!!.toolbar.title.visibility = View.VISIBLE
                binding!!.toolbar.homeLogo.visibility = View.VISIBLE
                binding!!.toolbar.btNotifications.visibility = View.VISIBLE
                binding!!.toolbar.btEmergency.visibility = View.VISIBLE
                binding!!.toolbar.btCircular.visibility = View.VISIBLE
            }

            2 -> {
                binding!!.toolbar.title.visibility = View.VISIBLE
            }

            3 -> {
                binding!!.toolbar.homeLogo.visibility = View.INVISIBLE
                binding!!.toolbar.title.visibility = View.VISIBLE
                binding!!.toolbar.btBackToMain.visibility = View.VISIBLE
            }

            4 -> {
                binding!!.toolbar.title.visibility = View.VISIBLE
                binding!!.toolbar.btBack.visibility = View.VISIBLE
                // INVISIBLE keeps the hidden button's space in the layout, unlike GONE.
                binding!!.toolbar.btNotifications.visibility = View.INVISIBLE
            }
        }


    }
}

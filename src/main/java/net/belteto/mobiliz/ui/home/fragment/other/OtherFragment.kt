/*
 * Shows a scrollable menu of extra features and handles logout. Each menu item carries a type
 * string, and navigateToMenuItem maps that string to a navigation action, or for "socialMedia" to
 * a share bottom sheet. The logout button is wired in onResume. It sets the view model's base
 * state to Loading and subscribes to the logout API call; on success it posts OnLogoutResult to
 * state. onStateChanged, which observes state from onViewsReady, then opens LoginActivity, resets
 * the stored session preferences and finishes the host activity. onResume casts the activity to
 * HomeActivity, so this fragment must be hosted there.
 */
package net.belteto.mobiliz.ui.home.fragment.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFragment
import app.databinding.FragmentOtherBinding
import app.util.observeLiveData
import app.menu.OtherMenuAdapter
import coroutines.support.PreferenceWriter
import app.ui.share.ShareOptionsSheet
import app.base2.BaseViewModel
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.OtherMenuListItem
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginActivity
import java.io.Serializable

/**
 * The two property overrides below give ViewModelFragment the layout and the view-model class.
 */
class OtherFragment : ViewModelFragment<FragmentOtherBinding, OtherViewModel>() {

    override val layoutId: Int get() {
        return R.layout.fragment_other
    }

    override val viewModelClass: Class<OtherViewModel> get() {
        return OtherViewModel::class.java
    }

    override fun onViewsReady() {
        // MutableLiveData replays its latest value to a new observer. An OnLogoutResult still held
        // in state is therefore delivered again if the view is recreated.
        observeLiveData(viewModel.state, viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: OtherViewModel.State) {
        when (state) {
            is OtherViewModel.State.OnLogoutResult -> {
                // If the fragment is no longer attached, activity is null and nothing runs, so the
                // preferences stay as they were.
                this.activity?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    intent.action = null
                    // The key is put with a null Serializable, so the extra exists but carries no
                    // value.
                    intent.putExtra(
                        "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID",
                        null as Serializable?
                    )
                    // The login screen is started before the preferences are reset, and finish()
                    // comes last, so the activity is still usable for every earlier step.
                    it.startActivity(intent)

                    // Clear the stored session after logging out
                    val prefs = appPref
                    PreferenceWriter.write("", "km_token")
                    // km_remind_me is reset through the editor directly rather than through
                    // PreferenceWriter. apply() updates memory at once and writes to disk in the
                    // background.
                    val editor = prefs.storage.preferences.edit()
                    editor.putBoolean("km_remind_me", false)
                    editor.apply()
                    PreferenceWriter.write("", "km_sf_username")
                    PreferenceWriter.write("", "km_sf_password")
                    // Finishing the host activity takes it off the back stack behind the login
                    // screen.
                    it.finish()
                }
            }
        }
    }

    override fun onBindingReady() {
        // The empty view is handed to the base class.
        emptyView = binding.emptyView
        // Each click passes the tapped OtherMenuListItem to navigateToMenuItem.
        binding.recyclerView.adapter = OtherMenuAdapter(buildMenuItems()) {
            navigateToMenuItem(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides any soft keyboard shown for this fragment's window, using the window token of its
        // root view.
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)

        // Sets a vertical layout manager and installs a new adapter. This replaces the one set in
        // onBindingReady with one built from a fresh menu list.
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = OtherMenuAdapter(buildMenuItems()) {
            navigateToMenuItem(it)
        }
    }

    private fun navigateToMenuItem(menuItem: OtherMenuListItem) {
        // Types are compared exactly and case-sensitively against the strings used in
        // buildMenuItems. For example, "Corporate Discount" maps to actionActionCampaign. Any
        // unmatched type gives null, and nothing happens.
        val directions: NavDirections? = when (menuItem.type) {
            "survey" -> {
                OtherFragmentDirections.actionActionSurvey()
            }
            "reservation" -> {
                OtherFragmentDirections.actionActionReservation()
            }
            "covid" -> {
                OtherFragmentDirections.actionActionCovid()
            }
            "sustainability" -> {
                OtherFragmentDirections.actionActionSustainability()
            }
            "Corporate Discount" -> {
                OtherFragmentDirections.actionActionCampaign()
            }
            "Danger Feedback" -> {
                OtherFragmentDirections.actionActionDangerFeedback()
            }
            "employee" -> {
                OtherFragmentDirections.actionActionEmployeeVSGuest()
            }
            "Explicit Consent Text" -> {
                OtherFragmentDirections.actionActionExplicitConsent()
            }
            "feedbackList" -> {
                OtherFragmentDirections.actionActionFeedbackList()
            }
            "socialMedia" -> {
                // The share sheet is shown directly, and the branch yields null so no navigation
                // follows. Without a fragment manager, nothing is shown.
                activity?.supportFragmentManager?.let {
                    val mediaOptionsModel = ShareOptionsSheet()
                    mediaOptionsModel.show(it, "")
                }
                null
            }
            "food" -> {
                OtherFragmentDirections.actionActionFoodCalendar()
            }
            "vcard" -> {
                OtherFragmentDirections.actionActionVCard()
            }
            "forgotComputerPassword" -> {
                OtherFragmentDirections.actionActionForgotPassword()
            }
            "daldazo" -> {
                OtherFragmentDirections.actionActionUsefulLinks()
            }
            "shuttle" -> {
                OtherFragmentDirections.actionActionShuttle()
            }
            "My Preferences" -> {
                OtherFragmentDirections.actionActionMyPreferences()
            }
            else -> {
                null
            }
        }
        // Navigation happens only when a branch produced directions.
        directions?.let { findNavController().navigate(it) }
    }

    /** The log-out button and the version text sit under the menu (fragment_other). */
    private val logoutButton: View get() = binding.root.findViewById(R.id.logout_button)

    /**
     * Set as the logout button's listener in onResume; clicks on views with any other id are
     * ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            logoutButton.id -> {
                // Log out: show the loading state, then subscribe to the logout call
                val appDataManager = viewModel.appDataManager
                // The request goes through mapResponse on the repository, and the result is
                // delivered through subscribe.
                val logoutCall = appDataManager.mapResponse(appDataManager.api.postLogout())
                val requestType = BaseViewModel.RequestType.ACTION
                // Loading is set before subscribing. The error path passes the same ACTION request
                // type to handleError.
                viewModel.baseState.value = BaseViewModel.BaseState.Loading(requestType)
                // Success only posts OnLogoutResult; the actual sign-out work happens in
                // onStateChanged.
                val disposable = logoutCall.subscribe(
                    { viewModel.state.value = OtherViewModel.State.OnLogoutResult() },
                    { viewModel.handleError(it, requestType) }
                )
                // The subscription is registered with the view model rather than kept by the
                // fragment.
                viewModel.addDisposable(disposable)
            }
        }
    }

    override fun onResume() {
        // This is a hard cast, so a host other than HomeActivity throws ClassCastException here.
        val homeActivity = activity as HomeActivity
        homeActivity.setStateWithTitle(R.string.text_title_more, 2)
        homeActivity.showBottomNavigation()
        // Runs on every resume; each call replaces the previous listener.
        logoutButton.setOnClickListener(this::onClick)
        // The version label is set to a fixed string each time the screen resumes.
        binding.root.findViewById<TextView>(R.id.version_text).text = "1.5.9"
        // The greeting above the menu ("Hello, %s") carries the user's name
        binding.setTitle(viewModel.appPrefs.userDetails?.name)
        super.onResume()

    }

    /**
     * Builds 14 fixed entries in the order listed, each with a title resource, a type string
     * matched by navigateToMenuItem and an icon. A 15th "forgotComputerPassword" entry is appended
     * last when the user has a category other than "MY".
     */
    private fun buildMenuItems(): ArrayList<OtherMenuListItem> {
        val menuList = arrayListOf(
            OtherMenuListItem(
                getString(R.string.food_title),
                "food",
                R.drawable.ic_food_calendar
            ),
            OtherMenuListItem(getString(R.string.text_shuttle), "shuttle", R.drawable.ic_shuttle),
            OtherMenuListItem(
                getString(R.string.menuitem_useful_link),
                "daldazo",
                R.drawable.ic_link
            ),
            OtherMenuListItem(
                getString(R.string.text_corporate_discount),
                "Corporate Discount",
                R.drawable.ic_other
            ),
            OtherMenuListItem(
                getString(R.string.text_my_preferences),
                "My Preferences",
                R.drawable.ic_setting
            ),
            OtherMenuListItem(
                getString(R.string.text_danger_feedback),
                "Danger Feedback",
                R.drawable.ic_feedback_2
            ),
            OtherMenuListItem(
                getString(R.string.title_employee_vs_guest),
                "employee",
                R.drawable.ic_employee_vs_guest
            ),
            OtherMenuListItem(
                getString(R.string.title_explicit_consent_text),
                "Explicit Consent Text",
                R.drawable.ic_explicit_consent
            ),
            OtherMenuListItem(
                getString(R.string.text_feedback_list),
                "feedbackList",
                R.drawable.ic_feedback_list
            ),
            OtherMenuListItem(
                getString(R.string.text_reservation),
                "reservation",
                R.drawable.ic_camping
            ),
            OtherMenuListItem(getString(R.string.text_vcard), "vcard", R.drawable.ic_contact_card),
            OtherMenuListItem(
                getString(R.string.text_social_media),
                "socialMedia",
                R.drawable.ic_share
            ),
            // The "covid" branch of navigateToMenuItem opens the COVID-19 status screen
            OtherMenuListItem(getString(R.string.settings_covid_title), "covid", R.drawable.ic_upload),
            // The "sustainability" branch of navigateToMenuItem opens the sustainability categories
            OtherMenuListItem(getString(R.string.sustainability), "sustainability", R.drawable.ic_info)
        )

        // For example, categoryId "AB" gives 15 items, while "MY" or a missing categoryId (or
        // missing user details) gives 14.
        if (viewModel.appPrefs.userDetails?.categoryId != null && viewModel.appPrefs.userDetails?.categoryId != "MY") {
            menuList.add(
                OtherMenuListItem(
                    getString(R.string.text_forgot_password),
                    "forgotComputerPassword",
                    R.drawable.ic_password
                )
            )
        }

        return menuList
    }
}

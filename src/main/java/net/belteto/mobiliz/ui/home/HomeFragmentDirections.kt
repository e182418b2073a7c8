/*
 * Builds the NavDirections for each destination the home tab can open; each call makes a new
 * object holding its arguments, and navigating with it is left to the caller.
 */
package net.belteto.mobiliz.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.belteto.nav.AnnouncementDetailDirections
import app.belteto.nav.ConfirmDetailDirections
import app.belteto.nav.ConfirmDetailWebViewDirections
import app.belteto.nav.CorporateDiscountDetailDirections
import app.belteto.nav.EmergencyDirections
import app.belteto.nav.NewsDetailDirections
import app.belteto.nav.PreferenceDetailDirections
import app.belteto.nav.SurveyStartDirections
import net.belteto.mobiliz.R

/**
 * The actions of the home tab (homeFragment) that HomeActivity and HomeStateHandler follow: the
 * toolbar buttons and the notification deep links. The targets and argument keys are those of
 * app.belteto.nav's directions.
 */
object HomeFragmentDirections {
    /**
     * A null emergencyId is passed through unchanged; no argument is checked here.
     */
    fun actionHomeFragmentToEmergencyFragment(emergencyId: String?): NavDirections = EmergencyDirections(emergencyId)

    /**
     * The web view and notification actions carry no arguments, only their action id.
     */
    fun actionHomeFragmentToFullscreenWebviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_webViewFragment)

    fun actionHomeFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment)

    fun actionHomeFragmentToSurveysFragment(surveyId: Int): NavDirections = SurveyStartDirections(surveyId)

    fun actionHomeFragmentToCorporateDiscountsFragment(id: Int, name: String?): NavDirections =
        CorporateDiscountDetailDirections(id, name)

    fun actionHomeFragmentToNewsDetailFragment2(newsId: Int): NavDirections = NewsDetailDirections(newsId)

    fun actionHomeFragmentToAnnouncementsDetailFragment(announcementId: Int): NavDirections =
        AnnouncementDetailDirections(announcementId)

    /**
     * The native and web view confirm details take the same four nullable strings in the same
     * order; the caller chooses which screen opens.
     */
    fun actionHomeFragmentToConfirmDetailFragment(companyId: String?, systemCode: String?, id: String?, title: String?): NavDirections =
        ConfirmDetailDirections(companyId, systemCode, id, title)

    fun actionHomeFragmentToConfirmDetailWebViewFragment(companyId: String?, systemCode: String?, id: String?, title: String?): NavDirections =
        ConfirmDetailWebViewDirections(companyId, systemCode, id, title)

    /**
     * Only the preference id is passed from here, while the notification list's action also
     * carries a preference type.
     */
    fun actionHomeFragmentToPreferenceDetailFragment(preferenceId: Int): NavDirections = PreferenceDetailDirections(preferenceId)
}

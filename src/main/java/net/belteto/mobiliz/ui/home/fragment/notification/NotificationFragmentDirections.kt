/*
 * Wraps each notification target in the matching u5 action object and returns it as NavDirections;
 * every call builds a new one from its arguments.
 */
package net.belteto.mobiliz.ui.home.fragment.notification

import androidx.navigation.NavDirections
import u5.ToAnnouncementDetailAction
import u5.ToConfirmDetailAction
import u5.ToConfirmDetailWebViewAction
import u5.ToCorporateDiscountDetailAction
import u5.ToEmergencyAction
import u5.ToNewsDetailAction
import u5.ToPreferenceDetailAction
import u5.ToSurveyStartAction

/** The notification list's actions (notificationFragment in the nav graph), as u5's directions. */
object NotificationFragmentDirections {
    fun toAnnouncementDetailAction(announcementId: Int): NavDirections = ToAnnouncementDetailAction(announcementId)
    fun toNewsDetailAction(newsId: Int): NavDirections = ToNewsDetailAction(newsId)
    /**
     * Native and web view confirm details take the same four nullable strings; which one opens is
     * the caller's choice.
     */
    fun toConfirmDetailAction(companyId: String?, systemCode: String?, id: String?, title: String?): NavDirections =
        ToConfirmDetailAction(companyId, systemCode, id, title)
    fun toConfirmDetailWebViewAction(companyId: String?, systemCode: String?, id: String?, title: String?): NavDirections =
        ToConfirmDetailWebViewAction(companyId, systemCode, id, title)
    fun toSurveyStartAction(surveyId: Int): NavDirections = ToSurveyStartAction(surveyId)
    fun toCorporateDiscountDetailAction(id: Int, name: String?): NavDirections = ToCorporateDiscountDetailAction(id, name)
    /**
     * Unlike the home tab's preference action, this one also carries a preference type.
     */
    fun toPreferenceDetailAction(prefId: Int, preferenceType: String?): NavDirections = ToPreferenceDetailAction(prefId, preferenceType)
    /**
     * A null emergencyId is passed on unchanged.
     */
    fun toEmergencyAction(emergencyId: String?): NavDirections = ToEmergencyAction(emergencyId)
}

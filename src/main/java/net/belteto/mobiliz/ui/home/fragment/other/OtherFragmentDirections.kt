/*
 * Gives one argument-free NavDirections per More tab entry, each a fresh ActionOnlyNavDirections
 * holding a fixed action id. The private constructor leaves the companion as the only way in.
 */
package net.belteto.mobiliz.ui.home.fragment.other

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/**
 * The More tab's actions (navigation_services in the home graph); none carries arguments.
 */
class OtherFragmentDirections private constructor() {
    companion object {
        /**
         * Navigating with any of these needs the action id to be reachable from the current
         * destination; otherwise NavController.navigate throws IllegalArgumentException.
         */
        fun actionActionSurvey(): NavDirections = ActionOnlyNavDirections(R.id.action_action_survey)
        fun actionActionReservation(): NavDirections = ActionOnlyNavDirections(R.id.action_action_reservation)
        fun actionActionCovid(): NavDirections = ActionOnlyNavDirections(R.id.action_action_covid)
        fun actionActionSustainability(): NavDirections = ActionOnlyNavDirections(R.id.action_action_sustainability)
        fun actionActionCampaign(): NavDirections = ActionOnlyNavDirections(R.id.action_action_campaign)
        fun actionActionDangerFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_action_danger_feedback)
        fun actionActionEmployeeVSGuest(): NavDirections = ActionOnlyNavDirections(R.id.action_action_employee_vs_guest)
        fun actionActionExplicitConsent(): NavDirections = ActionOnlyNavDirections(R.id.action_action_explicit_consent)
        fun actionActionFeedbackList(): NavDirections = ActionOnlyNavDirections(R.id.action_action_feedback_list)
        fun actionActionFoodCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_action_food_calendar)
        fun actionActionVCard(): NavDirections = ActionOnlyNavDirections(R.id.action_action_v_card)
        fun actionActionForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_action_forgot_password)
        fun actionActionUsefulLinks(): NavDirections = ActionOnlyNavDirections(R.id.action_action_useful_links)
        fun actionActionShuttle(): NavDirections = ActionOnlyNavDirections(R.id.action_action_shuttle)
        /**
         * Adding an entry means adding its action to the graph under the same id name, since the
         * R.id reference must resolve at compile time.
         */
        fun actionActionMyPreferences(): NavDirections = ActionOnlyNavDirections(R.id.action_action_my_preferences)
    }
}

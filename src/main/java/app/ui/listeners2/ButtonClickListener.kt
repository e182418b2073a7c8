/*
 * Routes one click by the position number the listener was built with; the position decides which
 * screen type target is cast to and what runs. Most positions forward to a handler on that screen.
 * Others run inline: booking a slot, composing an SMS from an emergency message, opening the
 * forgot-password screen, or starting a storage permission check. A target of the wrong type for
 * its position fails the cast, and every position outside 0 to 11 reaches the preferences screen.
 */
package app.ui.listeners2

import net.belteto.mobiliz.R
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler as ErrorStateCallback
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.session.SessionStore
import app.ui.reservation.ReserveSuccessCallback
import net.belteto.mobiliz.data.model.request.ReservationRequest
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.forgotComputerPassword.ForgotComputerPasswordFragment
import net.belteto.mobiliz.ui.home.fragment.announcement.detail.AnnouncementDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.SustainabilityListFragment
import net.belteto.mobiliz.ui.home.fragment.covid.CovidFragment
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.food.FoodListFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.MyPreferencesFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionFragment
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.ui.login.LoginViewModel

class ButtonClickListener(val target:Any, val position:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(position){
            0->MyReservationsFragment.handleClick(target as MyReservationsFragment,v)
            1->(target as ReservationDetailsFragment).let { fragment->
                val viewModel:ReservationDetailsViewModel = fragment.viewModel
                // Without a user id the click does nothing.
                if(SessionStore.getUserId()!=null){
                    // The reservation id and the selected slot id may each be null and are passed
                    // as they are.
                    ReservationRequest(viewModel.reservation?.id, viewModel.selectedSlot.value?.slotId).let { request ->
                        viewModel.dataManager.let { dataManager->
                            val single = dataManager.applySchedulers(
                                dataManager.apiService.postReservationChoice(SessionStore.getUserId() ?: "", request)
                            )
                            val state = BaseViewModel.BaseViewState.ACTION
                            // Loading is posted before subscribing, so the screen shows progress
                            // for the whole request.
                            viewModel.uiState.value = BaseViewModel.UiState.Loading(state)
                            val observer = ResultObserver(
                                BaseViewModel.CallbackConsumer(ReserveSuccessCallback(viewModel, viewModel)),
                                BaseViewModel.CallbackConsumer(ErrorStateCallback(viewModel, state))
                            )
                            single.subscribe(observer)
                            // Registering the observer lets the view model dispose it, which
                            // cancels a pending request.
                            viewModel.addDisposable(observer)
                        }
                    }
                }
            }
            2->SurveyQuestionFragment.forwardClickC(target as SurveyQuestionFragment,v)
            3->(target as EmergencyFragment).let {fragment->
                val message = fragment.viewModel.message.value
                // Strips the message's markup into plain SMS text. For example, "Call us<br><font
                // color=#FF0000>now</font>" becomes "Call us now". A null message becomes the text
                // "null", because toString runs on the null result.
                var msg:String = message?.replace("<br>"," ")?.replace("<font color=#FF0000>", "")?.replace("</font>","")
                    ?.replace("<a href","")?.replace("</a>","")?.replace("   "," ")?.trim().toString().replace("=", "")
                // Everything from the first remaining ">" onward is dropped; for example,
                // "abc>def" becomes "abc".
                msg.indexOf(">").let {
                    msg = if(it!=-1) msg.substring(0,it) else msg
                }
                try {
                    // With no attached activity nothing is sent.
                    fragment.activity?.apply {
                       // ACTION_SENDTO with an sms: URI opens an SMS app with the recipient and
                       // body filled in. If no app handles it, startActivity throws and the toast
                       // below is shown.
                       Intent(Intent.ACTION_SENDTO).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("sms:" + "3172")
                            putExtra("sms_body", msg)
                       }.let {
                           startActivity(it)
                       }
                    }
                } catch (e: Exception) {
                    Toast.makeText(fragment.context,"Default sms app not found!",Toast.LENGTH_SHORT).show()
                }
            }
            4->AnnouncementDetailFragment.handleClick(target as AnnouncementDetailFragment,v)
            5-> (target as LoginActivity).let { activity ->
                val fragment = ForgotComputerPasswordFragment()
                // The transaction is not added to the back stack.
                activity.supportFragmentManager.beginTransaction().replace(R.id.login_fragment_container, fragment).commit()
            }
            6->CorporateDiscountDetailFragment.handleClick(target as CorporateDiscountDetailFragment,v)
            7->SustainabilityListFragment.dispatchClick(target as SustainabilityListFragment,v)
            8->(target as CovidFragment).let { fragment ->
                fragment.viewModel.fileType = "2"
                fragment.checkStoragePermission()
            }
            9->DangerFeedbackFragment.handleClick(target as DangerFeedbackFragment,v)
            10->FeedbackFragment.handleBackClick(target as FeedbackFragment,v)
            11->FoodListFragment.onBackClicked(target as FoodListFragment,v)
            else ->MyPreferencesFragment.triggerRightArrowClick(target as MyPreferencesFragment)
        }
    }
}

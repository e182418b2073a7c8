/*
 * Holds the state of a feedback form: the user's current selections in nullable fields, LiveData
 * lists and a survey for the fragment to observe, and the answers list that DangerAnswerHandler
 * edits directly. It also logs a form-visit analytics event, but only for users whose stored
 * serviceType is 0.
 */
package net.belteto.mobiliz.ui.home.fragment.danger

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import analytics.FirebaseAnalyticsManager
import app.base2.BaseViewModel
import app.network.RemoteRepository
import app.session.SessionStore
import net.belteto.mobiliz.data.model.Answer
import net.belteto.mobiliz.data.model.CompanyDetailsV2
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.data.model.NotificationClassResponse
import net.belteto.mobiliz.data.model.ShuttleLocationV2
import net.belteto.mobiliz.data.model.SurveyQuestions

class DangerFeedbackViewModel(
    val dataManager: RemoteRepository,
    val analyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) : BaseViewModel(null) {

    /**
     * Same object as dataManager, read through a getter.
     */
    val repository get() = dataManager
    var selectedDiscountType: CorporateDiscountTypeResponse? = null
    var pendingDiscountType: CorporateDiscountTypeResponse? = null
    var pdfType: okhttp3.MultipartBody.Part? = null
    var selectedShuttle: ShuttleLocationV2? = null
    var companyDetails: CompanyDetailsV2? = null
    var notificationClass: NotificationClassResponse? = null

    val titleLiveData = MutableLiveData<String>()
    val discountTypesLiveData = MutableLiveData<List<CorporateDiscountTypeResponse>>()
    val shuttlesLiveData = MutableLiveData<List<ShuttleLocationV2>>()
    val companiesLiveData = MutableLiveData<List<CompanyDetailsV2>>()
    val surveyLiveData = MutableLiveData<SurveyQuestions>()
    val notificationsLiveData = MutableLiveData<List<NotificationClassResponse>>()

    /**
     * This is a plain list, not LiveData, so changes that DangerAnswerHandler makes here notify no
     * observer.
     */
    val answers = ArrayList<Answer>()
    
    // State for UI updates
    val stateLiveData = MutableLiveData<DangerState>()

    /**
     * Idle is the only state defined, so stateLiveData can carry nothing else.
     */
    sealed class DangerState {
        object Idle : DangerState()
    }

    /**
     * The event is sent with a new Bundle that holds only the userId read from appPrefs at call
     * time.
     */
    override fun trackFormVisit(bundle: Bundle?) {
        if (appPrefs.serviceType == 0) {
             val userId = appPrefs.userId
             val params = Bundle().apply { putString("userId", userId) }
             analyticsManager.analytics.logEvent("feedback_form_visited", params)
        }
    }
}

/*
 * Holds the feedback form's screen state: LiveData streams for discount types, shuttle locations,
 * companies, survey questions and a message, plus the user's current selections and collected
 * answers. The remote repository is exposed through a getter. On creation it may log one analytics
 * event.
 */
package net.belteto.mobiliz.ui.home.fragment.feedback

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import analytics.FirebaseAnalyticsManager
import app.base2.BaseViewModel
import app.network.RemoteRepository
import app.session.SessionStore

import okhttp3.MultipartBody

import net.belteto.mobiliz.data.model.Answer
import net.belteto.mobiliz.data.model.CompanyDetails
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.data.model.ShuttleLocation
import net.belteto.mobiliz.data.model.SurveyQuestions

/**
 * The three dependencies are held privately, and only the repository is reachable from outside,
 * through repository.
 */
class FeedBackViewModel(
    private val appDataManager: RemoteRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val appPrefs: SessionStore
) : BaseViewModel(null) {
    /**
     * The getter returns the injected instance itself, so callers share the view model's
     * repository.
     */
    val repository get() = appDataManager
    val message = MutableLiveData<String>()
    var selectedDiscountType: CorporateDiscountTypeResponse? = null
    var selectedCompanyDiscountType: CorporateDiscountTypeResponse? = null
    val discountTypes = MutableLiveData<List<CorporateDiscountTypeResponse>>()
    val discountTypesLive = MutableLiveData<List<CorporateDiscountTypeResponse>>()
    var selectedLocation: ShuttleLocation? = null
    var selectedCompany: CompanyDetails? = null
    var selectedDiscountTypeRequest: MultipartBody.Part? = null
    val shuttleLocations = MutableLiveData<List<ShuttleLocation>>()
    val companyDetailsList = MutableLiveData<List<CompanyDetails>>()
    val surveyQuestions = MutableLiveData<SurveyQuestions>()
    /**
     * This is a plain mutable list, not LiveData, so adding answers notifies no observers.
     */
    val answers = ArrayList<Answer>()
    val state = MutableLiveData<FeedBackState>()


    /**
     * Initial is the only state declared here.
     */
    sealed class FeedBackState {
        object Initial : FeedBackState()
    }

    override fun onCreate(arguments: Bundle?) {
        // The visit is only logged for service type 0
        if (appPrefs.serviceType == 0) {
            // The event carries the session's user id under the key userId.
            firebaseAnalyticsManager.analytics.logEvent(
                "feedback_form_visited",
                Bundle().apply {
                    putString("userId", appPrefs.userId)
                })
        }
    }


}

/*
 * Fetches the food menu for a date and location through the remote repository and publishes the
 * result as a FoodListUiState on a LiveData. Both getFoodList overloads read the mutable date and
 * locationId fields, so callers set those first. On success each overload logs a menu-visit
 * analytics event when the session's service type is 0. It then flattens the first response item's
 * foods into one list in which each type group starts with a header Food. Any failure sets
 * ErrorState.
 */
package net.belteto.mobiliz.ui.home.fragment.food

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.base2.BaseViewModel.ActionType
import app.base2.BaseViewModel.BaseViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.belteto.mobiliz.data.model.Food
import net.belteto.mobiliz.data.model.FoodLocation
import app.network.RemoteRepository
import app.session.SessionStore

class FoodListViewModel(
    private val appDataManager: RemoteRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val appPrefs: SessionStore
) : BaseViewModel() {

    override fun onCreate(bundle: Bundle?) {

    }

    sealed class FoodListUiState {
        data class OnFoodLocationsData(val foodLocation: ArrayList<FoodLocation>) :
            FoodListUiState()

        data class OnFoodListData(val foodList: ArrayList<Food>?) : FoodListUiState()
        object ErrorState : FoodListUiState()
    }

    /**
     * Nullable because the Boolean overload posts null when the response has no first item, no
     * foodContent or no locations. The no-arg overload never sets null.
     */
    val state = MutableLiveData<FoodListUiState?>()
    /**
     * Sent to getFoods unchanged, so the request uses whatever the caller last assigned. Both
     * fields start as empty strings.
     */
    var date = ""
    var locationId = ""

    /**
     * Results are posted from a coroutine, so observers receive them asynchronously. Passing null
     * or false skips the locations update.
     */
    fun getFoodList(isLocation: Boolean?) {

        appDataManager.mapResponse(appDataManager.api.getFoods(
            date = date,
            locationId = locationId
        )).subscribeBy(
            actionType = ActionType.DEFAULT,
            state = BaseViewState.CUSTOM,
            onSuccess = {
                if (appPrefs.getServiceType() == 0) {
                    val userId = appPrefs.getUserId()
                    val params = Bundle().apply {
                        putString("userId", userId)
                    }

                    // Logged before any state change, so it fires even when the menu comes back
                    // empty.
                    firebaseAnalyticsManager.firebaseAnalytics.logEvent("foodmenu_visited", params)
                }
                viewModelScope.launch {


                    state.postValue(
                        it.firstOrNull()?.foodContent?.let {
                            FoodListUiState.OnFoodListData(
                                ArrayList<Food>().apply {
                                    // Each type group starts with a header item carrying the meal
                                    it.groupBy { it.type }.forEach { map ->
                                        map.value.forEachIndexed { index, food ->
                                            if (index == 0) {
                                                // Header row whose only set field is the group's
                                                // meal, taken from the group's first food. For foods
                                                // A(type 1), B(type 1), C(type 2) the list becomes
                                                // header(A.meal), A, B, header(C.meal), C. groupBy
                                                // keeps the order in which each type first appears.
                                                add(Food(null, (food.meal).toString(), null, null, null))
                                            }
                                            // Meal is cleared on regular items so only header rows
                                            // carry it.
                                            add(food.copy(meal = null))
                                        }
                                    }
                                })
                        }
                    )
                    // LiveData.postValue keeps only the latest pending value until the main thread
                    // runs. Without this pause the locations post could replace the food list
                    // before observers see it.
                    delay(100)
                    if (isLocation == true)
                        state.postValue(
                            it.firstOrNull()?.locations?.let { locations ->
                                FoodListUiState.OnFoodLocationsData(locations)
                            }
                        )
                }
            },
            onError = {
                state.value = FoodListUiState.ErrorState
            }
        )
    }

    /**
     * Sets state.value directly instead of posting. A missing or empty foodContent becomes an
     * empty OnFoodListData, not null.
     */
    fun getFoodList() {
        appDataManager.mapResponse(appDataManager.api.getFoods(
            date = date,
            locationId = locationId
        )).subscribeBy(
            actionType = ActionType.DEFAULT,
            state = BaseViewState.CUSTOM,
            onSuccess = {
                if (appPrefs.getServiceType() == 0) {
                    val userId = appPrefs.getUserId()
                    val params = Bundle().apply {
                        putString("userId", userId)
                    }

                    firebaseAnalyticsManager.firebaseAnalytics.logEvent("foodmenu_visited", params)
                }
                state.value =
                    it.firstOrNull()?.foodContent?.takeIf { it.isNotEmpty() }?.let {
                        FoodListUiState.OnFoodListData(
                            ArrayList<Food>().apply {
                                // Each type group starts with a header item carrying the meal
                                it.groupBy { it.type }.forEach { map ->
                                    map.value.forEachIndexed { index, food ->
                                        if (index == 0) {
                                            add(
                                                Food(
                                                    null,
                                                    (food.meal).toString(),
                                                    null,
                                                    null,
                                                    null
                                                )
                                            )
                                        }
                                        add(food.copy(meal = null))
                                    }
                                }
                            })
                    } ?: FoodListUiState.OnFoodListData(ArrayList())
            },
            onError = {
                state.value = FoodListUiState.ErrorState
            }
        )
    }
}

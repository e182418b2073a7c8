/*
 * Declares the Retrofit contract for the app's backend, covering authentication, settings,
 * shuttles, workflows, foods, emergencies, employees, broadcasts, notifications, feedback,
 * reservations, surveys, agreements, discounts, preferences and popups. Retrofit generates the
 * implementation, turning each method's annotations into the HTTP verb, path, query string and
 * body. All but two methods return Single<Response<BaseResponse<T>>>, so an HTTP error status
 * arrives as an ordinary Response value, while transport or body-conversion failures signal
 * onError. getReservationDetailType and getUsefulLinksByType are suspend functions that return the
 * Response directly. Paths without a leading slash resolve under the base URL's path, while paths
 * starting with /api/v1 replace that path on the same host.
 */
package app.network

import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.data.model.CompanyDetails
import net.belteto.mobiliz.data.model.CompanyDetailsV2
import net.belteto.mobiliz.data.model.ConfirmFormHistory
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.data.model.CorporateListResponse
import net.belteto.mobiliz.data.model.FeedbackListResponse
import net.belteto.mobiliz.data.model.FoodList
import net.belteto.mobiliz.data.model.InsuranceTypesResponse
import net.belteto.mobiliz.data.model.MobileMultiLanguageSupport
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.data.model.NotificationClassResponse
import net.belteto.mobiliz.data.model.PopupResponse
import net.belteto.mobiliz.data.model.PreferencesDetailResponse
import net.belteto.mobiliz.data.model.PreferencesResponse
import net.belteto.mobiliz.data.model.SendSurveyResponse
import net.belteto.mobiliz.data.model.ShuttleLocation
import net.belteto.mobiliz.data.model.ShuttleLocationTime
import net.belteto.mobiliz.data.model.ShuttleLocationV2
import net.belteto.mobiliz.data.model.Survey
import net.belteto.mobiliz.data.model.SurveyQuestions
import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.AnnouncementResponse
import net.belteto.mobiliz.data.model.data.ConfirmDetailResponse
import net.belteto.mobiliz.data.model.data.ConfirmEventResponse
import net.belteto.mobiliz.data.model.data.ConfirmResponse
import net.belteto.mobiliz.data.model.data.CovidResponse
import net.belteto.mobiliz.data.model.data.EmployeeResponse
import net.belteto.mobiliz.data.model.data.ExplicitConcentDataResponse
import net.belteto.mobiliz.data.model.data.ExplicitContentDetailData
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import net.belteto.mobiliz.data.model.data.NewsResponse
import net.belteto.mobiliz.data.model.data.NotificationResponse
import net.belteto.mobiliz.data.model.data.PreferencesQuestionAnswerResponse
import net.belteto.mobiliz.data.model.data.PreferencesQuestionResponse
import net.belteto.mobiliz.data.model.data.PushDeviceResponse
import net.belteto.mobiliz.data.model.data.ShuttleResponse
import net.belteto.mobiliz.data.model.data.SurveyQuestionAnswerResponse
import net.belteto.mobiliz.data.model.data.SurveyQuestionResponse
import net.belteto.mobiliz.data.model.data.SurveyResponse
import net.belteto.mobiliz.data.model.data.SurveyStatsResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.emergency.EmergencyBody
import net.belteto.mobiliz.data.model.emergency.EmergencyResponse
import net.belteto.mobiliz.data.model.request.ConfirmEventRequest
import net.belteto.mobiliz.data.model.request.InsuranceRequest
import net.belteto.mobiliz.data.model.request.PreferencesQuestionAnswerRequest
import net.belteto.mobiliz.data.model.request.PushDevicesRequest
import net.belteto.mobiliz.data.model.request.ReservationRequest
import net.belteto.mobiliz.data.model.request.SurveyQuestionAnswerRequest
import net.belteto.mobiliz.data.model.request.TokenRequest
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.data.model.reservation.ReservationItemDetailResponse
import net.belteto.mobiliz.data.model.reservation.ReservationListResponse
import net.belteto.mobiliz.data.model.daldazo.DaldaZoByTypeResponse
import net.belteto.mobiliz.data.model.daldazo.DaldaZoTypeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * The TokenRequest body is serialized by the converter on the Retrofit instance.
     * RemoteRepository.login is the shown caller; it unwraps the TokenResponse and stores its id
     * and userToken.
     */
    @POST("authentication/token")
    fun postToken(@Body tokenRequest: TokenRequest): Single<Response<BaseResponse<TokenResponse>>>

    @POST("authentication/Logout")
    fun postLogout(): Single<Response<BaseResponse<Int>>>

    /**
     * Retrofit percent-encodes path values by default, so a userId containing a slash stays inside
     * one path segment.
     */
    @POST("authentication/AD-password-reset/{userId}")
    fun postAdPasswordReset(@Path("userId") userId: String): Single<Response<BaseResponse<Any>>>

    /**
     * The settings key is fixed in the path, so this always reads that one setting and decodes it
     * as MobileMultiLanguageSupport.
     */
    @GET("settings/MOBILEAPP_MULTILANGUAGE_SUPPORT")
    fun getMultiLanguageSupport(): Single<Response<BaseResponse<MobileMultiLanguageSupport>>>

    /**
     * The Android and Huawei version checks differ only in the platform segment, and both carry
     * the version as an Int inside BaseResponse.
     */
    @GET("settings/apps/android/version")
    fun getVersion(): Single<Response<BaseResponse<Int>>>

    @GET("settings/apps/huawei/version")
    fun getHuaweiVersion(): Single<Response<BaseResponse<Int>>>


    /**
     * The argument named date is sent as the locationId query parameter.
     */
    @GET("ShuttleLocationTimes")
    fun getShuttleLocationTimes(@Query("locationId") date: String): Single<Response<BaseResponse<ArrayList<ShuttleLocationTime>>>>

    @GET("shuttlelocations")
    fun getShuttleLocations(): Single<Response<BaseResponse<ArrayList<ShuttleLocation>>>>

    /**
     * Query parameters are appended in declaration order, so getShuttles(1, 20, "L1", "T1")
     * requests shuttles?currentPage=1&pageSize=20&locationId=L1&timeId=T1.
     */
    @GET("shuttles")
    fun getShuttles(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int, @Query("locationId") locationId: String, @Query("timeId") timeId: String): Single<Response<BaseResponse<ShuttleResponse>>>

    @GET("workflows")
    fun getWorkflows(): Single<Response<BaseResponse<ConfirmResponse>>>

    /**
     * This relative path resolves under the base URL's path, unlike the /api/v1/Workflows calls
     * below, which start with a slash and replace the base path.
     */
    @GET("workflows/{companyId}")
    fun getWorkflowDetail(@Path("companyId") companyId: String): Single<Response<BaseResponse<ConfirmDetailResponse>>>

    /**
     * The three values fill the path segments in order, so ("C1", "S1", "7") requests
     * /api/v1/Workflows/C1/S1/7/Form on the base URL's host. RemoteRepository.getConfirmForm wraps
     * this call.
     */
    @GET("/api/v1/Workflows/{companyId}/{systemCode}/{id}/Form")
    fun getConfirmFormRequest(
        @Path("companyId") companyId: String,
        @Path("systemCode") systemCode: String,
        @Path("id") id: String,
    ): Single<Response<BaseResponse<ConfirmDetailRequestFormResponse>>>

    /**
     * Addresses the same workflow item as the form call plus an eventId segment, and sends the
     * ConfirmEventRequest as the PUT body.
     */
    @PUT("/api/v1/Workflows/{companyId}/{systemCode}/{id}/Events/{eventId}")
    fun putConfirmEvent(
        @Path("companyId") companyId: String,
        @Path("systemCode") systemCode: String,
        @Path("id") id: String,
        @Path("eventId") eventId: String,
        @Body body: ConfirmEventRequest,
    ): Single<Response<BaseResponse<ConfirmEventResponse>>>

    /**
     * Reads the history of the workflow item identified by companyId, systemCode and id, as a list
     * of ConfirmFormHistory entries.
     */
    @GET("/api/v1/Workflows/{companyId}/{systemCode}/{id}/History")
    fun getConfirmFormHistory(
        @Path("companyId") companyId: String,
        @Path("systemCode") systemCode: String,
        @Path("id") id: String,
    ): Single<Response<BaseResponse<ArrayList<ConfirmFormHistory>>>>

    /**
     * date and locationId are passed through as plain strings, so the caller decides the date's
     * text format.
     */
    @GET("foods")
    fun getFoods(@Query("date") date: String, @Query("locationId") locationId: String): Single<Response<BaseResponse<ArrayList<FoodList>>>>

    /**
     * Posts the EmergencyBody; BaseResponse<Any> leaves whatever data comes back untyped.
     */
    @POST("emergency/response")
    fun postEmergencyResponse(@Body body: EmergencyBody): Single<Response<BaseResponse<Any>>>

    @GET("emergency/{emergencyId}")
    fun getEmergency(@Path("emergencyId") emergencyId: String): Single<Response<BaseResponse<EmergencyResponse>>>

    /**
     * Both vcard endpoints deliver their payload as a String inside the BaseResponse envelope
     * rather than as a raw binary body.
     */
    @GET("employees/{userId}/vcard-vcf")
    fun getVcardVcf(@Path("userId") userId: String): Single<Response<BaseResponse<String>>>

    @GET("employees/{userId}/vcard-qrcode")
    fun getVcardQrCode(@Path("userId") userId: String): Single<Response<BaseResponse<String>>>

    /**
     * Search and paging share one request: nameLastName is sent together with currentPage and
     * pageSize.
     */
    @GET("employees")
    fun getEmployees(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("nameLastName") nameLastName: String,
    ): Single<Response<BaseResponse<EmployeeResponse>>>

    /**
     * Boolean query values are written as the text true or false, so the doDisplayAtSlider flag
     * selects between two listings of the same endpoint.
     */
    @GET("broadcasts/news")
    fun getNews(
        @Query("doDisplayAtSlider") doDisplayAtSlider: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<BaseResponse<NewsResponse>>>

    /**
     * News and announcement items are fetched by an Int id placed in the path.
     */
    @GET("broadcasts/news/{id}")
    fun getNewsItem(@Path("id") id: Int): Single<Response<BaseResponse<News>>>

    @GET("broadcasts/announcements")
    fun getAnnouncements(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<BaseResponse<AnnouncementResponse>>>

    @GET("broadcasts/announcements/{id}")
    fun getAnnouncement(@Path("id") id: Int): Single<Response<BaseResponse<Announcement>>>

    @GET("Notifications")
    fun getNotifications(): Single<Response<BaseResponse<ArrayList<NotificationResponse>>>>

    /**
     * Marks one notification by id; putAllNotificationsRead further down marks them all with a
     * single PUT.
     */
    @PUT("Notifications/{id}/mark-as-read")
    fun putMarkNotificationRead(@Path("id") id: Int): Single<Response<BaseResponse<Any>>>

    @POST("Employees/{employee-id}/covid19-status")
    @Multipart
    fun postCovidStatus(
        @Path("employee-id") employeeID: String,
        @Part file: MultipartBody.Part,
        @Query("fileType") fileType: String,
    ): Single<Response<BaseResponse<Any>>>

    @GET("Employees/{employee-id}/covid19-status")
    fun getCovidStatus(@Path("employee-id") employeeID: String): Single<Response<BaseResponse<CovidResponse>>>

    /**
     * The categoryType argument is sent under the query name Filter_CategoryTypeId.
     */
    @GET("feedback")
    fun getFeedbackList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("Filter_CategoryTypeId") categoryType: Int,
    ): Single<Response<BaseResponse<FeedbackListResponse>>>

    @POST("feedback")
    @Multipart
    fun postFeedback(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): Single<Response<BaseResponse<SendSurveyResponse>>>

    /**
     * Addresses the questions for one category and unit pair purely through path ids.
     */
    @GET("feedbackSurvey/categories/{categoryId}/units/{unitId}/questions")
    fun getSurveyQuestionsByUnit(
        @Path("categoryId") categoryId: Int,
        @Path("unitId") unitId: Int,
    ): Single<Response<BaseResponse<SurveyQuestions>>>

    @GET("feedback/classes")
    fun getNotificationClasses(): Single<Response<BaseResponse<List<NotificationClassResponse>>>>

    /**
     * This call and the company-scoped variant below take the same categoryType filter but decode
     * to different location models, ShuttleLocation and ShuttleLocationV2.
     */
    @GET("feedback/locations")
    fun getFeedbackLocations(@Query("categoryType") categoryType: Int): Single<Response<BaseResponse<List<ShuttleLocation>>>>

    @GET("feedback/locations/{companyId}")
    fun getFeedbackLocationsByCompany(
        @Path("companyId") companyId: String,
        @Query("categoryType") categoryType: Int,
    ): Single<Response<BaseResponse<List<ShuttleLocationV2>>>>

    @GET("feedback/companies")
    fun getFeedbackCompanies(@Query("categoryType") categoryType: Int): Single<Response<BaseResponse<List<CompanyDetailsV2>>>>

    @GET("feedback/units/categories/{categoryId}")
    fun getCorporateDiscountTypesByCategory(@Path("categoryId") categoryId: Int): Single<Response<BaseResponse<List<CorporateDiscountTypeResponse>>>>

    /**
     * Here categoryType is a path segment rather than a query value, so ("C1", "L2", 3) requests
     * feedback/categories/C1/L2/3.
     */
    @GET("feedback/categories/{companyId}/{locationId}/{categoryType}")
    fun getFeedbackCategories(
        @Path("companyId") companyId: String,
        @Path("locationId") locationId: String,
        @Path("categoryType") categoryType: Int,
    ): Single<Response<BaseResponse<List<CorporateDiscountTypeResponse>>>>

    /**
     * locationId goes in the path while categoryType stays in the query string.
     */
    @GET("feedback/companies/{locationId}")
    fun getFeedbackCompaniesByLocation(
        @Path("locationId") locationId: String,
        @Query("categoryType") categoryType: Int,
    ): Single<Response<BaseResponse<List<CompanyDetails>>>>

    @GET("reservations/type")
    fun getReservationTypes(): Single<Response<BaseResponse<ReservationListResponse>>>

    @GET("reservations/{id}")
    fun getReservation(@Path("id") id: String): Single<Response<BaseResponse<Item>>>

    /**
     * As a suspend function, this must be called from a coroutine and throws on transport failure
     * instead of emitting onError. The paging query names are capitalized, CurrentPage and
     * PageSize, and are sent exactly as written.
     */
    @GET("reservations/{id}/type")
    suspend fun getReservationDetailType(
        @Path("id") id: String,
        @Query("CurrentPage") currentPage: Int,
        @Query("PageSize") pageSize: Int,
    ): Response<BaseResponse<ReservationItemDetailResponse>>

    /**
     * Choice and cancel post the same ReservationRequest shape to different employee-scoped paths,
     * and both return a String payload.
     */
    @POST("reservations/{employeeId}/reservation-choice")
    fun postReservationChoice(
        @Path("employeeId") employeeId: String,
        @Body body: ReservationRequest,
    ): Single<Response<BaseResponse<String>>>

    @POST("reservations/{employeeId}/reservation-cancel")
    fun postReservationCancel(
        @Path("employeeId") employeeId: String,
        @Body body: ReservationRequest,
    ): Single<Response<BaseResponse<String>>>

    @GET("reservations/{employeeId}/my-reservations")
    fun getMyReservations(@Path("employeeId") employeeId: String): Single<Response<BaseResponse<List<Item>>>>

    @GET("surveys/{id}/Questions")
    fun getSurveyQuestions(
        @Path("id") id: Int,
    ): Single<Response<BaseResponse<SurveyQuestionResponse>>>

    @GET("surveys/{id}/Responses")
    fun getSurveyResponses(
        @Path("id") id: Int,
    ): Single<Response<BaseResponse<SurveyQuestionAnswerResponse>>>

    /**
     * The POST shares its path with the GET above: it sends the answers and receives the same
     * SurveyQuestionAnswerResponse shape that the GET reads.
     */
    @POST("surveys/{id}/Responses")
    fun postSurveyResponse(
        @Path("id") id: Int,
        @Body body: SurveyQuestionAnswerRequest,
    ): Single<Response<BaseResponse<SurveyQuestionAnswerResponse>>>

    @GET("surveys/{id}/Stats")
    fun getSurveyStats(@Path("id") id: Int): Single<Response<BaseResponse<SurveyStatsResponse>>>

    @GET("surveys/{id}")
    fun getSurvey(@Path("id") id: Int): Single<Response<BaseResponse<Survey>>>

    @GET("surveys")
    fun getSurveys(): Single<Response<BaseResponse<SurveyResponse>>>

    /**
     * Fetches the agreement text from a fixed path segment, paged with the capitalized CurrentPage
     * and PageSize query names.
     */
    @GET("/api/v1/agreement/TercihlerAcikRizaMetni")
    fun getExplicitConcentText(@Query("CurrentPage") currentPage: Int, @Query("PageSize") pageSize: Int): Single<Response<BaseResponse<ExplicitConcentDataResponse>>>

    @GET("/api/v1/agreement/{id}")
    fun getExplicitContentDetail(@Path("id") id: Int?): Single<Response<BaseResponse<ExplicitContentDetailData>>>

    @GET("/api/v1/sustainability/{id}")
    fun getSustainabilityDetail(@Path("id") id: Int?): Single<Response<BaseResponse<CorporateDiscountListResponseItem>>>

    @POST("pushdevices")
    fun postPushDevice(@Body pushDevicesRequest: PushDevicesRequest): Single<Response<BaseResponse<PushDeviceResponse>>>

    @GET("/api/v1/corporateDiscount/type")
    fun getCorporateDiscountTypeList(): Single<Response<BaseResponse<ArrayList<CorporateDiscountTypeResponse>>>>

    @GET("/api/v1/corporateDiscount/{id}/get-code")
    fun getCorporateDiscountCode(@Path("id") id: Int?): Single<Response<BaseResponse<String>>>

    @GET("/api/v1/corporateDiscount/{id}")
    fun getCorporateDiscount(@Path("id") id: Int?): Single<Response<BaseResponse<CorporateDiscountListResponseItem>>>

    @GET("/api/v1/Preferences")
    fun getPreferences(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Single<Response<BaseResponse<PreferencesResponse>>>

    @GET("/api/v1/Preferences/{id}")
    fun getPreferenceDetail(
        @Path("id") id: Int,
    ): Single<Response<BaseResponse<PreferencesDetailResponse>>>

    @GET("/api/v1/Preferences/{id}/questions")
    fun getPreferenceQuestions(
        @Path("id") id: Int,
    ): Single<Response<BaseResponse<PreferencesQuestionResponse>>>

    @GET("/api/v1/Preferences/{id}/Responses")
    fun getPreferenceResponses(@Path("id") id: Int): Single<Response<BaseResponse<PreferencesQuestionAnswerResponse>>>

    @POST("/api/v1/Preferences/{id}/Responses")
    fun postPreferenceResponse(@Path("id") id: Int, @Body body: PreferencesQuestionAnswerRequest): Single<Response<BaseResponse<PreferencesQuestionAnswerResponse>>>

    /**
     * The corporateId path segment is filled from the parameter named id. The discount and
     * sustainability listings share this paged shape and both decode to CorporateListResponse.
     */
    @GET("/api/v1/corporateDiscount/{corporateId}/type")
    fun getCorporateDiscountsByType(
        @Path("corporateId") id: Int?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<BaseResponse<CorporateListResponse>>>

    @GET("/api/v1/sustainability/{corporateId}/type")
    fun getCorporateSustainabilityTypes(
        @Path("corporateId") id: Int?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<BaseResponse<CorporateListResponse>>>

    @GET("/api/v1/sustainability/type")
    fun getCorporateDiscountTypes(): Single<Response<BaseResponse<ArrayList<CorporateDiscountTypeResponse>>>>

    /**
     * The POST uses a relative path and the GET below an absolute /api/v1 path for the same
     * resource. Both decode to GetInsurancePreference.
     */
    @POST("Employees/{employee-id}/insurance-preference")
    fun postInsurancePreference(@Path("employee-id") employeeId: String, @Body insuranceRequest: InsuranceRequest): Single<Response<BaseResponse<GetInsurancePreference>>>

    @GET("/api/v1/Employees/{employee-id}/insurance-preference")
    fun getInsurancePreference(@Path("employee-id") employeeId: String): Single<Response<BaseResponse<GetInsurancePreference>>>

    @GET("UsefulLinks/type")
    fun getDaldaZoTypes(): Single<Response<BaseResponse<ArrayList<DaldaZoTypeResponse>>>>

    /**
     * Another suspend endpoint, with the same Response-returning contract and capitalized paging
     * names as getReservationDetailType.
     */
    @GET("UsefulLinks/{id}/type")
    suspend fun getUsefulLinksByType(
        @Path("id") id: Int,
        @Query("CurrentPage") currentPage: Int,
        @Query("PageSize") pageSize: Int,
    ): Response<BaseResponse<DaldaZoByTypeResponse>>

    @GET("/api/v1/employees/{employee-id}/insurance-types")
    fun getInsuranceTypes(@Path("employee-id") employeeId: String): Single<Response<BaseResponse<ArrayList<InsuranceTypesResponse>>>>

    @GET("popup/list")
    fun getPopupList(): Single<Response<BaseResponse<PopupResponse>>>

    @PUT("notifications/all-mark-as-read")
    fun putAllNotificationsRead(): Single<Response<BaseResponse<Any>>>

    /**
     * Sends no body; only the employee id in the path identifies the request.
     */
    @POST("Employees/{employeeID}/kvkk-agreement")
    fun postKvkkAgreement(@Path("employeeID") employeeID: String): Single<Response<BaseResponse<Unit>>>

    /**
     * agreementId fills the segment under employees, and the POST carries no body.
     */
    @POST("/api/v1/employees/{agreementId}/approve-agreement")
    fun postApproveAgreement(@Path("agreementId") agreementId: Int): Single<Response<BaseResponse<Any>>>
}

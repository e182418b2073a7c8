/*
 * Maps this app's layout resources to data-binding objects. getLayoutId turns a view tag such as
 * "layout/toolbar_0" into an R.layout id. getDataBinder takes such an id with an inflated view and
 * converts it through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 104. Numbers 1 to 50
 * are bound in internalGetViewDataBinding0 and 51 to 104 in the switch inside getDataBinder. Each
 * case first checks that the view's tag names the same layout, then builds that layout's binding
 * class. The two nested classes hold fixed tables filled once at class load, and
 * collectDependencies adds the library's base adapter mapper.
 */
package net.belteto.mobiliz;

import app.databinding.ActivityAgreementBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActivityWebviewBinding;
import app.databinding.BottomDialogEmergencyBinding;
import app.databinding.BottomSheetSocialMediaBinding;
import app.databinding.BottomSheetUploadFileBinding;
import app.databinding.CellPersonContactsBinding;
import app.databinding.ConfirmDetailBindingImpl;
import app.databinding.ConfirmDetailRequestFormBindingImpl;
import app.databinding.DialogAnnouncementBinding;
import app.databinding.DialogConfirmSuccessFactorsLoginBinding;
import app.databinding.DialogDiscountCodeBinding;
import app.databinding.DialogFormRequestDetailBinding;
import app.databinding.DialogLoginInfoBinding;
import app.databinding.DialogSurveyExitBinding;
import app.databinding.DialogSurveyInfoBinding;
import app.databinding.DialogUpdateAppInfoBinding;
import app.databinding.FragmentAnnouncementBinding;
import app.databinding.FragmentAnnouncementDetailBinding;
import app.databinding.FragmentConfirmBinding;
import app.databinding.FragmentConfirmDetailBinding;
import app.databinding.FragmentConfirmDetailFormHistoryBinding;
import app.databinding.FragmentConfirmDetailWebviewBinding;
import app.databinding.FragmentConfirmRequestBinding;
import app.databinding.FragmentCorporateDiscountDetailBinding;
import app.databinding.FragmentCorporateDiscountListBinding;
import app.databinding.FragmentCorporateDiscountTypeListBinding;
import app.databinding.FragmentCovidBinding;
import app.databinding.FragmentDangerFeedbackBinding;
import app.databinding.FragmentDangerFeedbackListBinding;
import app.databinding.FragmentEmployeeDetailBinding;
import app.databinding.FragmentEmployeeListBinding;
import app.databinding.FragmentExplicitConsentBinding;
import app.databinding.FragmentExplicitConsentDetailBinding;
import app.databinding.FragmentFeedbackBinding;
import app.databinding.FragmentFeedbackListBinding;
import app.databinding.FragmentFoodListBinding;
import app.databinding.FragmentForgotComputerPasswordBinding;
import app.databinding.FragmentRefreshListBinding;
import app.databinding.FragmentMyPreferencesBinding;
import app.databinding.FragmentMyReservationsBinding;
import app.databinding.FragmentNewsDetailBinding2;
import app.databinding.FragmentNormalPreferenceChoiceBinding;
import app.databinding.FragmentNotificationBinding2;
import app.databinding.FragmentOtherBinding2;
import app.databinding.FragmentPdpDetailBinding;
import app.databinding.FragmentPrefWebViewBinding;
import app.databinding.FragmentPreferenceChoiceBinding;
import app.databinding.FragmentPreferenceStartBinding;
import app.databinding.FragmentProductDescriptionBinding2;
import app.databinding.FragmentReservationCategoriesBinding;
import app.databinding.FragmentReservationDetailsBinding;
import app.databinding.FragmentReservationListBinding;
import app.databinding.FragmentShuttleListBinding;
import app.databinding.FragmentShuttleSelectBinding;
import app.databinding.FragmentSuccessPostPrefBinding;
import app.databinding.FragmentSurveyBinding;
import app.databinding.FragmentSurveyFinishBinding;
import app.databinding.FragmentSurveyQuestionBinding;
import app.databinding.FragmentSurveyStartBinding;
import app.databinding.FragmentDaldaZoListBinding;
import app.databinding.FragmentDaldaZoTypeListBinding;
import app.databinding.FragmentVcardBinding;
import app.databinding.FragmentWebViewBinding;
import app.databinding.IncludeLayoutProgressbarBinding;
import app.databinding.ItemAnnouncementListBinding;
import app.databinding.ItemAnswerPreferenceBinding;
import app.databinding.ItemConfirmBinding;
import app.databinding.ItemConfirmDetailFormHistoryBinding;
import app.databinding.ItemConfirmDetailRequestFormBinding;
import app.databinding.ItemConfirmRequestBinding;
import app.databinding.ItemCorporateDiscountBinding;
import app.databinding.ItemCorporateDiscountTypeBinding;
import app.databinding.ItemEmergencySelectionBinding;
import app.databinding.ItemEmployeeDetailContactListBinding;
import app.databinding.ItemEmployeeListBinding;
import app.databinding.ItemExplicitConsentConsentsBinding;
import app.databinding.ItemFoodListBinding;
import app.databinding.ItemFormRequestDetailBinding;
import app.databinding.ItemInsurancePreferenceBinding;
import app.databinding.ItemListFeedbackBinding;
import app.databinding.ItemNewsBinding;
import app.databinding.ItemNotificationBinding;
import app.databinding.ItemOtherMenuBinding;
import app.databinding.ItemPreferenceBinding;
import app.databinding.ItemReservationCategoryBinding;
import app.databinding.ItemReservationCategoryDetailBinding;
import app.databinding.ItemReservationChoiceBinding;
import app.databinding.ItemShuttleListBinding;
import app.databinding.ItemSliderBinding;
import app.databinding.ItemSliderPagerBinding;
import app.databinding.ItemSurveyBinding2;
import app.databinding.ItemSurveyQuestionChoiceBinding;
import app.databinding.ItemSurveyQuestionSingleChoiceBinding;
import app.databinding.ItemSurveyQuestionStatsBinding;
import app.databinding.ItemSurveySingleChoiceBinding;
import app.databinding.ItemDaldaZoListBinding;
import app.databinding.ItemDaldaZoTypeBinding;
import app.databinding.IncludeFormBinding;
import app.databinding.LayoutProgressIndicatorBinding;
import app.databinding.PreferenceChoiceBindingImpl;
import app.databinding.SurveyStatsResultBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindings;
import androidx.databinding.Bindings;
import androidx.databinding.Bindings;
import androidx.databinding.Bindings;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.belteto.mobiliz.view.LollipopFixedWebView;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * Instances have no fields, and no method here writes to the three static tables after their
 * static blocks finish, so every call on any instance reads the same data. The class overrides the
 * DataBinderMapper methods and adds one public static helper that covers the lower half of the
 * layout numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 and rise by one per layout, up to 104. Zero is never assigned.
     * getDataBinder treats a lookup result of 0, which is what SparseIntArray.get returns for a
     * missing key, as an unknown layout. The numbers only have meaning inside this class; each one
     * links a put in the static block to one case in a switch.
     */
    private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

    private static final int LAYOUT_ACTIVITYHOME = 2;

    private static final int LAYOUT_ACTIVITYLOGIN = 3;

    private static final int LAYOUT_ACTIVITYSPLASH = 4;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

    private static final int LAYOUT_BOTTOMDIALOGEMERGENCY = 6;

    private static final int LAYOUT_BOTTOMSHEETSOCIALMEDIA = 7;

    private static final int LAYOUT_BOTTOMSHEETUPLOADFILE = 8;

    private static final int LAYOUT_CELLPERSONCONTACTS = 9;

    private static final int LAYOUT_DIALOGANNOUNCEMENT = 10;

    /**
     * dialog_confirm_event is bound by ConfirmDetailBindingImpl, so no class named after this
     * layout takes part in binding it; searching for a DialogConfirmEvent class will not find the
     * binding used here.
     */
    private static final int LAYOUT_DIALOGCONFIRMEVENT = 11;

    private static final int LAYOUT_DIALOGCONFIRMSUCCESSFACTORSLOGIN = 12;

    private static final int LAYOUT_DIALOGDISCOUNTCODE = 13;

    private static final int LAYOUT_DIALOGFORMREQUESTDETAIL = 14;

    private static final int LAYOUT_DIALOGLOGININFO = 15;

    private static final int LAYOUT_DIALOGSURVEYEXIT = 16;

    private static final int LAYOUT_DIALOGSURVEYINFO = 17;

    private static final int LAYOUT_DIALOGUPDATEAPPINFO = 18;

    private static final int LAYOUT_FRAGMENTANNOUNCEMENT = 19;

    private static final int LAYOUT_FRAGMENTANNOUNCEMENTDETAIL = 20;

    private static final int LAYOUT_FRAGMENTCONFIRM = 21;

    private static final int LAYOUT_FRAGMENTCONFIRMDETAIL = 22;

    private static final int LAYOUT_FRAGMENTCONFIRMDETAILFORMHISTORY = 23;

    /**
     * fragment_confirm_detail_request_form is bound by ConfirmDetailRequestFormBindingImpl, whose
     * constructor takes only view and component in its case below.
     */
    private static final int LAYOUT_FRAGMENTCONFIRMDETAILREQUESTFORM = 24;

    private static final int LAYOUT_FRAGMENTCONFIRMDETAILWEBVIEW = 25;

    private static final int LAYOUT_FRAGMENTCONFIRMREQUEST = 26;

    private static final int LAYOUT_FRAGMENTCORPORATEDISCOUNTDETAIL = 27;

    private static final int LAYOUT_FRAGMENTCORPORATEDISCOUNTLIST = 28;

    private static final int LAYOUT_FRAGMENTCORPORATEDISCOUNTTYPELIST = 29;

    private static final int LAYOUT_FRAGMENTCOVID = 30;

    private static final int LAYOUT_FRAGMENTDANGERFEEDBACK = 31;

    private static final int LAYOUT_FRAGMENTDANGERFEEDBACKLIST = 32;

    private static final int LAYOUT_FRAGMENTEMPLOYEEDETAIL = 33;

    private static final int LAYOUT_FRAGMENTEMPLOYEELIST = 34;

    private static final int LAYOUT_FRAGMENTEXPLICITCONSENT = 35;

    private static final int LAYOUT_FRAGMENTEXPLICITCONSENTDETAIL = 36;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 37;

    private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 38;

    private static final int LAYOUT_FRAGMENTFOODLIST = 39;

    private static final int LAYOUT_FRAGMENTFORGOTCOMPUTERPASSWORD = 40;

    /**
     * This number is paired with R.layout.fragment_belteto and the tag
     * "layout/fragment_belteto_0". The object built for it is a FragmentRefreshListBinding, so the
     * constant's name matches neither the resource nor the class.
     */
    private static final int LAYOUT_FRAGMENTNEWSFEED = 41;

    private static final int LAYOUT_FRAGMENTMYPREFERENCES = 42;

    private static final int LAYOUT_FRAGMENTMYRESERVATIONS = 43;

    private static final int LAYOUT_FRAGMENTNEWSDETAIL = 44;

    private static final int LAYOUT_FRAGMENTNORMALPREFERENCECHOICE = 45;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 46;

    private static final int LAYOUT_FRAGMENTOTHER = 47;

    private static final int LAYOUT_FRAGMENTPDPDETAIL = 48;

    private static final int LAYOUT_FRAGMENTPREFWEBVIEW = 49;

    /**
     * 50 is the highest number sent to internalGetViewDataBinding0: (50 - 1) / 50 is 0 in integer
     * division, so the fragment_preference_choice case must stay in that method.
     */
    private static final int LAYOUT_FRAGMENTPREFERENCECHOICE = 50;

    /**
     * 51 is the lowest number handled by getDataBinder's own switch: (51 - 1) / 50 is 1. Moving
     * this case into internalGetViewDataBinding0 would leave it unreachable from getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTPREFERENCESTART = 51;

    private static final int LAYOUT_FRAGMENTPRODUCTDESCRIPTION = 52;

    private static final int LAYOUT_FRAGMENTRESERVATIONCATEGORIES = 53;

    private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 54;

    private static final int LAYOUT_FRAGMENTRESERVATIONLIST = 55;

    private static final int LAYOUT_FRAGMENTSHUTTLELIST = 56;

    private static final int LAYOUT_FRAGMENTSHUTTLESELECT = 57;

    private static final int LAYOUT_FRAGMENTSUCCESSPOSTPREF = 58;

    private static final int LAYOUT_FRAGMENTSURVEY = 59;

    private static final int LAYOUT_FRAGMENTSURVEYFINISH = 60;

    private static final int LAYOUT_FRAGMENTSURVEYQUESTION = 61;

    /**
     * fragment_survey_result is bound by SurveyStatsResultBindingImpl. Its case passes only view
     * and component.
     */
    private static final int LAYOUT_FRAGMENTSURVEYRESULT = 62;

    private static final int LAYOUT_FRAGMENTSURVEYSTART = 63;

    /**
     * The two useful-link fragment layouts are bound by FragmentDaldaZoListBinding and
     * FragmentDaldaZoTypeListBinding. Their two item layouts, 101 and 102, are bound by
     * ItemDaldaZoListBinding and ItemDaldaZoTypeBinding.
     */
    private static final int LAYOUT_FRAGMENTUSEFULLINKLIST = 64;

    private static final int LAYOUT_FRAGMENTUSEFULLINKTYPELIST = 65;

    private static final int LAYOUT_FRAGMENTVCARD = 66;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 67;

    private static final int LAYOUT_INCLUDELAYOUTPROGRESSBAR = 68;

    private static final int LAYOUT_ITEMANNOUNCEMENTLIST = 69;

    private static final int LAYOUT_ITEMANSWERPREFERENCE = 70;

    private static final int LAYOUT_ITEMCONFIRM = 71;

    private static final int LAYOUT_ITEMCONFIRMDETAILFORMHISTORY = 72;

    private static final int LAYOUT_ITEMCONFIRMDETAILREQUESTFORM = 73;

    private static final int LAYOUT_ITEMCONFIRMREQUEST = 74;

    private static final int LAYOUT_ITEMCORPORATEDISCOUNT = 75;

    private static final int LAYOUT_ITEMCORPORATEDISCOUNTTYPE = 76;

    private static final int LAYOUT_ITEMEMERGENCYSELECTION = 77;

    private static final int LAYOUT_ITEMEMPLOYEEDETAILCONTACTLIST = 78;

    private static final int LAYOUT_ITEMEMPLOYEELIST = 79;

    private static final int LAYOUT_ITEMEXPLICITCONSENTCONSENTS = 80;

    private static final int LAYOUT_ITEMFOODLIST = 81;

    private static final int LAYOUT_ITEMFORMREQUESTDETAIL = 82;

    private static final int LAYOUT_ITEMINSURANCEPREFERENCE = 83;

    private static final int LAYOUT_ITEMLISTFEEDBACK = 84;

    private static final int LAYOUT_ITEMNEWS = 85;

    private static final int LAYOUT_ITEMNOTIFICATION = 86;

    private static final int LAYOUT_ITEMOTHERMENU = 87;

    private static final int LAYOUT_ITEMPREFERENCE = 88;

    /**
     * item_preference_question_single_choice is bound by PreferenceChoiceBindingImpl. It is a
     * separate layout and number from item_survey_question_single_choice (98), although the two
     * names share the suffix.
     */
    private static final int LAYOUT_ITEMPREFERENCEQUESTIONSINGLECHOICE = 89;

    private static final int LAYOUT_ITEMRESERVATIONCATEGORY = 90;

    private static final int LAYOUT_ITEMRESERVATIONCATEGORYDETAIL = 91;

    private static final int LAYOUT_ITEMRESERVATIONCHOICE = 92;

    private static final int LAYOUT_ITEMSHUTTLELIST = 93;

    private static final int LAYOUT_ITEMSLIDER = 94;

    private static final int LAYOUT_ITEMSLIDERPAGER = 95;

    private static final int LAYOUT_ITEMSURVEY = 96;

    private static final int LAYOUT_ITEMSURVEYQUESTIONCHOICE = 97;

    private static final int LAYOUT_ITEMSURVEYQUESTIONSINGLECHOICE = 98;

    private static final int LAYOUT_ITEMSURVEYQUESTIONSTATS = 99;

    private static final int LAYOUT_ITEMSURVEYSINGLECHOICE = 100;

    private static final int LAYOUT_ITEMUSEFULLINKLIST = 101;

    private static final int LAYOUT_ITEMUSEFULLINKTYPE = 102;

    private static final int LAYOUT_LAYOUTPROGRESSINDICATOR = 103;

    /**
     * 104 is the highest number. It equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
     * of InnerLayoutIdLookup.sKeys, and each of those tables receives exactly 104 puts.
     */
    private static final int LAYOUT_TOOLBAR = 104;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. Java runs the static
     * block below when the class is initialized, before any method of the class can read the
     * table, so getDataBinder sees it filled. A key that is not present reads back as 0, and
     * getDataBinder turns that 0 into a null result.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

    static {
        // Adding a layout takes a new constant, a put here, a key in InnerLayoutIdLookup and a
        // case in one of the two switches. If the new number is 50 or below, the case must go in
        // internalGetViewDataBinding0, because getDataBinder sends every such number there and
        // never reaches its own switch for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.bottom_dialog_emergency, LAYOUT_BOTTOMDIALOGEMERGENCY);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.bottom_sheet_social_media, LAYOUT_BOTTOMSHEETSOCIALMEDIA);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.bottom_sheet_upload_file, LAYOUT_BOTTOMSHEETUPLOADFILE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.cell_person_contacts, LAYOUT_CELLPERSONCONTACTS);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_announcement, LAYOUT_DIALOGANNOUNCEMENT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_confirm_event, LAYOUT_DIALOGCONFIRMEVENT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_confirm_success_factors_login, LAYOUT_DIALOGCONFIRMSUCCESSFACTORSLOGIN);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_discount_code, LAYOUT_DIALOGDISCOUNTCODE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_form_request_detail, LAYOUT_DIALOGFORMREQUESTDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_login_info, LAYOUT_DIALOGLOGININFO);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_survey_exit, LAYOUT_DIALOGSURVEYEXIT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_survey_info, LAYOUT_DIALOGSURVEYINFO);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.dialog_update_app_info, LAYOUT_DIALOGUPDATEAPPINFO);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_announcement_detail, LAYOUT_FRAGMENTANNOUNCEMENTDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_confirm, LAYOUT_FRAGMENTCONFIRM);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_confirm_detail, LAYOUT_FRAGMENTCONFIRMDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_confirm_detail_form_history, LAYOUT_FRAGMENTCONFIRMDETAILFORMHISTORY);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_confirm_detail_request_form, LAYOUT_FRAGMENTCONFIRMDETAILREQUESTFORM);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_confirm_detail_webview, LAYOUT_FRAGMENTCONFIRMDETAILWEBVIEW);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_confirm_request, LAYOUT_FRAGMENTCONFIRMREQUEST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_corporate_discount_detail, LAYOUT_FRAGMENTCORPORATEDISCOUNTDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_corporate_discount_list, LAYOUT_FRAGMENTCORPORATEDISCOUNTLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_corporate_discount_type_list, LAYOUT_FRAGMENTCORPORATEDISCOUNTTYPELIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_covid, LAYOUT_FRAGMENTCOVID);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_danger_feedback, LAYOUT_FRAGMENTDANGERFEEDBACK);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_danger_feedback_list, LAYOUT_FRAGMENTDANGERFEEDBACKLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_employee_detail, LAYOUT_FRAGMENTEMPLOYEEDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_employee_list, LAYOUT_FRAGMENTEMPLOYEELIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_explicit_consent, LAYOUT_FRAGMENTEXPLICITCONSENT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_explicit_consent_detail, LAYOUT_FRAGMENTEXPLICITCONSENTDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_food_list, LAYOUT_FRAGMENTFOODLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_forgot_computer_password, LAYOUT_FRAGMENTFORGOTCOMPUTERPASSWORD);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_belteto, LAYOUT_FRAGMENTNEWSFEED);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_my_preferences, LAYOUT_FRAGMENTMYPREFERENCES);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_my_reservations, LAYOUT_FRAGMENTMYRESERVATIONS);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_normal_preference_choice, LAYOUT_FRAGMENTNORMALPREFERENCECHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_pdp_detail, LAYOUT_FRAGMENTPDPDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_pref_web_view, LAYOUT_FRAGMENTPREFWEBVIEW);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_preference_choice, LAYOUT_FRAGMENTPREFERENCECHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_preference_start, LAYOUT_FRAGMENTPREFERENCESTART);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_product_description, LAYOUT_FRAGMENTPRODUCTDESCRIPTION);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_reservation_categories, LAYOUT_FRAGMENTRESERVATIONCATEGORIES);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_reservation_list, LAYOUT_FRAGMENTRESERVATIONLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_shuttle_list, LAYOUT_FRAGMENTSHUTTLELIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_shuttle_select, LAYOUT_FRAGMENTSHUTTLESELECT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_success_post_pref, LAYOUT_FRAGMENTSUCCESSPOSTPREF);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_survey_finish, LAYOUT_FRAGMENTSURVEYFINISH);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_survey_question, LAYOUT_FRAGMENTSURVEYQUESTION);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_survey_result, LAYOUT_FRAGMENTSURVEYRESULT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_survey_start, LAYOUT_FRAGMENTSURVEYSTART);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_useful_link_list, LAYOUT_FRAGMENTUSEFULLINKLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_useful_link_type_list, LAYOUT_FRAGMENTUSEFULLINKTYPELIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_vcard, LAYOUT_FRAGMENTVCARD);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.include_layout_progressbar, LAYOUT_INCLUDELAYOUTPROGRESSBAR);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_announcement_list, LAYOUT_ITEMANNOUNCEMENTLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_answer_preference, LAYOUT_ITEMANSWERPREFERENCE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_confirm, LAYOUT_ITEMCONFIRM);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_confirm_detail_form_history, LAYOUT_ITEMCONFIRMDETAILFORMHISTORY);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_confirm_detail_request_form, LAYOUT_ITEMCONFIRMDETAILREQUESTFORM);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_confirm_request, LAYOUT_ITEMCONFIRMREQUEST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_corporate_discount, LAYOUT_ITEMCORPORATEDISCOUNT);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_corporate_discount_type, LAYOUT_ITEMCORPORATEDISCOUNTTYPE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_emergency_selection, LAYOUT_ITEMEMERGENCYSELECTION);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_employee_detail_contact_list, LAYOUT_ITEMEMPLOYEEDETAILCONTACTLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_employee_list, LAYOUT_ITEMEMPLOYEELIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_explicit_consent_consents, LAYOUT_ITEMEXPLICITCONSENTCONSENTS);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_food_list, LAYOUT_ITEMFOODLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_form_request_detail, LAYOUT_ITEMFORMREQUESTDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_insurance_preference, LAYOUT_ITEMINSURANCEPREFERENCE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_list_feedback, LAYOUT_ITEMLISTFEEDBACK);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_news, LAYOUT_ITEMNEWS);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_other_menu, LAYOUT_ITEMOTHERMENU);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_preference, LAYOUT_ITEMPREFERENCE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_preference_question_single_choice, LAYOUT_ITEMPREFERENCEQUESTIONSINGLECHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_reservation_category, LAYOUT_ITEMRESERVATIONCATEGORY);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_reservation_category_detail, LAYOUT_ITEMRESERVATIONCATEGORYDETAIL);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_reservation_choice, LAYOUT_ITEMRESERVATIONCHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_shuttle_list, LAYOUT_ITEMSHUTTLELIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_slider, LAYOUT_ITEMSLIDER);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_slider_pager, LAYOUT_ITEMSLIDERPAGER);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_survey, LAYOUT_ITEMSURVEY);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_survey_question_choice, LAYOUT_ITEMSURVEYQUESTIONCHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_survey_question_single_choice, LAYOUT_ITEMSURVEYQUESTIONSINGLECHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_survey_question_stats, LAYOUT_ITEMSURVEYQUESTIONSTATS);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_survey_single_choice, LAYOUT_ITEMSURVEYSINGLECHOICE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_useful_link_list, LAYOUT_ITEMUSEFULLINKLIST);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.item_useful_link_type, LAYOUT_ITEMUSEFULLINKTYPE);
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.layout_progress_indicator, LAYOUT_LAYOUTPROGRESSINDICATOR);
                // R.layout.toolbar maps to 104, which getDataBinder handles in its own switch by
                // building a ToolbarBinding2.
                INTERNAL_LAYOUT_ID_LOOKUP.put(net.belteto.mobiliz.R.layout.toolbar, LAYOUT_TOOLBAR);
    }

    /**
     * Builds the binding for local numbers 1 to 50 and the tag read from the view. Each case
     * accepts exactly one tag string; any other value, including the tag of a different layout,
     * throws IllegalArgumentException. The method is public and static, so it can be called
     * directly with any number. A number with no case falls out of the switch and yields null
     * rather than an exception.
     */
    public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
            // Each case either returns a new binding or throws, so no case falls through into the
            // next one.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAGREEMENT: {
                    // The literal is the receiver of equals, so a tag object that is not a String
                    // fails the test and takes the throw path instead of raising a
                    // ClassCastException.
                    if ("layout/activity_agreement_0".equals(tag)) {
                        // Only view and component are passed on, so this method does no slot
                        // mapping, dirty-flag setting or tag clearing for activity_agreement.
                        return new ActivityAgreementBinding(view, component);
                    }
                    // The message is built by string concatenation, so it contains the tag
                    // object's toString() value, or its String value when the tag is a String.
                    throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                }
                // activity_home, activity_login, activity_webview and the three bottom-sheet
                // layouts that follow are handled like activity_agreement: a tag check, then view
                // and component passed to the constructor.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        // Three slots are requested, but only slot 0 reaches the constructor;
                        // slots 1 and 2 are neither passed nor cleared here.
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, ActivitySplashBinding.sViewsWithIds);
                        // rootLayout is built from slot 0, so it is the root view itself.
                        // Clearing rootLayout's tag below is therefore the same as clearing the
                        // root's tag.
                        ActivitySplashBinding binding = new ActivitySplashBinding(component, view, (ConstraintLayout) bindings[0]);
                        // -1L has all 64 bits set. Every case in this file that maps slots itself
                        // sets the flags this way and calls invalidateAll as its last step before
                        // returning.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // In every case of this file, Bindings.setRootTag comes after the last
                        // setTag(null), so no clearing step runs after it.
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMDIALOGEMERGENCY: {
                    if ("layout/bottom_dialog_emergency_0".equals(tag)) {
                        return new BottomDialogEmergencyBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bottom_dialog_emergency is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETSOCIALMEDIA: {
                    if ("layout/bottom_sheet_social_media_0".equals(tag)) {
                        return new BottomSheetSocialMediaBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_social_media is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETUPLOADFILE: {
                    if ("layout/bottom_sheet_upload_file_0".equals(tag)) {
                        return new BottomSheetUploadFileBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_upload_file is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLPERSONCONTACTS: {
                    if ("layout/cell_person_contacts_0".equals(tag)) {
                        // Three slots: root at 0, and two TextViews at 1 and 2. The constructor
                        // takes slot 2 before slot 1, so the parameter order does not follow the
                        // slot order. Only subtitleText has its tag cleared here; the other TextView
                        // keeps whatever tag the layout gave it.
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, CellPersonContactsBinding.sViewsWithIds);
                        CellPersonContactsBinding binding = new CellPersonContactsBinding(component, view, (TextView) bindings[2], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.subtitleText.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for cell_person_contacts is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGANNOUNCEMENT: {
                    if ("layout/dialog_announcement_0".equals(tag)) {
                        // Three slots, with slots 1 and 2 going to the constructor. Slot 0 is only
                        // cast and has its tag cleared.
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, DialogAnnouncementBinding.sViewsWithIds);
                        // Slot 2 is a Button and slot 1 is an ImageView. Only iconView
                        // and the root lose their tags, so the button's tag is left untouched by
                        // this method.
                        DialogAnnouncementBinding binding = new DialogAnnouncementBinding(component, view, (Button) bindings[2], (ImageView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.iconView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMEVENT: {
                    if ("layout/dialog_confirm_event_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 6, null, ConfirmDetailBindingImpl.sViewsWithIds);
                        // Parameter order is slots 5, 3, 4, 1, 2. descriptionInput, eventIdView and
                        // eventTitleView are cleared below, so those fields must refer to views that
                        // carried binding tags in this layout.
                        ConfirmDetailBindingImpl binding = new ConfirmDetailBindingImpl(component, view, (Button) bindings[5], (AppCompatEditText) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.descriptionInput.setTag(null);
                        binding.eventIdView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.eventTitleView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_event is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMSUCCESSFACTORSLOGIN: {
                    if ("layout/dialog_confirm_success_factors_login_0".equals(tag)) {
                        // Ten slots. The constructor takes slots 7, 9, 6 and 4: two TextViews,
                        // then two EditTexts. Slots 1, 2, 3, 5 and 8 are not passed. Only slot 0
                        // has its tag cleared, so all four views passed keep their tags.
                        Object[] bindings = Bindings.mapBindings(component, view, 10, null, DialogConfirmSuccessFactorsLoginBinding.sViewsWithIds);
                        DialogConfirmSuccessFactorsLoginBinding binding = new DialogConfirmSuccessFactorsLoginBinding(component, view, (TextView) bindings[7], (TextView) bindings[9], (EditText) bindings[6], (EditText) bindings[4]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_success_factors_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDISCOUNTCODE: {
                    if ("layout/dialog_discount_code_0".equals(tag)) {
                        // The id table passed last is a static field of the binding class. Its
                        // name differs between classes in this file (sViewsWithIds, viewsWithIds,
                        // viewIdMap, idIndexMap), so renaming it must follow the class.
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, DialogDiscountCodeBinding.viewsWithIds);
                        // Slot 3 is a Button and slot 2 a TextView. Slot 1 is neither passed nor
                        // cleared.
                        DialogDiscountCodeBinding binding = new DialogDiscountCodeBinding(component, view, (Button) bindings[3], (TextView) bindings[2]);
                        // This class names its flag field dirtyFlags, not mDirtyFlags. The
                        // assignment must use the field name of the class being built, and a few
                        // classes instead take the value through setMDirtyFlags.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_discount_code is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFORMREQUESTDETAIL: {
                    if ("layout/dialog_form_request_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, DialogFormRequestDetailBinding.viewsWithIds);
                        // Five slots, with 1 to 4 all passed: slot 4 as a Button, 2 as an
                        // ImageView, 3 as a RecyclerView and 1 as a TextView. None of them has its
                        // tag cleared; only slot 0 does.
                        DialogFormRequestDetailBinding binding = new DialogFormRequestDetailBinding(component, view, (Button) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_form_request_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGININFO: {
                    if ("layout/dialog_login_info_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, DialogLoginInfoBinding.sViewsWithIds);
                        // Four slots, but only slot 3, a Button, goes to the constructor.
                        // dialog_update_app_info below has the same shape.
                        DialogLoginInfoBinding binding = new DialogLoginInfoBinding(component, view, (Button) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSURVEYEXIT: {
                    if ("layout/dialog_survey_exit_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, DialogSurveyExitBinding.sViewsWithIds);
                        // Seven slots. Slots 6 and 5 are Buttons and slot 1 is an ImageView. Slots
                        // 2, 3 and 4 are not passed, and only slot 0 has its tag cleared.
                        DialogSurveyExitBinding binding = new DialogSurveyExitBinding(component, view, (Button) bindings[6], (Button) bindings[5], (ImageView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_survey_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSURVEYINFO: {
                    if ("layout/dialog_survey_info_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, DialogSurveyInfoBinding.sViewsWithIds);
                        // label comes from slot 1 and is the only child whose tag is cleared.
                        DialogSurveyInfoBinding binding = new DialogSurveyInfoBinding(component, view, (Button) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.label.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_survey_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATEAPPINFO: {
                    if ("layout/dialog_update_app_info_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, DialogUpdateAppInfoBinding.sViewsWithIds);
                        // Same four-slot shape as dialog_login_info: the Button in slot 3 is the
                        // only view passed, and slots 1 and 2 are not used.
                        DialogUpdateAppInfoBinding binding = new DialogUpdateAppInfoBinding(component, view, (Button) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_app_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANNOUNCEMENT: {
                    if ("layout/fragment_announcement_0".equals(tag)) {
                        // FragmentAnnouncementBinding names its id table viewIdMap.
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentAnnouncementBinding.viewIdMap);
                        // This constructor takes view first and component third, between the two
                        // views, unlike most classes here. Slot 3 is a TextView and slot 2 a
                        // RecyclerView. Slot 1 is not passed.
                        FragmentAnnouncementBinding binding = new FragmentAnnouncementBinding(view, (TextView) bindings[3], component, (RecyclerView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANNOUNCEMENTDETAIL: {
                    if ("layout/fragment_announcement_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, FragmentAnnouncementDetailBinding.sViewsWithIds);
                        // Slot 3 is the app's EmptyView and slot 4 a ViewPager. titleView (slot 1)
                        // and dateView (slot 2) are the children whose tags are cleared.
                        FragmentAnnouncementDetailBinding binding = new FragmentAnnouncementDetailBinding(component, view, (EmptyView) bindings[3], (ViewPager) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
                        // Of the five slots, only slots 1 to 4 go to the constructor, and slot 0
                        // is cleared separately. The EmptyView and ViewPager keep their tags.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleView.setTag(null);
                        binding.dateView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_announcement_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRM: {
                    if ("layout/fragment_confirm_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentConfirmBinding.sViewsWithIds);
                        // Slot 1 is the app's EmptyView and slot 2 a RecyclerView.
                        // fragment_confirm_detail_form_history, fragment_confirm_request,
                        // fragment_explicit_consent and fragment_useful_link_type_list use the
                        // same three-slot shape and differ only in the binding class.
                        FragmentConfirmBinding binding = new FragmentConfirmBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMDETAIL: {
                    if ("layout/fragment_confirm_detail_0".equals(tag)) {
                        // fragment_confirm_detail is left to its constructor; this method only
                        // checks the tag.
                        return new FragmentConfirmDetailBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMDETAILFORMHISTORY: {
                    if ("layout/fragment_confirm_detail_form_history_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentConfirmDetailFormHistoryBinding.sViewsWithIds);
                        // Same EmptyView-in-slot-1, RecyclerView-in-slot-2 shape as
                        // fragment_confirm. Neither view has its tag cleared here.
                        FragmentConfirmDetailFormHistoryBinding binding = new FragmentConfirmDetailFormHistoryBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_detail_form_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMDETAILREQUESTFORM: {
                    if ("layout/fragment_confirm_detail_request_form_0".equals(tag)) {
                        // The request-form fragment is built from view and component alone, like
                        // the constructor-only cases above.
                        return new ConfirmDetailRequestFormBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_detail_request_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMDETAILWEBVIEW: {
                    if ("layout/fragment_confirm_detail_webview_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentConfirmDetailWebviewBinding.sViewsWithIds);
                        // Slot 2 is cast to LollipopFixedWebView, the app's own view class. The
                        // layout must use that class or a subclass there, or the cast throws
                        // ClassCastException.
                        FragmentConfirmDetailWebviewBinding binding = new FragmentConfirmDetailWebviewBinding(component, view, (EmptyView) bindings[1], (LollipopFixedWebView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_detail_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMREQUEST: {
                    if ("layout/fragment_confirm_request_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentConfirmRequestBinding.sViewsWithIds);
                        // Same shape as fragment_confirm: slot 1 EmptyView, slot 2 RecyclerView.
                        // Only slot 0 loses its tag.
                        FragmentConfirmRequestBinding binding = new FragmentConfirmRequestBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_request is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCORPORATEDISCOUNTDETAIL: {
                    if ("layout/fragment_corporate_discount_detail_0".equals(tag)) {
                        // Eleven slots. Slots 7 and 8 are not passed. The EmptyView in slot 6, the
                        // TextView in slot 9 and the LinearLayoutCompat in slot 10 are passed but
                        // do not appear among the fields cleared below.
                        Object[] bindings = Bindings.mapBindings(component, view, 11, null, FragmentCorporateDiscountDetailBinding.sViewsWithIds);
                        FragmentCorporateDiscountDetailBinding binding = new FragmentCorporateDiscountDetailBinding(component, view, (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5], (TextView) bindings[9], (EmptyView) bindings[6], (ImageView) bindings[1], (LinearLayoutCompat) bindings[10], (TextView) bindings[2]);
                        // Five children plus the root have their tags cleared below:
                        // subtitleText, footerText, actionButton, image and
                        // titleText.
                        binding.mDirtyFlags = -1L;
                        binding.subtitleText.setTag(null);
                        binding.footerText.setTag(null);
                        binding.actionButton.setTag(null);
                        binding.image.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_corporate_discount_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCORPORATEDISCOUNTLIST: {
                    if ("layout/fragment_corporate_discount_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentCorporateDiscountListBinding.sViewsWithIds);
                        // Four slots, 1 to 3 all passed: an EmptyView, a RecyclerView and a
                        // TextView. The corporate discount type list below uses exactly the same
                        // slot layout with its own class.
                        FragmentCorporateDiscountListBinding binding = new FragmentCorporateDiscountListBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_corporate_discount_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCORPORATEDISCOUNTTYPELIST: {
                    if ("layout/fragment_corporate_discount_type_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentCorporateDiscountTypeListBinding.sViewsWithIds);
                        // Same EmptyView, RecyclerView, TextView order as the discount list case,
                        // in slots 1, 2 and 3.
                        FragmentCorporateDiscountTypeListBinding binding = new FragmentCorporateDiscountTypeListBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_corporate_discount_type_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOVID: {
                    if ("layout/fragment_covid_0".equals(tag)) {
                        // Sixteen slots, of which the constructor takes 0, 4, 5, 8 and 9 to 15. Slot
                        // 0 is passed in as a ConstraintLayout field, so the root must be a
                        // ConstraintLayout.
                        Object[] bindings = Bindings.mapBindings(component, view, 16, null, FragmentCovidBinding.sViewsWithIds);
                        FragmentCovidBinding binding = new FragmentCovidBinding(component, view, (Button) bindings[9], (Button) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8]);
                        binding.mDirtyFlags = -1L;
                        // rootLayout is slot 0, so this clears the root's tag. No other view's
                        // tag is cleared for this layout.
                        binding.rootLayout.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_covid is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDANGERFEEDBACK: {
                    if ("layout/fragment_danger_feedback_0".equals(tag)) {
                        // This layout includes other layouts, so the includes table is passed. The
                        // include's binding is placed in the array instead of its raw view.
                        // Passing null here would leave slot 2 without a binding, and the cast
                        // below would not get a IncludeFormBinding.
                        Object[] bindings = Bindings.mapBindings(component, view, 11, FragmentDangerFeedbackBinding.sIncludes, FragmentDangerFeedbackBinding.sViewsWithIds);
                        // Slot 2 is an included layout's binding, cast to
                        // IncludeFormBinding, and becomes the progressIndicator
                        // field. The other slots are MaterialButtons, AutoCompleteTextViews, an
                        // EditText and a RecyclerView. Slot 7 is not passed.
                        FragmentDangerFeedbackBinding binding = new FragmentDangerFeedbackBinding(component, view, (MaterialButton) bindings[10], (MaterialButton) bindings[1], (AutoCompleteTextView) bindings[3], (EditText) bindings[8], (AutoCompleteTextView) bindings[4], (AutoCompleteTextView) bindings[6], (IncludeFormBinding) bindings[2], (RecyclerView) bindings[9], (AutoCompleteTextView) bindings[5]);
                        binding.mDirtyFlags = -1L;
                        // Only secondButton's and slot 0's tags are cleared in this case. The
                        // other passed views, including the included binding, are not touched
                        // here.
                        binding.secondButton.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The included binding from slot 2 is handed to
                        // Bindings.setContainedBinding together with this binding. Here that call
                        // comes after slot 0's tag is cleared; in
                        // fragment_forgot_computer_password and fragment_web_view it comes before.
                        Bindings.setContainedBinding(binding, binding.progressIndicator);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_danger_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDANGERFEEDBACKLIST: {
                    if ("layout/fragment_danger_feedback_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentDangerFeedbackListBinding.sViewsWithIds);
                        // Slot 3 is a MaterialButton, slot 1 a RecyclerView and slot 2 a TextView.
                        // All three are passed and none is cleared.
                        FragmentDangerFeedbackListBinding binding = new FragmentDangerFeedbackListBinding(component, view, (MaterialButton) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
                        // This class uses dirtyFlags, while fragment_feedback_list, which has the
                        // same slot shape, uses mDirtyFlags.
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_danger_feedback_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMPLOYEEDETAIL: {
                    if ("layout/fragment_employee_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 10, null, FragmentEmployeeDetailBinding.idIndexMap);
                        // Ten slots. The constructor takes slots 9, 1, 3, 5, 4 and 2, leaving 6, 7
                        // and 8 unpassed. Five fields are cleared below together with slot 0, so
                        // one of the six passed views keeps its tag.
                        FragmentEmployeeDetailBinding binding = new FragmentEmployeeDetailBinding(component, view, (RecyclerView) bindings[9], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        binding.avatarImage.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.fullNameText.setTag(null);
                        binding.roleText.setTag(null);
                        binding.locationText.setTag(null);
                        binding.companyText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_employee_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMPLOYEELIST: {
                    if ("layout/fragment_employee_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentEmployeeListBinding.idIndexMap);
                        // Four slots, but the constructor takes only slot 2, a RecyclerView. Slots
                        // 1 and 3 are not passed.
                        FragmentEmployeeListBinding binding = new FragmentEmployeeListBinding(component, view, (RecyclerView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_employee_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXPLICITCONSENT: {
                    if ("layout/fragment_explicit_consent_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentExplicitConsentBinding.sViewsWithIds);
                        // Same slot shape as fragment_confirm: EmptyView in slot 1 and
                        // RecyclerView in slot 2.
                        FragmentExplicitConsentBinding binding = new FragmentExplicitConsentBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_explicit_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXPLICITCONSENTDETAIL: {
                    if ("layout/fragment_explicit_consent_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, FragmentExplicitConsentDetailBinding.sViewsWithIds);
                        // Slot 1 is cast to android.webkit.WebView and slots 2 and 3 to Button.
                        // Slot 4 is not passed. fragment_pref_web_view uses the same three casts
                        // in the same slots.
                        FragmentExplicitConsentDetailBinding binding = new FragmentExplicitConsentDetailBinding(component, view, (WebView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_explicit_consent_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 11, null, FragmentFeedbackBinding.sViewsWithIds);
                        // Eleven slots, and slot 7 is not passed. Compared with
                        // fragment_danger_feedback, which also maps eleven slots, this case passes
                        // no includes table and casts slot 6 to RatingBar where that one has an
                        // AutoCompleteTextView.
                        FragmentFeedbackBinding binding = new FragmentFeedbackBinding(component, view, (MaterialButton) bindings[10], (MaterialButton) bindings[1], (AutoCompleteTextView) bindings[4], (AutoCompleteTextView) bindings[3], (EditText) bindings[8], (AutoCompleteTextView) bindings[2], (RatingBar) bindings[6], (RecyclerView) bindings[9], (AutoCompleteTextView) bindings[5]);
                        binding.mDirtyFlags = -1L;
                        // Only negativeButton and slot 0 have their tags cleared. The other eight
                        // views passed keep theirs.
                        binding.negativeButton.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDBACKLIST: {
                    if ("layout/fragment_feedback_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentFeedbackListBinding.sViewsWithIds);
                        // Same shape as fragment_danger_feedback_list: a MaterialButton in slot 3,
                        // a RecyclerView in slot 1, a TextView in slot 2, and a CoordinatorLayout
                        // in slot 0.
                        FragmentFeedbackListBinding binding = new FragmentFeedbackListBinding(component, view, (MaterialButton) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOODLIST: {
                    if ("layout/fragment_food_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, FragmentFoodListBinding.viewsWithIds);
                        // Seven slots. Slot 2 is not passed. Slot 4 is a Spinner, slot 5 an
                        // EditText, slot 3 a TextView, and the list and empty views sit in slots 6
                        // and 1. No passed view has its tag cleared.
                        FragmentFoodListBinding binding = new FragmentFoodListBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[6], (Spinner) bindings[4], (EditText) bindings[5], (TextView) bindings[3]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_food_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGOTCOMPUTERPASSWORD: {
                    if ("layout/fragment_forgot_computer_password_0".equals(tag)) {
                        // This class names its includes table includes, not sIncludes. Slot 1 is
                        // cast to ToolbarBinding, so the array must hold a binding object there
                        // rather than a view. Slots 2 and 3 are not passed.
                        Object[] bindings = Bindings.mapBindings(component, view, 6, FragmentForgotComputerPasswordBinding.includes, FragmentForgotComputerPasswordBinding.viewsWithIds);
                        FragmentForgotComputerPasswordBinding binding = new FragmentForgotComputerPasswordBinding(component, view, (MaterialButton) bindings[5], (EditText) bindings[4], (ToolbarBinding) bindings[1]);
                        binding.dirtyFlags = -1L;
                        // The contained binding is set before slot 0's tag is cleared, the same
                        // order fragment_web_view uses.
                        Bindings.setContainedBinding(binding, binding.toolbar);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_computer_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWSFEED: {
                    // The tag and resource name here is fragment_belteto, while the constant is
                    // LAYOUT_FRAGMENTNEWSFEED and the class is FragmentNewsFeedBinding. The tag
                    // string is what must match the layout file's name.
                    if ("layout/fragment_belteto_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentRefreshListBinding.sViewsWithIds);
                        // Four slots, all passed: EmptyView from slot 2, RecyclerView from slot 3
                        // and SwipeRefreshLayout from slot 1. None of the three has its tag
                        // cleared.
                        FragmentRefreshListBinding binding = new FragmentRefreshListBinding(component, view, (EmptyView) bindings[2], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_belteto is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPREFERENCES: {
                    if ("layout/fragment_my_preferences_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 9, null, FragmentMyPreferencesBinding.sViewsWithIds);
                        // Nine slots. The constructor takes slots 5, 7, 8, 2, 3 and 1, leaving 4
                        // and 6 unpassed. Slot 5 is a ConstraintLayout held as a field, separate
                        // from slot 0. Three text fields are cleared below, so the
                        // ConstraintLayout, ImageView and RecyclerView keep their tags.
                        FragmentMyPreferencesBinding binding = new FragmentMyPreferencesBinding(component, view, (ConstraintLayout) bindings[5], (ImageView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.currentText.setTag(null);
                        binding.statusText.setTag(null);
                        binding.choiceText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_preferences is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYRESERVATIONS: {
                    if ("layout/fragment_my_reservations_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentMyReservationsBinding.sViewsWithIds);
                        // Here component is the third argument, after view and the TextView in
                        // slot 2. Slot 1 is the RecyclerView.
                        FragmentMyReservationsBinding binding = new FragmentMyReservationsBinding(view, (TextView) bindings[2], component, (RecyclerView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_reservations is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWSDETAIL: {
                    if ("layout/fragment_news_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 8, null, FragmentNewsDetailBinding2.sViewsWithIds);
                        // Eight slots. Slot 6 is not passed. Slot 3 is cast to YouTubePlayerView,
                        // slot 7 to ViewPager and slot 5 to EmptyView. Four fields and slot 0 are
                        // cleared below, so two of the six passed views keep their tags.
                        FragmentNewsDetailBinding2 binding = new FragmentNewsDetailBinding2(component, view, (TextView) bindings[4], (EmptyView) bindings[5], (ViewPager) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (YouTubePlayerView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        binding.titleView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.subtitleView.setTag(null);
                        binding.videoView.setTag(null);
                        binding.bodyView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNORMALPREFERENCECHOICE: {
                    if ("layout/fragment_normal_preference_choice_0".equals(tag)) {
                        // Nineteen slots, the second largest count here. This class names its id
                        // table viewIdMap.
                        Object[] bindings = Bindings.mapBindings(component, view, 19, null, FragmentNormalPreferenceChoiceBinding.viewIdMap);
                        // Fifteen views are passed. Slots 13, 16 and 18 are not. Ten fields plus
                        // slot 0 are cleared below, so five of the passed views keep their tags.
                        // Slots 7, 8 and 17 are extra ConstraintLayouts kept as fields.
                        FragmentNormalPreferenceChoiceBinding binding = new FragmentNormalPreferenceChoiceBinding(component, view, (Button) bindings[9], (EmptyView) bindings[11], (EditText) bindings[14], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ProgressBar) bindings[3], (RecyclerView) bindings[12], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6]);
                        binding.dirtyFlags = -1L;
                        binding.backButton.setTag(null);
                        binding.imageView.setTag(null);
                        binding.choicesLayout.setTag(null);
                        binding.textLayout.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.progressBar.setTag(null);
                        binding.headingText.setTag(null);
                        binding.statusText.setTag(null);
                        binding.currentText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.totalText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_normal_preference_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, FragmentNotificationBinding2.sViewsWithIds);
                        // Slot 1 is an AppCompatTextView, not a plain TextView, so messageView must
                        // be declared with that class in the layout.
                        FragmentNotificationBinding2 binding = new FragmentNotificationBinding2(component, view, (EmptyView) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
                        // Slot 2 EmptyView and slot 3 RecyclerView are passed but not cleared.
                        // Only messageView and slot 0 lose their tags.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.messageView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOTHER: {
                    if ("layout/fragment_other_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, FragmentOtherBinding2.sViewsWithIds);
                        // Seven slots. Slots 5 and 6 are not passed. Slot 4 is a second
                        // ConstraintLayout kept as a field, separate from slot 0, and only
                        // titleView among the passed views is cleared.
                        FragmentOtherBinding2 binding = new FragmentOtherBinding2(component, view, (EmptyView) bindings[2], (ConstraintLayout) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPDPDETAIL: {
                    if ("layout/fragment_pdp_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentPdpDetailBinding.sViewsWithIds);
                        // Three slots are mapped, but the constructor takes none of them; its
                        // third argument is the literal 0. Slot 0 is read only to clear its tag.
                        // item_answer_preference below is built the same way.
                        FragmentPdpDetailBinding binding = new FragmentPdpDetailBinding(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_pdp_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREFWEBVIEW: {
                    if ("layout/fragment_pref_web_view_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, FragmentPrefWebViewBinding.sViewsWithIds);
                        // Same WebView-and-two-Buttons shape as fragment_explicit_consent_detail,
                        // in slots 1, 2 and 3. Slot 4 is not passed.
                        FragmentPrefWebViewBinding binding = new FragmentPrefWebViewBinding(component, view, (WebView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_pref_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREFERENCECHOICE: {
                    if ("layout/fragment_preference_choice_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 12, null, FragmentPreferenceChoiceBinding.sViewsWithIds);
                        // Twelve slots. Slots 4 and 5 are not passed. Slot 0 goes into the
                        // constructor as a ConstraintLayout, and slots 7 and 2 are CheckBoxes.
                        // Four fields are cleared below, one of which the existing note ties to
                        // slot 0.
                        FragmentPreferenceChoiceBinding binding = new FragmentPreferenceChoiceBinding(component, view, (Button) bindings[9], (TextView) bindings[10], (CheckBox) bindings[7], (CheckBox) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.summaryTextValue.setTag(null);
                        // secondView is slot 0, so clearing it clears the root's tag.
                        binding.secondView.setTag(null);
                        binding.secondText.setTag(null);
                        binding.layout.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_preference_choice is invalid. Received: " + tag);
                }
            }
            // Reached only for a number with no case above. getDataBinder never passes such a
            // number, since it sends only 1 to 50 here and each of those has a case that returns
            // or throws.
            return null;
    }

    /**
     * Returns null, without reading the view's tag, when layoutId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it returns a binding or throws:
     * RuntimeException when the view has no tag, IllegalArgumentException when the tag names a
     * different layout or form.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.toolbar maps to 104. An id that is not in the table reads back as 0,
        // fails the check below, and goes straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once, before any case clears tags, so each comparison sees the tag
            // the view had on entry.
            final Object tag = view.getTag();
            // This null check runs before the split by number, so it covers both halves. A missing
            // tag gives a plain RuntimeException, while a wrong tag gives IllegalArgumentException
            // from the matching case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The first 50 layouts are bound in a separate method
            if((localizedLayoutId - 1) / 50 == 0) {
                return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            // This switch covers 51 through 104 with one case each. Each case returns or throws,
            // so the return null after it is reached only when the lookup gave 0.
            switch(localizedLayoutId) {
                // Cases 51 through 64 all pass only view and component. The first case in this
                // switch that maps slots itself is fragment_useful_link_type_list, number 65.
                case  LAYOUT_FRAGMENTPREFERENCESTART: {
                    if ("layout/fragment_preference_start_0".equals(tag)) {
                        return new FragmentPreferenceStartBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preference_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTDESCRIPTION: {
                    if ("layout/fragment_product_description_0".equals(tag)) {
                        // fragment_product_description is bound by
                        // FragmentProductDescriptionBinding2, built from view and component only.
                        return new FragmentProductDescriptionBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESERVATIONCATEGORIES: {
                    if ("layout/fragment_reservation_categories_0".equals(tag)) {
                        return new FragmentReservationCategoriesBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESERVATIONDETAILS: {
                    if ("layout/fragment_reservation_details_0".equals(tag)) {
                        return new FragmentReservationDetailsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESERVATIONLIST: {
                    if ("layout/fragment_reservation_list_0".equals(tag)) {
                        return new FragmentReservationListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHUTTLELIST: {
                    if ("layout/fragment_shuttle_list_0".equals(tag)) {
                        return new FragmentShuttleListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shuttle_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHUTTLESELECT: {
                    if ("layout/fragment_shuttle_select_0".equals(tag)) {
                        return new FragmentShuttleSelectBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shuttle_select is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUCCESSPOSTPREF: {
                    if ("layout/fragment_success_post_pref_0".equals(tag)) {
                        return new FragmentSuccessPostPrefBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_success_post_pref is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSURVEY: {
                    if ("layout/fragment_survey_0".equals(tag)) {
                        return new FragmentSurveyBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSURVEYFINISH: {
                    if ("layout/fragment_survey_finish_0".equals(tag)) {
                        return new FragmentSurveyFinishBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey_finish is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSURVEYQUESTION: {
                    if ("layout/fragment_survey_question_0".equals(tag)) {
                        return new FragmentSurveyQuestionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSURVEYRESULT: {
                    if ("layout/fragment_survey_result_0".equals(tag)) {
                        // The survey result layout is built as SurveyStatsResultBindingImpl from
                        // view and component.
                        return new SurveyStatsResultBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSURVEYSTART: {
                    if ("layout/fragment_survey_start_0".equals(tag)) {
                        return new FragmentSurveyStartBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSEFULLINKLIST: {
                    if ("layout/fragment_useful_link_list_0".equals(tag)) {
                        // fragment_useful_link_list is bound by FragmentDaldaZoListBinding, built
                        // from view and component only.
                        return new FragmentDaldaZoListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_useful_link_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSEFULLINKTYPELIST: {
                    if ("layout/fragment_useful_link_type_list_0".equals(tag)) {
                        // Same three-slot EmptyView and RecyclerView shape as fragment_confirm,
                        // but this class names its table viewsWithIds and its flag field
                        // dirtyFlags.
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, FragmentDaldaZoTypeListBinding.viewsWithIds);
                        FragmentDaldaZoTypeListBinding binding = new FragmentDaldaZoTypeListBinding(component, view, (EmptyView) bindings[1], (RecyclerView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_useful_link_type_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVCARD: {
                    if ("layout/fragment_vcard_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 22, null, FragmentVcardBinding.viewsWithIds);
                        // Twenty-two slots, the most in this file. The constructor takes nine of
                        // them (13, 2, 1, 10, 16, 19, 6, 7, 3), and none of those has its tag
                        // cleared here. The other twelve slots besides slot 0 are not used.
                        FragmentVcardBinding binding = new FragmentVcardBinding(component, view, (TextView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_vcard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, FragmentWebViewBinding.sIncludes, FragmentWebViewBinding.sViewsWithIds);
                        // Three slots with the includes table: slot 1 must hold a ToolbarBinding
                        // and slot 2 a WebView. The contained binding is set next, before slot 0's
                        // tag is cleared.
                        FragmentWebViewBinding binding = new FragmentWebViewBinding(component, view, (ToolbarBinding) bindings[1], (WebView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        Bindings.setContainedBinding(binding, binding.toolbar);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDELAYOUTPROGRESSBAR: {
                    if ("layout/include_layout_progressbar_0".equals(tag)) {
                        // include_layout_progressbar is built from view and component only.
                        return new IncludeLayoutProgressbarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for include_layout_progressbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANNOUNCEMENTLIST: {
                    if ("layout/item_announcement_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, ItemAnnouncementListBinding.sViewsWithIds);
                        // The constructor takes view first and component last, with slot 4 as a
                        // ConstraintLayout field. Slot 0 is cast to CardView. Three fields are
                        // cleared below, so one of the four passed views keeps its tag.
                        ItemAnnouncementListBinding binding = new ItemAnnouncementListBinding(view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[4], component);
                        binding.mDirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((CardView) bindings[0]).setTag(null);
                        binding.dateView.setTag(null);
                        binding.titleView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_announcement_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANSWERPREFERENCE: {
                    if ("layout/item_answer_preference_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 2, null, ItemAnswerPreferenceBinding.sViewsWithIds);
                        // Two slots are mapped. As in fragment_pdp_detail, the constructor gets
                        // none of them and receives the literal 0; slot 0 is used only to clear
                        // its tag.
                        ItemAnswerPreferenceBinding binding = new ItemAnswerPreferenceBinding(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_answer_preference is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONFIRM: {
                    if ("layout/item_confirm_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, ItemConfirmBinding.sViewsWithIds);
                        // Four slots. Slot 1 is an ImageView and slot 2 a TextView; slot 3 is not
                        // passed. Two fields and slot 0 are cleared.
                        ItemConfirmBinding binding = new ItemConfirmBinding(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.messageView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONFIRMDETAILFORMHISTORY: {
                    if ("layout/item_confirm_detail_form_history_0".equals(tag)) {
                        // item_confirm_detail_form_history is built from view and component only.
                        return new ItemConfirmDetailFormHistoryBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_confirm_detail_form_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONFIRMDETAILREQUESTFORM: {
                    if ("layout/item_confirm_detail_request_form_0".equals(tag)) {
                        // A slot count of 1 with no includes or id table collects only the root.
                        // constraintLayout is that root, so clearing its tag clears the root's.
                        Object[] bindings = Bindings.mapBindings(component, view, 1, null, null);
                        ItemConfirmDetailRequestFormBinding binding = new ItemConfirmDetailRequestFormBinding(component, view, (ConstraintLayout) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        binding.constraintLayout.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_confirm_detail_request_form is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONFIRMREQUEST: {
                    if ("layout/item_confirm_request_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 8, null, ItemConfirmRequestBinding.sViewsWithIds);
                        // Eight slots. Slots 6 and 7 are not passed. Five fields are cleared
                        // below, as many as the views passed, plus slot 0.
                        ItemConfirmRequestBinding binding = new ItemConfirmRequestBinding(component, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.amountView.setTag(null);
                        binding.dateView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.subtitleView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_confirm_request is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCORPORATEDISCOUNT: {
                    if ("layout/item_corporate_discount_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 8, null, ItemCorporateDiscountBinding.sViewsWithIds);
                        // Same slot order as item_confirm_request: eight slots, slots 1, 3, 4, 5
                        // and 2 passed as an ImageView and four TextViews, and slots 6 and 7 not
                        // kept.
                        ItemCorporateDiscountBinding binding = new ItemCorporateDiscountBinding(component, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.title.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.image.setTag(null);
                        binding.discountType.setTag(null);
                        binding.endDate.setTag(null);
                        binding.personName.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_corporate_discount is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCORPORATEDISCOUNTTYPE: {
                    if ("layout/item_corporate_discount_type_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, ItemCorporateDiscountTypeBinding.sViewsWithIds);
                        // Slot 0 is passed as title, so the root is a field here. Slots 2 and
                        // 3 are AppCompatTextViews, and only slot 2 (container) has its tag
                        // cleared.
                        ItemCorporateDiscountTypeBinding binding = new ItemCorporateDiscountTypeBinding(component, view, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        binding.image.setTag(null);
                        binding.title.setTag(null);
                        binding.container.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_corporate_discount_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMERGENCYSELECTION: {
                    if ("layout/item_emergency_selection_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, null);
                        // The id table argument is null here, so mapBindings gets no static table
                        // for this layout. Three slots: slot 2 is a CheckBox and slot 1 a
                        // TextView, and both fields are cleared.
                        ItemEmergencySelectionBinding binding = new ItemEmergencySelectionBinding(component, view, (CheckBox) bindings[2], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.checkBox.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.label.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_emergency_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMPLOYEEDETAILCONTACTLIST: {
                    if ("layout/item_employee_detail_contact_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, ItemEmployeeDetailContactListBinding.sViewsWithIds);
                        // Four slots. Slot 3 is not passed. Slot 0 is cast to CardView, and both
                        // passed TextViews are cleared through their fields.
                        ItemEmployeeDetailContactListBinding binding = new ItemEmployeeDetailContactListBinding(component, view, (TextView) bindings[1], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.secondaryText.setTag(null);
                        binding.primaryText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_employee_detail_contact_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMPLOYEELIST: {
                    if ("layout/item_employee_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, ItemEmployeeListBinding.sViewsWithIds);
                        // As with item_announcement_list, view comes first and component last, and
                        // slot 4 is a ConstraintLayout field. Slot 0 is a CardView. Three fields
                        // are cleared, so one passed view keeps its tag.
                        ItemEmployeeListBinding binding = new ItemEmployeeListBinding(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[4], component);
                        binding.mDirtyFlags = -1L;
                        binding.companyText.setTag(null);
                        ((CardView) bindings[0]).setTag(null);
                        binding.nameText.setTag(null);
                        binding.avatar.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_employee_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPLICITCONSENTCONSENTS: {
                    if ("layout/item_explicit_consent_consents_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 8, null, ItemExplicitConsentConsentsBinding.sViewsWithIds);
                        // Slot 0 is passed as validationBeginDateText. The four TextViews are passed in the
                        // order 3, 2, 1, 4, and slots 5 to 7 are not kept.
                        ItemExplicitConsentConsentsBinding binding = new ItemExplicitConsentConsentsBinding(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
                        binding.mDirtyFlags = -1L;
                        binding.validationBeginDateText.setTag(null);
                        binding.validationEndDateText.setTag(null);
                        binding.statusText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.contentLayout.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_explicit_consent_consents is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOODLIST: {
                    if ("layout/item_food_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, null);
                        // No id table. Four slots, with slots 1 to 3 passed as TextViews. Three
                        // fields are cleared, as many as the views passed, plus the CardView in
                        // slot 0.
                        ItemFoodListBinding binding = new ItemFoodListBinding(component, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.allergenText.setTag(null);
                        binding.mealText.setTag(null);
                        binding.mealContentText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_food_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFORMREQUESTDETAIL: {
                    if ("layout/item_form_request_detail_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, ItemFormRequestDetailBinding.sViewsWithIds);
                        // Three slots. Slots 2 and 1 are TextViews, and neither is cleared; only
                        // slot 0 loses its tag.
                        ItemFormRequestDetailBinding binding = new ItemFormRequestDetailBinding(component, view, (TextView) bindings[2], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_form_request_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINSURANCEPREFERENCE: {
                    if ("layout/item_insurance_preference_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 2, null, null);
                        // Two slots and no id table. Slot 1 is a RadioButton, and it is cleared
                        // through the radioButton field.
                        ItemInsurancePreferenceBinding binding = new ItemInsurancePreferenceBinding(component, view, (RadioButton) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.radioButton.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_preference is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTFEEDBACK: {
                    if ("layout/item_list_feedback_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 11, null, ItemListFeedbackBinding.sViewsWithIds);
                        // Eleven slots. Slot 8 is a CardView field, card, and slot 10 is not
                        // kept. Nine views plus the root have their tags cleared below.
                        ItemListFeedbackBinding binding = new ItemListFeedbackBinding(component, view, (CardView) bindings[8], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[3]);
                        // This class uses dirtyFlags, unlike most item bindings here, which use
                        // mDirtyFlags.
                        binding.dirtyFlags = -1L;
                        binding.card.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.categoryText.setTag(null);
                        binding.idText.setTag(null);
                        binding.statusText.setTag(null);
                        binding.completeDateText.setTag(null);
                        binding.createdLabel.setTag(null);
                        binding.completedLabel.setTag(null);
                        binding.unitText.setTag(null);
                        binding.createdDateText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_list_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWS: {
                    if ("layout/item_news_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, ItemNewsBinding.sViewsWithIds);
                        // The root view comes first and the component last. Slot 0 is passed as
                        // contentLayout, so the root's tag is cleared through that field.
                        ItemNewsBinding binding = new ItemNewsBinding(view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                        // This class takes its flags through setMDirtyFlags instead of a field
                        // assignment; item_other_menu does the same.
                        binding.setMDirtyFlags(-1L);
                        binding.imageView.setTag(null);
                        binding.dateText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.contentLayout.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, ItemNotificationBinding.idIndexMap);
                        // Slot 3 is cast to plain View, so unreadIndicator can be any view class
                        // in the layout. Slot 0 is passed as container. Slots 5 and 6 are
                        // not kept.
                        ItemNotificationBinding binding = new ItemNotificationBinding(component, view, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
                        // ItemNotificationBinding names its id table idIndexMap and its flag field
                        // dirtyFlags.
                        binding.dirtyFlags = -1L;
                        binding.iconImage.setTag(null);
                        binding.container.setTag(null);
                        binding.bodyText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.unreadIndicator.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOTHERMENU: {
                    if ("layout/item_other_menu_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, null);
                        // No id table. Three slots: slot 1 is an ImageView and slot 2 a TextView.
                        // Both fields and slot 0 are cleared.
                        ItemOtherMenuBinding binding = new ItemOtherMenuBinding(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
                        binding.setMDirtyFlags(-1L);
                        binding.iconImage.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_other_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREFERENCE: {
                    if ("layout/item_preference_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, ItemPreferenceBinding.sViewsWithIds);
                        // Seven slots, with 1 to 6 all passed; slots 5 and 6 are ImageViews. Four
                        // fields and slot 0 are cleared, so two passed views keep their tags.
                        ItemPreferenceBinding binding = new ItemPreferenceBinding(component, view, (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.statusText.setTag(null);
                        binding.valueText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.titleText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_preference is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREFERENCEQUESTIONSINGLECHOICE: {
                    if ("layout/item_preference_question_single_choice_0".equals(tag)) {
                        // item_preference_question_single_choice is bound by
                        // PreferenceChoiceBindingImpl from view and component only.
                        return new PreferenceChoiceBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_preference_question_single_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESERVATIONCATEGORY: {
                    if ("layout/item_reservation_category_0".equals(tag)) {
                        // Both reservation category item layouts, this one and the detail one
                        // below, are built from view and component only.
                        return new ItemReservationCategoryBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_reservation_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESERVATIONCATEGORYDETAIL: {
                    if ("layout/item_reservation_category_detail_0".equals(tag)) {
                        return new ItemReservationCategoryDetailBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_reservation_category_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESERVATIONCHOICE: {
                    if ("layout/item_reservation_choice_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, null);
                        // No id table. Five slots, all passed, with slot 0 as a ConstraintLayout
                        // field. Five fields are cleared below, as many as the views passed, so
                        // slot 0 is cleared through its field rather than by a separate cast.
                        ItemReservationChoiceBinding binding = new ItemReservationChoiceBinding(component, view, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
                        // This class uses dirtyFlags rather than mDirtyFlags.
                        binding.dirtyFlags = -1L;
                        binding.choiceImage.setTag(null);
                        binding.choiceLayout.setTag(null);
                        binding.nameText.setTag(null);
                        binding.timeText.setTag(null);
                        binding.dateText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_reservation_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHUTTLELIST: {
                    if ("layout/item_shuttle_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 16, null, ItemShuttleListBinding.sViewsWithIds);
                        // Sixteen slots, of which 0 to 12 are passed and 13 to 15 are not kept.
                        // Slot 0 is secondDriverLayout, so clearing it clears the root's tag. The
                        // twelve TextViews each have their tags cleared below.
                        ItemShuttleListBinding binding = new ItemShuttleListBinding(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
                        binding.mDirtyFlags = -1L;
                        binding.secondDriverLayout.setTag(null);
                        binding.firstDriverLabel.setTag(null);
                        binding.secondDriverName.setTag(null);
                        binding.firstDriverName.setTag(null);
                        binding.numberText.setTag(null);
                        binding.nameText.setTag(null);
                        binding.secondDriverPhone.setTag(null);
                        binding.secondDriverLabel.setTag(null);
                        binding.plateText.setTag(null);
                        binding.container.setTag(null);
                        binding.firstDriverLayout.setTag(null);
                        binding.firstDriverPhone.setTag(null);
                        binding.infoText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_shuttle_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSLIDER: {
                    if ("layout/item_slider_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, null);
                        // Three slots with no id table. Slot 0 is the CardView image, so the
                        // root is a field here.
                        ItemSliderBinding binding = new ItemSliderBinding(component, view, (AppCompatTextView) bindings[2], (CardView) bindings[0], (ImageView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.card.setTag(null);
                        binding.image.setTag(null);
                        binding.titleText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_slider is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSLIDERPAGER: {
                    if ("layout/item_slider_pager_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, ItemSliderPagerBinding.sViewsWithIds);
                        // Four slots, but only slot 1, a ViewPager, is passed. Slots 2 and 3 are
                        // not used, and only slot 0 has its tag cleared.
                        ItemSliderPagerBinding binding = new ItemSliderPagerBinding(component, view, (ViewPager) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_slider_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURVEY: {
                    if ("layout/item_survey_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 7, null, ItemSurveyBinding2.sViewsWithIds);
                        // Seven slots. Slot 6 is not passed. Five fields are cleared below, as
                        // many as the views passed, plus slot 0.
                        ItemSurveyBinding2 binding = new ItemSurveyBinding2(component, view, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.questionCountView.setTag(null);
                        binding.statusBadgeView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.statusMessageView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURVEYQUESTIONCHOICE: {
                    if ("layout/item_survey_question_choice_0".equals(tag)) {
                        // The three survey question item layouts that follow are built from view
                        // and component only.
                        return new ItemSurveyQuestionChoiceBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_survey_question_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURVEYQUESTIONSINGLECHOICE: {
                    if ("layout/item_survey_question_single_choice_0".equals(tag)) {
                        return new ItemSurveyQuestionSingleChoiceBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_survey_question_single_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURVEYQUESTIONSTATS: {
                    if ("layout/item_survey_question_stats_0".equals(tag)) {
                        return new ItemSurveyQuestionStatsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_survey_question_stats is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURVEYSINGLECHOICE: {
                    if ("layout/item_survey_single_choice_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, ItemSurveySingleChoiceBinding.sViewsWithIds);
                        // Four slots, all passed: an EditText from slot 2, a RecyclerView from
                        // slot 3 and a TextView from slot 1. Two fields and slot 0 are cleared, so
                        // one passed view keeps its tag.
                        ItemSurveySingleChoiceBinding binding = new ItemSurveySingleChoiceBinding(component, view, (EditText) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.feedbackInput.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.submitView.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_survey_single_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSEFULLINKLIST: {
                    if ("layout/item_useful_link_list_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 4, null, null);
                        // No id table. Four slots, with slot 1 an ImageView and slots 3 and 2
                        // TextViews. Slot 0 is a CardView, and all three fields are cleared.
                        ItemDaldaZoListBinding binding = new ItemDaldaZoListBinding(component, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.image.setTag(null);
                        ((CardView) bindings[0]).setTag(null);
                        binding.description.setTag(null);
                        binding.name.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_useful_link_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSEFULLINKTYPE: {
                    if ("layout/item_useful_link_type_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 5, null, ItemDaldaZoTypeBinding.sViewsWithIds);
                        // Slot 0 is title. subtitle comes from slot 3 and container from slot
                        // 2, both AppCompatTextViews.
                        ItemDaldaZoTypeBinding binding = new ItemDaldaZoTypeBinding(component, view, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.image.setTag(null);
                        binding.title.setTag(null);
                        binding.subtitle.setTag(null);
                        binding.container.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_useful_link_type is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROGRESSINDICATOR: {
                    if ("layout/layout_progress_indicator_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 3, null, LayoutProgressIndicatorBinding.sViewsWithIds);
                        // Three slots. Slot 2 is an ImageView and slot 1 a Material
                        // CircularProgressIndicator. Neither is cleared; only slot 0 is.
                        LayoutProgressIndicatorBinding binding = new LayoutProgressIndicatorBinding(component, view, (ImageView) bindings[2], (CircularProgressIndicator) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_progress_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        Object[] bindings = Bindings.mapBindings(component, view, 12, null, ToolbarBinding2.sViewsWithIds);
                        // Twelve slots. Slot 9 is not passed. Slot 11 is a FrameLayout and slot 10
                        // an androidx Toolbar. Eight fields plus slot 0 are cleared, so two of the
                        // ten passed views keep their tags.
                        ToolbarBinding2 binding = new ToolbarBinding2(component, view, (ImageView) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[11], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6], (Toolbar) bindings[10], (TextView) bindings[7], (TextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        binding.iconStart.setTag(null);
                        binding.iconBottom.setTag(null);
                        binding.iconLeft.setTag(null);
                        binding.iconRight.setTag(null);
                        binding.subtitleText.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.iconTop.setTag(null);
                        binding.iconEnd.setTag(null);
                        binding.titleText.setTag(null);
                        Bindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutId is unknown, that is, when the lookup gave 0. Every known number
        // above 50 returns or throws inside the switch.
        return null;
    }

    /**
     * Handles several views for one layout id. A null or empty array gives null, and so does an
     * unknown id. A known id whose first view has no tag throws; a known id whose first view has a
     * tag also returns null. Only views[0] is read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method, so an id absent from
        // INTERNAL_LAYOUT_ID_LOOKUP reads as 0 and skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag such as "layout/item_news_0" into R.layout.item_news. A null or unknown tag
     * gives 0, and getDataBinder returns null when handed 0, because 0 is not a key in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Checked before the HashMap lookup. HashMap accepts a null key and would return null
        // here, so the result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null, so a miss gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for localId in InnerBrLookup, or null for any id outside 0 to 59,
     * since SparseArray.get returns null for a missing key. Example: 58 gives "viewModel" and 60
     * gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call holding one new instance of the library's base adapters
     * mapper. Nothing is cached between calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Sixty names keyed 0 to 59 with no gaps, matching the initial capacity of 60.
     * convertBrIdToString answers only from this table, so an id and its name form a fixed pair.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(60);
        static {
            // Id 0 is "_all". Names elsewhere, including "tittle",
            // "corproateDiscountListResponseItem" and "daldazo", must stay spelled exactly as
            // the layouts use them.
            sKeys.put(0, "_all");
            sKeys.put(1, "active");
            sKeys.put(2, "androidSdkVersion");
            sKeys.put(3, "announcement");
            sKeys.put(4, "back");
            sKeys.put(5, "close");
            sKeys.put(6, "confirm");
            sKeys.put(7, "confirmDetail");
            sKeys.put(8, "contactInfo");
            sKeys.put(9, "corporateDiscountTypeResponse");
            sKeys.put(10, "corproateDiscountListResponseItem");
            sKeys.put(11, "current");
            sKeys.put(12, "detailDialog");
            sKeys.put(13, "dialogInfo");
            sKeys.put(14, "emergency");
            sKeys.put(15, "employee");
            sKeys.put(16, "event");
            sKeys.put(17, "explicitContentData");
            sKeys.put(18, "feedback");
            sKeys.put(19, "food");
            sKeys.put(20, "foodcontent");
            sKeys.put(21, "imageUrl");
            sKeys.put(22, "index");
            sKeys.put(23, "insuranceResponse");
            sKeys.put(24, "isLanguageTR");
            sKeys.put(25, "item");
            sKeys.put(26, "language");
            sKeys.put(27, "listener");
            sKeys.put(28, "locationFirst");
            sKeys.put(29, "logoVisibility");
            sKeys.put(30, "maxPercentage");
            sKeys.put(31, "model");
            sKeys.put(32, "name");
            sKeys.put(33, "news");
            sKeys.put(34, "noOption");
            sKeys.put(35, "notification");
            sKeys.put(36, "notificationNumber");
            sKeys.put(37, "option");
            // Names are case-sensitive strings and are stored as written, all in lowercase here,
            // so a lookup by id returns "othermenulistitem" exactly.
            sKeys.put(38, "othermenulistitem");
            sKeys.put(39, "position");
            sKeys.put(40, "preference");
            sKeys.put(41, "preferenceResponse");
            sKeys.put(42, "progress");
            sKeys.put(43, "question");
            sKeys.put(44, "questionIndex");
            sKeys.put(45, "shuttle");
            sKeys.put(46, "slider");
            sKeys.put(47, "survey");
            sKeys.put(48, "surveyResponse");
            sKeys.put(49, "surveyStats");
            sKeys.put(50, "text");
            sKeys.put(51, "title");
            sKeys.put(52, "titleVisibility");
            sKeys.put(53, "tittle");
            sKeys.put(54, "type");
            // "daldaZoType" (55) and "daldazo" (56) are separate entries; they differ in more than
            // case, and each id returns only its own spelling.
            sKeys.put(55, "daldaZoType");
            sKeys.put(56, "daldazo");
            sKeys.put(57, "version");
            sKeys.put(58, "viewModel");
            sKeys.put(59, "year");
        }
    }

    /**
     * Holds the reverse of the tag checks in the switches. Each key is the exact string one case
     * compares against, and its value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into
     * that case's number. Example: "layout/toolbar_0" gives R.layout.toolbar, which maps to 104,
     * whose LAYOUT_TOOLBAR case accepts the same string.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Initial capacity 104 matches the 104 puts in the block below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);
        static {
            // Keys follow the pattern "layout/" plus the resource name plus "_0". A key spelled
            // differently from its case's string would let getLayoutId succeed while getDataBinder
            // throws IllegalArgumentException for the same tag.
            sKeys.put("layout/activity_agreement_0", net.belteto.mobiliz.R.layout.activity_agreement);
            sKeys.put("layout/activity_home_0", net.belteto.mobiliz.R.layout.activity_home);
            sKeys.put("layout/activity_login_0", net.belteto.mobiliz.R.layout.activity_login);
            sKeys.put("layout/activity_splash_0", net.belteto.mobiliz.R.layout.activity_splash);
            sKeys.put("layout/activity_webview_0", net.belteto.mobiliz.R.layout.activity_webview);
            sKeys.put("layout/bottom_dialog_emergency_0", net.belteto.mobiliz.R.layout.bottom_dialog_emergency);
            sKeys.put("layout/bottom_sheet_social_media_0", net.belteto.mobiliz.R.layout.bottom_sheet_social_media);
            sKeys.put("layout/bottom_sheet_upload_file_0", net.belteto.mobiliz.R.layout.bottom_sheet_upload_file);
            sKeys.put("layout/cell_person_contacts_0", net.belteto.mobiliz.R.layout.cell_person_contacts);
            sKeys.put("layout/dialog_announcement_0", net.belteto.mobiliz.R.layout.dialog_announcement);
            sKeys.put("layout/dialog_confirm_event_0", net.belteto.mobiliz.R.layout.dialog_confirm_event);
            sKeys.put("layout/dialog_confirm_success_factors_login_0", net.belteto.mobiliz.R.layout.dialog_confirm_success_factors_login);
            sKeys.put("layout/dialog_discount_code_0", net.belteto.mobiliz.R.layout.dialog_discount_code);
            sKeys.put("layout/dialog_form_request_detail_0", net.belteto.mobiliz.R.layout.dialog_form_request_detail);
            sKeys.put("layout/dialog_login_info_0", net.belteto.mobiliz.R.layout.dialog_login_info);
            sKeys.put("layout/dialog_survey_exit_0", net.belteto.mobiliz.R.layout.dialog_survey_exit);
            sKeys.put("layout/dialog_survey_info_0", net.belteto.mobiliz.R.layout.dialog_survey_info);
            sKeys.put("layout/dialog_update_app_info_0", net.belteto.mobiliz.R.layout.dialog_update_app_info);
            sKeys.put("layout/fragment_announcement_0", net.belteto.mobiliz.R.layout.fragment_announcement);
            sKeys.put("layout/fragment_announcement_detail_0", net.belteto.mobiliz.R.layout.fragment_announcement_detail);
            sKeys.put("layout/fragment_confirm_0", net.belteto.mobiliz.R.layout.fragment_confirm);
            sKeys.put("layout/fragment_confirm_detail_0", net.belteto.mobiliz.R.layout.fragment_confirm_detail);
            sKeys.put("layout/fragment_confirm_detail_form_history_0", net.belteto.mobiliz.R.layout.fragment_confirm_detail_form_history);
            sKeys.put("layout/fragment_confirm_detail_request_form_0", net.belteto.mobiliz.R.layout.fragment_confirm_detail_request_form);
            sKeys.put("layout/fragment_confirm_detail_webview_0", net.belteto.mobiliz.R.layout.fragment_confirm_detail_webview);
            sKeys.put("layout/fragment_confirm_request_0", net.belteto.mobiliz.R.layout.fragment_confirm_request);
            sKeys.put("layout/fragment_corporate_discount_detail_0", net.belteto.mobiliz.R.layout.fragment_corporate_discount_detail);
            sKeys.put("layout/fragment_corporate_discount_list_0", net.belteto.mobiliz.R.layout.fragment_corporate_discount_list);
            sKeys.put("layout/fragment_corporate_discount_type_list_0", net.belteto.mobiliz.R.layout.fragment_corporate_discount_type_list);
            sKeys.put("layout/fragment_covid_0", net.belteto.mobiliz.R.layout.fragment_covid);
            sKeys.put("layout/fragment_danger_feedback_0", net.belteto.mobiliz.R.layout.fragment_danger_feedback);
            sKeys.put("layout/fragment_danger_feedback_list_0", net.belteto.mobiliz.R.layout.fragment_danger_feedback_list);
            sKeys.put("layout/fragment_employee_detail_0", net.belteto.mobiliz.R.layout.fragment_employee_detail);
            sKeys.put("layout/fragment_employee_list_0", net.belteto.mobiliz.R.layout.fragment_employee_list);
            sKeys.put("layout/fragment_explicit_consent_0", net.belteto.mobiliz.R.layout.fragment_explicit_consent);
            sKeys.put("layout/fragment_explicit_consent_detail_0", net.belteto.mobiliz.R.layout.fragment_explicit_consent_detail);
            sKeys.put("layout/fragment_feedback_0", net.belteto.mobiliz.R.layout.fragment_feedback);
            sKeys.put("layout/fragment_feedback_list_0", net.belteto.mobiliz.R.layout.fragment_feedback_list);
            sKeys.put("layout/fragment_food_list_0", net.belteto.mobiliz.R.layout.fragment_food_list);
            sKeys.put("layout/fragment_forgot_computer_password_0", net.belteto.mobiliz.R.layout.fragment_forgot_computer_password);
            // The key uses fragment_belteto, which is the same string checked under
            // LAYOUT_FRAGMENTNEWSFEED in internalGetViewDataBinding0.
            sKeys.put("layout/fragment_belteto_0", net.belteto.mobiliz.R.layout.fragment_belteto);
            sKeys.put("layout/fragment_my_preferences_0", net.belteto.mobiliz.R.layout.fragment_my_preferences);
            sKeys.put("layout/fragment_my_reservations_0", net.belteto.mobiliz.R.layout.fragment_my_reservations);
            sKeys.put("layout/fragment_news_detail_0", net.belteto.mobiliz.R.layout.fragment_news_detail);
            sKeys.put("layout/fragment_normal_preference_choice_0", net.belteto.mobiliz.R.layout.fragment_normal_preference_choice);
            sKeys.put("layout/fragment_notification_0", net.belteto.mobiliz.R.layout.fragment_notification);
            sKeys.put("layout/fragment_other_0", net.belteto.mobiliz.R.layout.fragment_other);
            sKeys.put("layout/fragment_pdp_detail_0", net.belteto.mobiliz.R.layout.fragment_pdp_detail);
            sKeys.put("layout/fragment_pref_web_view_0", net.belteto.mobiliz.R.layout.fragment_pref_web_view);
            sKeys.put("layout/fragment_preference_choice_0", net.belteto.mobiliz.R.layout.fragment_preference_choice);
            sKeys.put("layout/fragment_preference_start_0", net.belteto.mobiliz.R.layout.fragment_preference_start);
            sKeys.put("layout/fragment_product_description_0", net.belteto.mobiliz.R.layout.fragment_product_description);
            sKeys.put("layout/fragment_reservation_categories_0", net.belteto.mobiliz.R.layout.fragment_reservation_categories);
            sKeys.put("layout/fragment_reservation_details_0", net.belteto.mobiliz.R.layout.fragment_reservation_details);
            sKeys.put("layout/fragment_reservation_list_0", net.belteto.mobiliz.R.layout.fragment_reservation_list);
            sKeys.put("layout/fragment_shuttle_list_0", net.belteto.mobiliz.R.layout.fragment_shuttle_list);
            sKeys.put("layout/fragment_shuttle_select_0", net.belteto.mobiliz.R.layout.fragment_shuttle_select);
            sKeys.put("layout/fragment_success_post_pref_0", net.belteto.mobiliz.R.layout.fragment_success_post_pref);
            sKeys.put("layout/fragment_survey_0", net.belteto.mobiliz.R.layout.fragment_survey);
            sKeys.put("layout/fragment_survey_finish_0", net.belteto.mobiliz.R.layout.fragment_survey_finish);
            sKeys.put("layout/fragment_survey_question_0", net.belteto.mobiliz.R.layout.fragment_survey_question);
            sKeys.put("layout/fragment_survey_result_0", net.belteto.mobiliz.R.layout.fragment_survey_result);
            sKeys.put("layout/fragment_survey_start_0", net.belteto.mobiliz.R.layout.fragment_survey_start);
            sKeys.put("layout/fragment_useful_link_list_0", net.belteto.mobiliz.R.layout.fragment_useful_link_list);
            sKeys.put("layout/fragment_useful_link_type_list_0", net.belteto.mobiliz.R.layout.fragment_useful_link_type_list);
            sKeys.put("layout/fragment_vcard_0", net.belteto.mobiliz.R.layout.fragment_vcard);
            sKeys.put("layout/fragment_web_view_0", net.belteto.mobiliz.R.layout.fragment_web_view);
            sKeys.put("layout/include_layout_progressbar_0", net.belteto.mobiliz.R.layout.include_layout_progressbar);
            sKeys.put("layout/item_announcement_list_0", net.belteto.mobiliz.R.layout.item_announcement_list);
            sKeys.put("layout/item_answer_preference_0", net.belteto.mobiliz.R.layout.item_answer_preference);
            sKeys.put("layout/item_confirm_0", net.belteto.mobiliz.R.layout.item_confirm);
            sKeys.put("layout/item_confirm_detail_form_history_0", net.belteto.mobiliz.R.layout.item_confirm_detail_form_history);
            sKeys.put("layout/item_confirm_detail_request_form_0", net.belteto.mobiliz.R.layout.item_confirm_detail_request_form);
            sKeys.put("layout/item_confirm_request_0", net.belteto.mobiliz.R.layout.item_confirm_request);
            sKeys.put("layout/item_corporate_discount_0", net.belteto.mobiliz.R.layout.item_corporate_discount);
            sKeys.put("layout/item_corporate_discount_type_0", net.belteto.mobiliz.R.layout.item_corporate_discount_type);
            sKeys.put("layout/item_emergency_selection_0", net.belteto.mobiliz.R.layout.item_emergency_selection);
            sKeys.put("layout/item_employee_detail_contact_list_0", net.belteto.mobiliz.R.layout.item_employee_detail_contact_list);
            sKeys.put("layout/item_employee_list_0", net.belteto.mobiliz.R.layout.item_employee_list);
            sKeys.put("layout/item_explicit_consent_consents_0", net.belteto.mobiliz.R.layout.item_explicit_consent_consents);
            sKeys.put("layout/item_food_list_0", net.belteto.mobiliz.R.layout.item_food_list);
            sKeys.put("layout/item_form_request_detail_0", net.belteto.mobiliz.R.layout.item_form_request_detail);
            sKeys.put("layout/item_insurance_preference_0", net.belteto.mobiliz.R.layout.item_insurance_preference);
            sKeys.put("layout/item_list_feedback_0", net.belteto.mobiliz.R.layout.item_list_feedback);
            sKeys.put("layout/item_news_0", net.belteto.mobiliz.R.layout.item_news);
            sKeys.put("layout/item_notification_0", net.belteto.mobiliz.R.layout.item_notification);
            sKeys.put("layout/item_other_menu_0", net.belteto.mobiliz.R.layout.item_other_menu);
            sKeys.put("layout/item_preference_0", net.belteto.mobiliz.R.layout.item_preference);
            sKeys.put("layout/item_preference_question_single_choice_0", net.belteto.mobiliz.R.layout.item_preference_question_single_choice);
            sKeys.put("layout/item_reservation_category_0", net.belteto.mobiliz.R.layout.item_reservation_category);
            sKeys.put("layout/item_reservation_category_detail_0", net.belteto.mobiliz.R.layout.item_reservation_category_detail);
            sKeys.put("layout/item_reservation_choice_0", net.belteto.mobiliz.R.layout.item_reservation_choice);
            sKeys.put("layout/item_shuttle_list_0", net.belteto.mobiliz.R.layout.item_shuttle_list);
            sKeys.put("layout/item_slider_0", net.belteto.mobiliz.R.layout.item_slider);
            sKeys.put("layout/item_slider_pager_0", net.belteto.mobiliz.R.layout.item_slider_pager);
            sKeys.put("layout/item_survey_0", net.belteto.mobiliz.R.layout.item_survey);
            sKeys.put("layout/item_survey_question_choice_0", net.belteto.mobiliz.R.layout.item_survey_question_choice);
            sKeys.put("layout/item_survey_question_single_choice_0", net.belteto.mobiliz.R.layout.item_survey_question_single_choice);
            sKeys.put("layout/item_survey_question_stats_0", net.belteto.mobiliz.R.layout.item_survey_question_stats);
            sKeys.put("layout/item_survey_single_choice_0", net.belteto.mobiliz.R.layout.item_survey_single_choice);
            sKeys.put("layout/item_useful_link_list_0", net.belteto.mobiliz.R.layout.item_useful_link_list);
            sKeys.put("layout/item_useful_link_type_0", net.belteto.mobiliz.R.layout.item_useful_link_type);
            sKeys.put("layout/layout_progress_indicator_0", net.belteto.mobiliz.R.layout.layout_progress_indicator);
            // The last key, "layout/toolbar_0", pairs with number 104, the last case in
            // getDataBinder's switch.
            sKeys.put("layout/toolbar_0", net.belteto.mobiliz.R.layout.toolbar);
        }
    }
}

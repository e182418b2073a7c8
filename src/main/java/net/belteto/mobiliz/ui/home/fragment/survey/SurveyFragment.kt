/*
 * Shows the user's surveys in a list and routes a tapped survey according to its status and
 * settings. onBindingReady attaches the adapter to an empty list, marks the view model as loading
 * and subscribes to the survey request. onViewsReady then watches the view model's state and, on
 * each OnSurveyListResult, shows either the list or an empty message. A tap starts the survey,
 * opens its results, or opens an info dialog whose text, color and icon depend on the status.
 */
package net.belteto.mobiliz.ui.home.fragment.survey

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.databinding.DialogSurveyBinding
import app.databinding.ItemSurveyBinding
import app.databinding.SurveyFragmentBinding
import app.util.observeLiveData as observe
import survey.nav.SurveyListLoadedHandler
import survey.nav.SurveyResultAction
import survey.nav.SurveyStartAction
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Survey
import net.belteto.mobiliz.data.model.data.SurveyResponse
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.survey.SurveyViewModel.State.OnSurveyListResult
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class SurveyFragment :
        BaseListFragment<SurveyFragmentBinding, ItemSurveyBinding, Survey, SurveyViewModel>() {

    /**
     * Empty placeholder handed to the adapter before any result arrives. Later results go to the
     * adapter straight from the state, so this list itself is never filled.
     */
    private val surveys: ArrayList<Survey> = arrayListOf()

    override val layoutId: Int get() = R.layout.fragment_survey

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.listView.adapter = adapter
        adapter.setItems(surveys)

        // Request the survey list, showing the initial loading state until it arrives
        val surveyViewModel = viewModel
        val request = surveyViewModel.appDataManager.applySchedulers(surveyViewModel.appDataManager.apiService.getSurveys())
        // The same INIT type goes to both the loading state and ErrorStateHandler, so a failure is
        // reported against this initial load. The loading state is set before subscribing.
        val loadingType = BaseViewModel.LoadingType.INIT
        surveyViewModel.viewState.value = BaseViewModel.ViewState.Loading(loadingType)
        // SurveyListLoadedHandler receives the view model as both of its arguments.
        val onSuccess: (SurveyResponse) -> Unit = SurveyListLoadedHandler(surveyViewModel, surveyViewModel)
        val onError = ErrorStateHandler(surveyViewModel, loadingType)
        // The subscription is handed to the view model through addDisposable.
        surveyViewModel.addDisposable(request.subscribe(onSuccess, onError))
    }

    override fun onResume() {
        (activity as HomeActivity).apply {
            setStateWithTitle(
                    R.string.title_surveys,
                    2
            )
            showBottomNavigation()
        }
        super.onResume()
    }

    override val viewModelClass: Class<SurveyViewModel> get() = SurveyViewModel::class.java


    override fun onViewsReady() {
        // Observed with viewLifecycleOwner, so the observer is tied to the fragment's views. State
        // kinds other than OnSurveyListResult are ignored.
        observe(viewModel.state, viewLifecycleOwner) { state ->
            if (state is OnSurveyListResult) {
                val surveys = state.surveys

                // An empty result shows messageText and hides the list, and any non-empty result
                // does the reverse, so the two views always switch together.
                binding.messageText.visibility = if (surveys.isEmpty()) View.VISIBLE else View.GONE
                binding.listView.visibility = if (surveys.isEmpty()) View.GONE else View.VISIBLE

                adapter.setItems(surveys)
            }
        }

    }

    override fun onItemBound(position: Int, binding: ItemSurveyBinding, item: Survey) {
        binding.setSurvey(item)
    }

    override val itemLayoutId: Int get() = R.layout.item_survey

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onItemClick(item: Survey, binding: ItemSurveyBinding) {
        when {
            // Only an active survey whose type isn't "completed" can be started, and the !! throws
            // if its id is null. For example, active true with type "completed" skips this branch:
            // it goes to the results if showStatistics is true, and otherwise to the yellow
            // "completed" dialog.
            item.status?.active == true && item.status?.type != "completed" ->
                findNavController().navigate(
                        SurveyStartAction(
                                item.id!!
                        )
                )

            /* Eğer form aktif değil ancak istatistiklerin paylaşılmasına izin verilmiş ise bu
            sayfaya yönlendirme yapılır.*/
            item.status?.active == false && item.settings?.showStatistics == true ||
            item.status?.type == "completed" && item.settings?.showStatistics == true ->
                findNavController().navigate(
                        SurveyResultAction(item.id!!)
                )

            else -> {
                // This is reached when the survey can't be started and no statistics screen is
                // allowed.
                val message: String
                val color: Int
                val icon: Int

                // With a null status or a null active flag and a type other than "completed", both
                // checks fail and the generic info style is used. An active survey never reaches
                // this point without "completed", because the first outer branch takes it.
                when {
                    item.status?.type == "completed" -> {
                        message = getString(R.string.survey_was_completed)
                        // color holds a color resource id, which ContextCompat.getColor resolves
                        // to a color value below.
                        color = R.color.yellow
                        icon = R.drawable.ic_info
                    }

                    item.status?.active == false && item.status?.type != "completed" -> {
                        message = getString(R.string.survey_not_started)
                        color = R.color.orange
                        icon = R.drawable.ic_warning
                    }
                    else -> {
                        message = getString(R.string.survey_info)
                        color = R.color.colorPrimary
                        icon = R.drawable.ic_info_gradient
                    }
                }


                // Built from the item view's context. Because it is cancelable, the back key
                // closes it as well as the button.
                val dialog = Dialog(binding.root.context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                }
                val dialogView = DataBindingUtil.inflate<DialogSurveyBinding>(
                        LayoutInflater.from(binding.root.context), R.layout.dialog_survey_info, null, false
                )
                dialogView.setText(message)
                // The same color tints both the label text and the icon.
                dialogView.label.setTextColor(ContextCompat.getColor(binding.root.context, color))
                dialogView.image.apply {
                    setColorFilter(ContextCompat.getColor(binding.root.context, color))
                    setImageResource(icon)
                }
                dialog.setContentView(dialogView.root)
                val window = dialog.window
                // The view was inflated with no parent, so its root layout params are not applied.
                // The width is forced to MATCH_PARENT on the window after setContentView instead.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialogView.button.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }
}

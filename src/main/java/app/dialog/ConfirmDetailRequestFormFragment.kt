/*
 * Shows a confirmation request form and sends a confirm request for one of its events.
 * onBindingReady wires the bindings and loads the form through the view model's repository. It
 * reports progress in requestState and posts the result to state. onStateChanged, observed from
 * onViewsReady, keeps the response in viewModel.response and renders it either as HTML in a web
 * view or as list items. onItemBound reads the labels from that stored response to build each
 * item's rows. onConfirmDetail picks credentials (stored, typed into a dialog, or empty), and
 * doConfirmEvent asks for one text input before sending the request.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.clicks2.ClickHandler
import app.network.error.ApiException2
import app.base.BaseListFragment
import app.base2.BaseViewModel
import app.databinding.ConfirmDetailBinding
import app.databinding.DialogConfirmSuccessFactorsLoginBinding as ConfirmDetailCredentialsBinding
import app.databinding.ItemConfirmDetailRequestFormBinding as ConfirmDetailItemBinding
import app.databinding.ConfirmDetailRequestFormBinding
import app.metrics.dpToPx
import app.util.observeLiveData
import coroutines.support.PreferenceWriter
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.ConfirmEventCredentials
import net.belteto.mobiliz.data.model.request.ConfirmEventRequest
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent

/**
 * The type arguments fix the page and item bindings, the item type (a list of strings) and the
 * view model; the fragment also handles confirm callbacks as the ConfirmEventListener passed to
 * the binding.
 */
class ConfirmDetailRequestFormFragment :
    BaseListFragment<ConfirmDetailRequestFormBinding, ConfirmDetailItemBinding, ArrayList<String>, ConfirmDetailRequestFormViewModel>(),
    ConfirmEventListener {

    override val layoutId: Int
        get() = R.layout.fragment_confirm_detail_request_form

    override val viewModelClass: Class<ConfirmDetailRequestFormViewModel>
        get() = ConfirmDetailRequestFormViewModel::class.java

    override val itemLayoutId: Int
        get() = R.layout.item_confirm_detail_request_form

    /**
     * Id of the divider added last while building one item's rows, or -1 before the first row of
     * that item.
     */
    var lastSeparatorId = -1

    /**
     * Marks every view onItemBound adds, so a rebound item can remove exactly those and keep the
     * layout's own children.
     */
    private val detailRowTag = "confirm_detail_row"

    /**
     * The form is fetched only when companyId, systemCode and id were all set from the arguments;
     * if any is null, nothing loads and requestState is not touched.
     */
    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.setFormData(viewModel)
        binding.recyclerView!!.adapter = adapter
        binding.setEventHandler(this)
        binding.setPresenter(ConfirmDetailPresenter())
        // The locals copy the mutable nullable properties so the null check smart-casts them for
        // the call.
        viewModel.run {
            val companyId = companyId
            val serviceName = systemCode
            val item = id
            if (companyId != null && serviceName != null && item != null) {
                val single = appDataManager.getConfirmForm(companyId, serviceName, item)
                // INIT marks this as the initial form load; on success, state receives the form
                // before requestState switches to Success.
                requestState.value =
                    BaseViewModel.RequestState.Loading(BaseViewModel.RequestType.INIT)
                val disposable = single.subscribe(
                    {
                        state.value =
                            ConfirmDetailRequestFormViewModel.State.OnConfirmRequestFormResult(it)
                        requestState.value =
                            BaseViewModel.RequestState.Success(BaseViewModel.RequestType.INIT)
                    },
                    {
                        requestState.value =
                            BaseViewModel.RequestState.Error(it, BaseViewModel.RequestType.INIT)
                    }
                )
                addDisposable(disposable)
            }
        }
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
    }

    /**
     * Handles the two outcomes the view model posts: a loaded form, or the success flag of a
     * confirm request.
     */
    private fun onStateChanged(state: ConfirmDetailRequestFormViewModel.State) {
        when (state) {
            is ConfirmDetailRequestFormViewModel.State.OnConfirmRequestFormResult -> {
                // Stored first because onItemBound reads the labels from viewModel.response while
                // the adapter binds the items set below.
                viewModel.response = state.data
                state.data.apply {
                    binding.setResponse(this)
                    // The type is compared after trimming, so " html " also selects the web view;
                    // any other value shows the list instead.
                    binding.recyclerView!!.visibility =
                        if (type.trim() == "html") View.GONE else View.VISIBLE

                    if (type.trim() == "html") {
                        with(binding.webView!!) {
                            // JavaScript is enabled before loading, so scripts inside the returned
                            // markup can run.
                            settings.javaScriptEnabled = true
                            isVerticalScrollBarEnabled = true
                            isHorizontalScrollBarEnabled = true
                            // A null base URL and history URL load the markup as standalone
                            // content; a missing html field loads an empty page.
                            loadDataWithBaseURL(
                                null,
                                form.request.data.htmlData.html ?: "",
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                    } else {
                        // Each element is one list entry, a list of strings whose values line up
                        // by index with the shared labels.
                        adapter.setItems(form.request.data.detail.items)
                    }
                }
            }

            is ConfirmDetailRequestFormViewModel.State.OnConfirmEventResult -> {
                // Only a successful confirm has an effect: observableIndex on the App is set to 1.
                // A false result is ignored, and if the fragment has no activity the safe cast
                // gives null and nothing is set.
                if (state.isSuccess) {
                    val app = activity?.application as App?
                    app?.observableIndex?.set(1)
                }
            }
        }
    }

    // Builds the label / value rows of one item, separated by dividers
    override fun onItemBound(position: Int, binding: ConfirmDetailItemBinding, item: ArrayList<String>) {
        // For each label it adds a gray label text, then the item's value at the same index below
        // it, then a 1dp divider unless it is the last label, chaining them top to bottom.
        with(binding) {
            val container = constraintLayout
            val items = item
            // Iterates from the end so removing a view does not shift the indices still to visit;
            // this clears rows left from an earlier binding of a recycled layout.
            for (i in container.childCount - 1 downTo 0) {
                if (container.getChildAt(i).tag == detailRowTag) container.removeViewAt(i)
            }
            // Reset so this item's first label anchors to the parent top, not to a divider left
            // from the previously bound item.
            lastSeparatorId = -1
            // Nothing is built if any step of this path is null. The labels decide the row count,
            // so items must hold at least as many values as there are labels, or items[index]
            // throws.
            viewModel.response?.form?.request?.data?.detail?.labels?.let { labels ->
                labels.forEachIndexed { index: Int, element: String ->
                    with(TextView(requireContext())) {
                        val textView = this
                        // A generated id is needed because ConstraintSet connections refer to
                        // views by id.
                        id = View.generateViewId()
                        text = element
                        tag = detailRowTag
                        isSingleLine = true
                        maxLines = 1
                        typeface = android.graphics.Typeface.SANS_SERIF
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
                        setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.text_gray)
                        )
                        layoutParams =
                            ConstraintLayout.LayoutParams(
                                MATCH_PARENT,
                                WRAP_CONTENT
                            )
                        // The view is added before the clone, so the ConstraintSet built from the
                        // container includes it when applied.
                        container.addView(textView)
                        ConstraintSet().apply {
                            clone(container)
                            // For example, label 0 sits 16dp below the parent top, and label 1
                            // sits 8dp below the divider that followed value 0.
                            if (lastSeparatorId == -1) {
                                connect(
                                    textView.id,
                                    ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.TOP,
                                    dpToPx(16, requireContext())
                                )
                            } else {
                                connect(
                                    textView.id,
                                    ConstraintSet.TOP,
                                    lastSeparatorId,
                                    ConstraintSet.BOTTOM,
                                    dpToPx(8, requireContext())
                                )
                            }
                            // Every row view gets 16dp start and end margins against the parent.
                            connect(
                                textView.id,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                dpToPx(16, requireContext())
                            )
                            connect(
                                textView.id,
                                ConstraintSet.END,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.END,
                                dpToPx(16, requireContext())
                            )
                        }.applyTo(container)

                        // Kept so the value text can be placed 4dp under this label.
                        val topTextId = textView.id
                        with(TextView(requireContext())) {
                            val textView = this
                            id = View.generateViewId()
                            // items[index] pairs this value with the label at the same position.
                            text = items[index]
                            tag = detailRowTag
                            typeface = android.graphics.Typeface.SANS_SERIF
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                            setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.title_dark)
                            )
                            layoutParams =
                                ConstraintLayout.LayoutParams(
                                    MATCH_PARENT,
                                    WRAP_CONTENT
                                )
                            container.addView(textView)
                            ConstraintSet().apply {
                                clone(container)
                                connect(
                                    textView.id,
                                    ConstraintSet.TOP,
                                    topTextId,
                                    ConstraintSet.BOTTOM,
                                    dpToPx(4, requireContext())
                                )
                                connect(
                                    textView.id,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START,
                                    dpToPx(16, requireContext())
                                )
                                connect(
                                    textView.id,
                                    ConstraintSet.END,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.END,
                                    dpToPx(16, requireContext())
                                )
                            }.applyTo(container)
                            // Kept so the divider can sit 9dp below the value.
                            val bottomTextId = textView.id

                            // No divider follows the last label; with three labels, only the first
                            // two rows get one.
                            if (index != labels.size - 1) {
                                with(View(requireContext())) {
                                    id = View.generateViewId()
                                    tag = detailRowTag
                                    setBackgroundColor(
                                        ContextCompat.getColor(requireContext(), R.color.divider)
                                    )
                                    // Full width and 1dp tall, converted with dpToPx.
                                    layoutParams =
                                        ConstraintLayout.LayoutParams(
                                            MATCH_PARENT,
                                            dpToPx(1, requireContext())
                                        )
                                    container.addView(this)
                                    ConstraintSet().apply {
                                        clone(container)
                                        connect(
                                            this@with.id,
                                            ConstraintSet.TOP,
                                            bottomTextId,
                                            ConstraintSet.BOTTOM,
                                            dpToPx(9, requireContext())
                                        )
                                        connect(
                                            this@with.id,
                                            ConstraintSet.START,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.START,
                                            dpToPx(16, requireContext())
                                        )
                                        connect(
                                            this@with.id,
                                            ConstraintSet.END,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.END,
                                            dpToPx(16, requireContext())
                                        )
                                    }.applyTo(container)

                                    // Recorded so the next label chains 8dp below this divider.
                                    lastSeparatorId = this@with.id

                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Every path ends in doConfirmEvent, which still shows its own text-input dialog before
     * anything is sent; the username and password chosen here travel only in the request body.
     */
    override fun onConfirmDetail(requestForm: ConfirmDetailRequestFormEvent) {
        if (viewModel.systemCode == "SuccessFactors") {
            // Reuse the stored SuccessFactors credentials, otherwise ask for them
            if (appPref.sfUsername.isNotEmpty() && PreferenceWriter.storage.load(
                    "",
                    "km_sf_password"
                ).orEmpty()
                    .isNotEmpty()
            ) {
                doConfirmEvent(
                    requestForm,
                    appPref.sfUsername,
                    PreferenceWriter.storage.load("", "km_sf_password").orEmpty()
                )
            } else {
                val root = binding.root
                // The lambda captures requestForm, so the credentials dialog can continue into
                // doConfirmEvent with whatever was typed.
                val onCredentials = { userName: String, password: String ->
                    doConfirmEvent(requestForm, userName, password)
                }
                Dialog(root.context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    val credentialsView =
                        DataBindingUtil.inflate<ConfirmDetailCredentialsBinding>(
                            LayoutInflater.from(root.context),
                            R.layout.dialog_confirm_success_factors_login, null, false
                        )
                    setContentView(credentialsView.root)
                    window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
                    // The title view acts as a close control and dismisses without calling
                    // onCredentials.
                    credentialsView.titleView.setOnClickListener {
                        dismiss()
                    }
                    // Both inputs are passed as typed, even when empty; an empty value only means
                    // they are not saved after a successful confirm.
                    credentialsView.subtitleView.setOnClickListener {
                        onCredentials(
                            credentialsView.firstInput.text.toString(),
                            credentialsView.secondInput.text.toString()
                        )
                        dismiss()
                    }
                    show()
                }
            }
        } else {
            // Other system codes send the stored username with an empty password, so the success
            // handler in doConfirmEvent never saves credentials for them.
            doConfirmEvent(
                requestForm,
                appPref.sfUsername,
                ""
            )
        }
    }

    /**
     * The lint suppression covers the dialog layout being inflated with a null parent.
     */
    @SuppressLint("InflateParams")
    fun doConfirmEvent(
        requestForm: ConfirmDetailRequestFormEvent,
        username: String,
        password: String
    ) {
        // A local function that captures username, password and requestForm; it runs only when the
        // dialog's submit button is pressed, with the dialog's text input as the email.
        fun doConfirm(email: String) {
            viewModel.run {
                val companyId = companyId
                val serviceName = systemCode
                val item = id
                val eventId = requestForm.eventId
                // As with the form load, nothing is sent unless companyId, systemCode and id are
                // all set.
                if (companyId != null && serviceName != null && item != null) {
                    val request =
                        ConfirmEventRequest(email, ConfirmEventCredentials(username, password))
                    val single = appDataManager.applySchedulers(
                        appDataManager.api.putConfirmEvent(
                            companyId,
                            serviceName,
                            item,
                            eventId,
                            request
                        )
                    )
                    // ACTION keeps this request's progress apart from the INIT form load in
                    // requestState.
                    requestState.value =
                        BaseViewModel.RequestState.Loading(BaseViewModel.RequestType.ACTION)
                    val disposable = single.subscribe(
                        {
                            // Credentials are saved only after a successful response and only when
                            // both are non-empty; with an empty password, neither is written.
                            if (username.isNotEmpty() && password.isNotEmpty()) {
                                PreferenceWriter.save(username, "km_sf_username")
                                PreferenceWriter.save(password, "km_sf_password")
                            }
                            // isSuccess is asserted non-null; onStateChanged acts on the flag only
                            // when it is true.
                            state.value =
                                ConfirmDetailRequestFormViewModel.State.OnConfirmEventResult(it.isSuccess!!)
                            requestState.value =
                                BaseViewModel.RequestState.Success(BaseViewModel.RequestType.ACTION)
                        },
                        {
                            // Only an ApiException2 also blanks both saved credential entries;
                            // other errors leave them as they are. Both branches report the same
                            // ACTION error state.
                            if (it is ApiException2) {
                                PreferenceWriter.save("", "km_sf_username")
                                PreferenceWriter.save("", "km_sf_password")
                                requestState.value =
                                    BaseViewModel.RequestState.Error(it, BaseViewModel.RequestType.ACTION)
                            } else {
                                requestState.value =
                                    BaseViewModel.RequestState.Error(it, BaseViewModel.RequestType.ACTION)
                            }

                        }
                    )
                    addDisposable(disposable)
                }
            }
        }

        // The dialog shows the event through setEvent and provides the text input whose content is
        // sent as the email.
        val dialogView =
            DataBindingUtil.inflate<ConfirmDetailBinding>(
                LayoutInflater.from(binding.root.context),
                R.layout.dialog_confirm_event, null, false
            )
        Dialog(binding.root.context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(dialogView.root)
            dialogView.setEvent(requestForm)
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            dialogView.logoView.setOnClickListener(ClickHandler(this, 3))
            dialogView.submitButton.apply {
                setOnClickListener {
                    // The text is read at click time and the dialog closes at once; the outcome
                    // arrives later through state and requestState.
                    doConfirm(dialogView.descriptionInput.text.toString())
                    dismiss()
                }
            }
            show()
        }
    }

}

/*
 * Shows the insurance-type choice screen. The fragment lists types from PreferenceChoiceViewModel,
 * keeps two agreement checkboxes in step with an activity-scoped PreferencesViewModel, and checks
 * the rules for the current category before the choice is posted. Links inside the disclaimer
 * texts open an agreement page or an external document. The view model's stateLiveData drives the
 * list, the document link and the move to the success screen after a post. sharedViewModel is set
 * in onViewCreated, and onResume later reads and writes it.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.choice

import app.ui.adapter.InsuranceTypesAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.InsurancePreferenceBinding as PreferenceChoiceBinding
import app.preference.nav.ActionPreferenceChoiceFragmentToPrefWebViewFragment
import app.preference.nav.ActionPreferenceChoiceFragmentToSuccessPostPrefFragment
import java.util.Calendar
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.preferences.InsurancePreferenceViewModel as PreferencesViewModel
import app.base2.BaseViewModel

class PreferenceChoiceFragment : ViewModelFragment<PreferenceChoiceBinding, PreferenceChoiceViewModel>() {

    override val layoutId = R.layout.fragment_preference_choice

    override val viewModelClass = PreferenceChoiceViewModel::class.java

    private lateinit var sharedViewModel: PreferencesViewModel

    /**
     * Built lazily, so the click lambda can reach viewModel when a row is tapped. A tap marks the
     * item selected and publishes it as the choice that postInsuranceType will send.
     */
    private val adapter by lazy {
        InsuranceTypesAdapter {
            it.isSelected = true
            viewModel.selectedInsuranceType.value = it
        }
    }

    override fun onBindingReady() {
        binding.recyclerView.adapter = adapter

        // Any change to the selected type redraws the whole list, so each row can show its
        // isSelected flag again.
        viewModel.selectedInsuranceType.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).apply {
            setStateWithTitle(
                R.string.insurance_preference_label,
                4
            )
            hideBottomNavigation()
            toolbarBinding?.btBack?.setOnClickListener {
                this@PreferenceChoiceFragment.onClick(it)
            }
        }

        binding.actionButton.setOnClickListener {
            onContinueClicked(it)
        }

        // The checkbox state lives in the activity-scoped view model, so it survives navigating to
        // an agreement page and back. Each click listener below writes the new state back.
        binding.firstView.isChecked = sharedViewModel.firstChecked
        binding.secondView.isChecked = sharedViewModel.secondChecked

        binding.secondView.setOnClickListener {
            sharedViewModel.secondChecked = binding.secondView.isChecked
            onClick(it)
        }
        binding.firstView.setOnClickListener {
            sharedViewModel.firstChecked = binding.firstView.isChecked
            onClick(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this instance is shared with the other preference screens
        // rather than owned by this fragment.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PreferencesViewModel::class.java)

        binding.setInsurancePreference(sharedViewModel.insurancePreference.value)
        binding.setItemIndex(sharedViewModel.year)

        binding.setInsuranceType(sharedViewModel.label)

        viewModel.preferenceLiveData.value = sharedViewModel.insurancePreference.value

        binding.firstText.setClickableLink(
            getString(R.string.preference_disclaimer1),
            getString(R.string.health_insurance)
        ) {
            showAgreement(getString(R.string.health_insurance))
        }

        binding.secondText.setClickableLink(
            getString(R.string.preference_disclaimer4),
            getString(R.string.insurance_policies)
        ) {
            showAgreement(getString(R.string.insurance_policies))
        }

        Linkify.addLinks(binding.summaryText, Linkify.WEB_URLS)

        // The disclaimer names the year after the current one: a current year Y gives the string
        // "Y+1".
        val year = Calendar.getInstance().run {
            get(Calendar.YEAR) + 1
        }.toString()
        binding.summaryTextLabel.setClickableLink(
            getString(R.string.preference_disclaimer5, year),
            getString(R.string.disclamer_link)
        ) {
            // A null documentUrl becomes an empty string, so the viewer is opened with an empty
            // url parameter.
            val url = viewModel.documentUrl ?: ""
            val fullUrl = "https://docs.google.com/viewer?url=$url"

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(fullUrl), "text/html")
            startActivity(intent)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewsReady() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is PreferenceChoiceViewModel.State.OnInsuranceTypesResponse -> {
                    // Only the first type that has a documentLink supplies the document. With no
                    // such type, or an empty link, the summary label is hidden.
                    val doc = it.response.firstOrNull { doc -> doc.documentLink != null }
                    viewModel.documentUrl = doc?.documentLink
                    if (viewModel.documentUrl.isNullOrEmpty()) {
                        binding.summaryTextLabel.visibility = View.GONE
                    } else {
                        binding.summaryTextLabel.visibility = View.VISIBLE
                    }

                    adapter.submitList(it.response)
                }

                is PreferenceChoiceViewModel.State.OnPostRequestSuccess -> {
                    findNavController().navigate(
                        ActionPreferenceChoiceFragmentToSuccessPostPrefFragment(it.response)
                    )
                }
            }
        }
    }

    override fun onFirstLoad() {
        // Fetches the insurance types. The result reaches this screen through the stateLiveData
        // observer in onViewsReady.
        viewModel.loadPreference()
    }

    // Puts the clickable linked text into the "^1" placeholder of the given text.
    private fun TextView.setClickableLink(
        text: String,
        linkedText: String,
        action: () -> Unit,
    ) {
        val spannableString = SpannableString(linkedText)
        val clickableListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Drops pending input events on the tapped view before running the action.
                widget.cancelPendingInputEvents()
                action.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(clickableListener, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val substituteClickable = spannableString.toString()
        val textWithClickableIndex = text.replace(substituteClickable, "^1")
        val expandedString = TextUtils.expandTemplate(textWithClickableIndex, spannableString)

        this.text = expandedString
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Routes clicks by view id. Only a view whose id is preference_choice_action_button posts the
     * choice. Ids not listed here are ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()
            R.id.preference_choice_action_button -> {
                viewModel.postInsuranceType(
                    binding.firstView.isChecked,
                    binding.secondView.isChecked
                )
                // Recorded in the shared view model when the post starts, not after it succeeds.
                sharedViewModel.step = 1
            }
            R.id.llInsuranceInfoOne -> showAgreement(getString(R.string.health_insurance))
            R.id.llInsuranceInfoTwo -> showAgreement(getString(R.string.insurance_policies))
            R.id.tvInfoGDPR -> showAgreement(getString(R.string.gdpr))
            R.id.tvConsentText -> showAgreement(getString(R.string.health_insurance))
            R.id.llInsurancePoliciesInfoTwo -> showAgreement(getString(R.string.insurance_policies))
        }
    }

    /**
     * The validation message is given to the view model first, so postInsuranceType can show it
     * when no type is selected.
     */
    private fun onContinueClicked(view: View) {
        with(viewModel) {
            validationMessage =
                getString(R.string.please_select_your_insurance_preference)
        }

        // If a current preference exists with a category other than "OSS", only "TSS" needs the
        // first agreement, and any other category continues with no checkbox check. When there is
        // no current preference, or it is "OSS", both agreements must be checked.
        if (binding.insurancePreference?.preference?.current?.category != "OSS" &&
            binding.insurancePreference?.preference?.current != null
        ) {
            if (binding.insurancePreference?.preference?.current?.category == "TSS" &&
                !binding.firstView.isChecked
            ) {
                viewModel.uiState.value =
                    BaseViewModel.UiState.ErrorState(getString(R.string.please_select_the_first_agreement))
                return
            }

            onClick(view)
            return
        }

        val checked = binding.firstView.isChecked && binding.secondView.isChecked
        if (!checked) {
            viewModel.uiState.value =
                BaseViewModel.UiState.ErrorState(getString(R.string.please_select_the_first_agreement))

            return
        }

        onClick(view)
    }

    /**
     * Picks the agreement body by matching the title. Any other title, such as the GDPR one, opens
     * with an empty url. The !! throws if the binding holds no insurance preference.
     */
    private fun showAgreement(type: String) {
        viewModel.stateLiveData.removeObservers(this)
        findNavController().navigate(
            ActionPreferenceChoiceFragmentToPrefWebViewFragment(
                tittle = type,
                url = when (type) {
                    getString(R.string.health_insurance) -> binding.insurancePreference?.agreement1?.body ?: ""
                    getString(R.string.insurance_policies) -> binding.insurancePreference?.agreement2?.body ?: ""
                    else -> ""
                },
                insuranceResponse = binding.insurancePreference!!
            )
        )
    }

    /**
     * Static entry points that take the fragment explicitly. onContinueClicked does nothing when
     * the view is null.
     */
    companion object {
        /** ClickDispatcher's other kinds: the screen's own click handler. */
        @JvmStatic
        fun onContinueClicked(fragment: PreferenceChoiceFragment, view: View?) = view?.let(fragment::onContinueClicked)

        /** ClickHandler's other kinds: the screen's own click handler. */
        @JvmStatic
        fun onLinkClicked(fragment: PreferenceChoiceFragment, view: View) = fragment.onClick(view)
    }
}

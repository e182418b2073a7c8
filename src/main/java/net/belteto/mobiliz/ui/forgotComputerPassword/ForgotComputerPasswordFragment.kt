/*
 * Shows the computer password recovery form, sends the typed user name through the shared login
 * view model, and reacts to its states through PasswordStateObserver. It runs in either the home
 * or the login activity. In HomeActivity it hides its own toolbar and drives the activity's
 * toolbar, while in LoginActivity it shows and fills its own toolbar. Going back likewise pops the
 * navigation stack in HomeActivity and removes the fragment by a transaction otherwise.
 */
package net.belteto.mobiliz.ui.forgotComputerPassword

import android.view.View
import app.base.ViewModelFragment
import app.databinding.ForgotComputerPasswordBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.ui.login.LoginViewModel
import app.util2.AppUtils

class ForgotComputerPasswordFragment : ViewModelFragment<ForgotComputerPasswordBinding, LoginViewModel>() {
    val layoutRes: Int = R.layout.fragment_forgot_computer_password
    override val viewModelClass = LoginViewModel::class.java
    override val layoutId: Int get() = layoutRes

    /**
     * Only the back button id is acted on; clicks from any other view are ignored.
     */
    private fun onClick(view: View) {
        if (view.id == R.id.btBack) {
            navigateBack()
        }
    }

    override fun onBindingReady() {
        val binding1 = binding
        val clickHandler = View.OnClickListener { onClick(it) }
        binding1.toolbar.btBack.setOnClickListener(clickHandler)
        // Send: POST authentication/AD-password-reset/{userId} with the name typed in.
        binding1.sendButton.setOnClickListener { viewModel.resetComputerPassword(binding1.userNameInput.text.toString().trim()) }
    }

    override fun onViewsReady() {
        // Observing with viewLifecycleOwner stops state delivery once this fragment's view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, PasswordStateObserver(1, this, ForgotComputerPasswordFragment::class.java, "onStateChanged", "onStateChanged(Lnet/belteto/mobiliz/ui/login/LoginViewModel\$State;)V", 0)::invoke)
    }

    override fun onResume() {
        val activity = activity
        if (activity is HomeActivity) {
            val activity = activity as HomeActivity?
            binding.toolbar.root.visibility = View.GONE
            // Mode 4 of applyState shows the title and back button and leaves the notification
            // button invisible but still taking its space.
            activity?.applyState(4, getString(R.string.password_recovery))
            activity?.hideBottomNavigation()
            val toolbarBinding = activity?.toolbarBinding
            // The shared toolbar's back button is rebound to this fragment on each resume, so
            // leaving goes through navigateBack.
            toolbarBinding?.btBack?.setOnClickListener { onClick(it) }
        } else if (activity is LoginActivity) {
            val activity = activity as LoginActivity?
            binding.toolbar.root.visibility = View.VISIBLE
            // The toolbar's own flags are bound first; the title and back button then show.
            binding.toolbar.executePendingBindings()
            binding.toolbar.title.visibility = View.VISIBLE
            binding.toolbar.btBack.visibility = View.VISIBLE
            binding.toolbar.title.text = getString(R.string.password_recovery)
            binding.toolbar.btBack.setOnClickListener { onClick(it) }
        }
        super.onResume()
    }

    fun navigateBack() {
        val parent = activity
        if (parent is HomeActivity) {
            AppUtils.findNavController(this).popBackStack()
            return
        }
        // LoginActivity içindeyse sadece bu fragment'ı kaldır
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        /** NavigationClickListener kind 1: the screen's own click handler. */
        @JvmStatic
        fun handleViewClick(fragment: ForgotComputerPasswordFragment, view: View) = fragment.onClick(view)
    }
}

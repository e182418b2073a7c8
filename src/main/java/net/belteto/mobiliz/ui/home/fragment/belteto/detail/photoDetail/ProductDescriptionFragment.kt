/*
 * Shows an HTML description from the navigation arguments in a WebView. The host HomeActivity's
 * toolbar back button pops the back stack.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail

import android.util.Base64
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.FragmentProductDescriptionBinding
import java.nio.charset.Charset
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.photodetail.ProductDescriptionArgs

class ProductDescriptionFragment : BaseFragment<FragmentProductDescriptionBinding>() {
    override val layoutId = R.layout.fragment_product_description

    private val args: ProductDescriptionArgs by navArgs()

    private fun onClick(view: View) {
        when (view.id) {
            R.id.back_button -> this.findNavController().popBackStack()
        }
    }

    override fun onBindingReady() {
        val data = args.description
        // The UTF-8 bytes are Base64-encoded and loaded with the "base64" encoding. This keeps
        // characters such as # and % in the HTML from being read as URL syntax by loadData, and
        // non-ASCII text from being mangled.
        val webData = Base64.encodeToString(data.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        binding.webView.loadData(webData, "text/html; charset=utf-8", "base64")
    }

    override fun onResume() {
        super.onResume()
        val homeActivity = activity as HomeActivity
        homeActivity.applyState(4, "")
        homeActivity.hideBottomNavigation()
        homeActivity.toolbarBinding?.backButton?.setOnClickListener { findNavController().popBackStack() }
    }
}

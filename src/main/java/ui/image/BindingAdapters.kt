/*
 * Data-binding adapters for XML attributes: colour and icon per confirmation event name, HTML text
 * with tappable links, visibility, underline and Picasso image loading. Employee images fall back
 * to a profile drawable and log errors through ImageErrorLogger; other image URLs are made
 * absolute when relative and go through PlaceholderBindings, whose failed loads
 * PlaceholderFallback retries once.
 */
package ui.image

import android.graphics.Paint
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.local.Keys

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("confirmEventColor")
    fun applyEventColor(view: View, eventName: String?) {
        // Null or unknown event names get the same green as Approve.
        val color = when (eventName) {
            "Approve" -> ContextCompat.getColor(view.context, R.color.Green1)
            "Reject" -> ContextCompat.getColor(view.context, R.color.DarkRedMain)
            "ChangeRequest" -> ContextCompat.getColor(view.context, R.color.OrangeMain)
            else -> ContextCompat.getColor(view.context, R.color.Green1)
        }
        // Other view types are left unchanged; only text colour or an image tint is set.
        when (view) {
            is TextView -> view.setTextColor(color)
            is ImageView -> view.setColorFilter(color)
        }
    }

    @JvmStatic
    @BindingAdapter("confirmEventIcon")
    fun applyEventIcon(view: View, eventId: String?) {
        // Null or unknown ids get the approval icon; views other than ImageView are ignored.
        val icon = when (eventId) {
            "Approve" -> R.drawable.baseline_approval_24
            "Reject" -> R.drawable.baseline_cancel_24
            "ChangeRequest" -> R.drawable.baseline_request_quote_24
            else -> R.drawable.baseline_approval_24
        }
        if (view is ImageView) {
            view.setImageResource(icon)
        }
    }

    @JvmStatic
    @BindingAdapter("htmlText")
    fun applyHtmlText(view: TextView, html: String?) {
        // The link movement method lets anchors in the HTML be tapped; null html clears the text.
        view.movementMethod = LinkMovementMethod.getInstance()
        val spanned: Spanned? = if (html != null) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else null
        view.text = spanned
    }

    @JvmStatic
    @BindingAdapter("imageUrlEmployee")
    fun loadEmployeeImage(view: ImageView, imageUrl: String?) {
        // A null or empty URL skips Picasso and shows the profile drawable; that drawable is also
        // the placeholder while loading.
        if (imageUrl == null || imageUrl.isEmpty()) {
            view.setImageResource(R.drawable.profilepicture)
            return
        }

        val requestBuilder: RequestCreator = Picasso.get().load(imageUrl)
        requestBuilder.placeholder(R.drawable.profilepicture)
        val errorListener = ImageErrorLogger()
        requestBuilder.into(view, errorListener)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImageUrl(view: ImageView, imgUrl: String?) {
        // Relative paths are appended to the base URL without its trailing character
        val fullUrl = if (imgUrl == null || imgUrl.startsWith("http")) {
            // Null, or anything starting with "http", including https, is used as given.
            imgUrl
        } else {
            // For a base ending in "/" and imgUrl "/img/a.png", one slash is left between them.
            val baseUrlWithoutSlash = Keys.baseUrl().substring(0, Keys.baseUrl().length - 1)
            "${baseUrlWithoutSlash}$imgUrl"
        }
        PlaceholderBindings.loadImageWithPlaceholder(view, fullUrl)
    }

    @JvmStatic
    @BindingAdapter("visibility")
    fun applyVisibility(view: View, condition: Boolean) {
        // False uses GONE, so the view takes no layout space.
        view.visibility = if (condition) View.VISIBLE else View.GONE
    }

    /**
     * Applies underline to a TextView
     */
    @JvmStatic
    @BindingAdapter("underline")
    fun applyUnderline(textview: TextView) {
        // OR keeps the existing paint flags and adds only the underline bit.
        textview.paintFlags = textview.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    object PlaceholderBindings {

        @JvmStatic
        @BindingAdapter("imageUrl", "placeholder")
        fun loadImageWithPlaceholder(view: ImageView, imgUrl: String?) {
            // A null or empty URL shows the mobiliz colour resource with no request.
            if (imgUrl == null || imgUrl.isEmpty()) {
                view.setImageResource(R.color.mobiliz)
                return
            }

            val requestBuilder: RequestCreator = Picasso.get().load(imgUrl)
            requestBuilder.placeholder(R.color.mobiliz)

            // On failure PlaceholderFallback issues the same request once more.
            val errorListener = PlaceholderFallback(view, imgUrl)
            requestBuilder.into(view, errorListener)
        }
    }
}

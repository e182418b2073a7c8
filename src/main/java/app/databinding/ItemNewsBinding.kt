/*
 * Binds one news item to a row. setNewsItem stores the item, flags it and requests a rebind, and
 * executeBindings then pushes the item's HTML body, image URL and company title into the row's
 * views. The flags start at 0, so nothing is pending until setNewsItem or invalidateAll runs.
 */
package app.databinding

import net.belteto.mobiliz.R
import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import net.belteto.mobiliz.data.model.Company
import net.belteto.mobiliz.data.model.News
import ui.image.BindingAdapters

class ItemNewsBinding(root: View, image: ImageView, title: TextView, subTitle: TextView,
        container: ConstraintLayout, _bindingComponent: DataBindingComponent?) : NewsItemBinding2(root, image,
        title, subTitle, container, _bindingComponent) {
    /**
     * 0x1 marks a new news item and 0x2 a full rebind; executeBindings tests both with the 0x3
     * mask.
     */
    var mDirtyFlags : Long = 0


    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        var variableSet = true
            // Only variable id 33 sets the item. Other ids return false, and a value of another
            // type fails the cast.
            if (33 == variableId) {
                setNewsItem(variable as News?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setNewsItem(NewsItem : News?) {
        this.mNewsItem = NewsItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId : Int, observable : Any?, fieldId : Int) : Boolean  {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var bodyType : String? = null
        var newsItemImageUrl : String? = null
        val newsItem : News? = mNewsItem
        var newsItemCompanyTitle : String? = null
        var newsItemCompany : Company? = null
        // With a null item every value stays null, so the views are bound with null. With a null
        // company only the company title is null.
        if ((dirtyFlags and 0x3L) != 0L) {



                if (newsItem != null) {
                    // read newsItem.imageUrl
                    newsItemImageUrl = newsItem.imageUrl
                    // read newsItem.company
                    newsItemCompany = newsItem.company
                    // read newsItem.bodyContent
                    bodyType = newsItem.bodyContent
                }
                if (newsItemCompany != null) {
                    // read newsItem.company.title
                    newsItemCompanyTitle = newsItemCompany.title
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            var bodySpanned : Spanned? = null
            if (bodyType != null) {
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and the parsed text, not the raw markup,
                // goes into titleText. For example, "<b>Hi</b>" shows as a bold "Hi".
                bodySpanned = Html.fromHtml(bodyType, 0)
            }
            this.titleText.setText(bodySpanned)
            BindingAdapters.loadImageUrl(this.imageView, newsItemImageUrl)
            // The company title goes into dateText.
            TextViewBindingAdapter.setText(this.dateText, newsItemCompanyTitle)
        }
    }

    companion object {
        /**
         * Maps three layout ids to binding slots 4, 5 and 6.
         */
        @JvmField val sViewsWithIds : SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.end_icon, 4)
            sViewsWithIds.put(R.id.news_layout_1, 5)
            sViewsWithIds.put(R.id.news_layout_2, 6)
        }
    }
}

/*
 * Binds one Survey to a list item's image, status message, question count, status badge and title.
 * setSurvey (or setVariable) stores the survey, sets a dirty bit and requests a rebind, while
 * invalidateAll sets a different bit. executeBindings later takes and clears the bits under the
 * object lock. It then derives display strings, a color, an image URL and a badge from the survey,
 * its company images and its status, and writes them to the views. Either bit leads to the same
 * full refresh of every view.
 */
package app.databinding

import net.belteto.mobiliz.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.image.BindingAdapters
import net.belteto.mobiliz.data.model.Company
import net.belteto.mobiliz.data.model.CompanyImages
import net.belteto.mobiliz.data.model.Survey
import net.belteto.mobiliz.data.model.SurveyStatus
import kotlin.jvm.internal.Intrinsics

class ItemSurveyBinding2(
    bindingComponent: DataBindingComponent?,
    root: View,
    imageView: ImageView,
    statusMessageView: TextView,
    questionCountView: TextView,
    statusBadgeView: TextView,
    titleView: TextView
) : ItemSurveyBinding(bindingComponent, root, imageView, statusMessageView, questionCountView, statusBadgeView, titleView) {
    /**
     * Bit set of pending work: 1 after setSurvey and 2 after invalidateAll. executeBindings adds 4
     * or 8 and 16 or 32 only to its local copy. It is read and written only inside
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun setSurvey(survey: Survey?) {
        this.survey = survey
        // The bit is set under the lock so it cannot interleave with executeBindings clearing it.
        // notifyPropertyChanged then informs observers of id 47, and requestRebind schedules
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot then clear: a setSurvey arriving while views are being written sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var url: String? = null
        var surveyCompanyImages: ArrayList<CompanyImages>? = null
        val survey = this.survey
        var surveyTitle: String? = null
        var surveyQuestionCount_: String? = null
        var surveyStatusMessage: String? = null
        var hasCompanyImages = false
        var colorFromResId = 0
        var companyImages: CompanyImages? = null
        var imageUrl: String? = null
        // Bit 1 or 2 recomputes every derived value. With a null survey, title, status message and
        // image list all stay null.
        if ((dirtyFlags and 3) != 0L) {
            var company: Company? = null
            var surveyQuestionCount: String? = null
            var surveyStatus: SurveyStatus? = null
            var surveyStatusActive: Boolean? = null
            if (survey != null) {
                company = survey.company
                surveyQuestionCount = survey.questionCount
                surveyTitle = survey.title
                surveyStatus = survey.status
            }
            if (company != null) {
                surveyCompanyImages = company.images
            }
            surveyQuestionCount_ = Intrinsics.stringPlus(surveyQuestionCount, " ")
            if (surveyStatus != null) {
                surveyStatusActive = surveyStatus.active
                surveyStatusMessage = surveyStatus.message
            }
            val surveyCompanyImagesCount = surveyCompanyImages?.size ?: 0
            // Example: questionCount "12" becomes "12 " and then gets the questions_suffix string
            // appended.
            surveyQuestionCount_ = StringBuilder(surveyQuestionCount_)
                .append(questionCountView.resources.getString(R.string.questions_suffix))
                .toString()
            // safeUnbox turns a null active flag into false, so a status without that flag gets
            // the inactive color.
            val surveyStatusEnabled_true = ViewDataBinding.safeUnbox(surveyStatusActive)
            dirtyFlags = if (surveyStatusEnabled_true) {
                dirtyFlags or 32
            } else {
                dirtyFlags or 0x10
            }
            hasCompanyImages = surveyCompanyImagesCount > 0
            colorFromResId = if (surveyStatusEnabled_true) {
                ViewDataBinding.getColorFromResource(statusMessageView, R.color.survey_status_active)
            } else {
                ViewDataBinding.getColorFromResource(statusMessageView, R.color.status_inactive)
            }
            // Bit 8 records that at least one image exists. The block below reads index 0 only
            // then, so an empty list is never indexed.
            if (hasCompanyImages) {
                dirtyFlags = dirtyFlags or 8
            } else {
                dirtyFlags = dirtyFlags or 4
            }
        }
        // The first image is only read when the company has images
        if ((dirtyFlags and 8) != 0L) {
            if (surveyCompanyImages != null) {
                companyImages = surveyCompanyImages!![0]
            }
            if (companyImages != null) {
                url = companyImages.url
            }
        }
        if ((dirtyFlags and 3) != 0L) {
            if (hasCompanyImages) {
                imageUrl = url
            } else {
                // With no images the loader receives a single space rather than null or a URL.
                imageUrl = " "
            }
        }
        if ((dirtyFlags and 3) != 0L) {
            BindingAdapters.loadImageUrl(imageView, imageUrl)
            TextViewBindingAdapter.setText(statusMessageView, surveyStatusMessage)
            statusMessageView.setTextColor(colorFromResId)
            TextViewBindingAdapter.setText(questionCountView, surveyQuestionCount_)
            // With no survey or status, statusBadgeView is left with no background and no text.
            statusBadgeView.background = null
            statusBadgeView.text = null
            if (survey != null) {
                val surveyStatus = survey.status
                if (surveyStatus != null) {
                    // Badge choice: type "completed" always gives the green background and
                    // completed text, whatever active says. Otherwise, active true gives orange
                    // with active text, and false or null gives red with inactive text.
                    if (surveyStatus.active == true) {
                        statusBadgeView.background = if ("completed" == surveyStatus.type) {
                            statusBadgeView.context.getDrawable(R.drawable.background_green)
                        } else {
                            statusBadgeView.context.getDrawable(R.drawable.background_orange)
                        }
                        statusBadgeView.text = if ("completed" == surveyStatus.type) {
                            statusBadgeView.context.getString(R.string.survey_status_completed)
                        } else {
                            statusBadgeView.context.getString(R.string.survey_status_active)
                        }
                    } else {
                        statusBadgeView.background = if ("completed" == surveyStatus.type) {
                            statusBadgeView.context.getDrawable(R.drawable.background_green)
                        } else {
                            statusBadgeView.context.getDrawable(R.drawable.background_red)
                        }
                        statusBadgeView.text = if ("completed" == surveyStatus.type) {
                            statusBadgeView.context.getString(R.string.survey_status_completed)
                        } else {
                            statusBadgeView.context.getString(R.string.survey_status_inactive)
                        }
                    }
                }
            }
            TextViewBindingAdapter.setText(titleView, surveyTitle)
        }
    }

    /**
     * True while a setSurvey or invalidateAll has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced. Both bits trigger the
            // same full refresh, so no view is skipped.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind. New data arrives
     * only through setSurvey.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 47 is accepted, and the value is cast to Survey?. Any other id returns
        // false and leaves the binding unchanged.
        if (47 == variableId) {
            setSurvey(variable as Survey?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Registers the start_icon view id with the value 6 in the shared table of views that
            // have ids.
            sViewsWithIds.put(R.id.start_icon, 6)
        }
    }
}

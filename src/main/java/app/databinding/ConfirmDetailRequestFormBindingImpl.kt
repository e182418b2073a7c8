/*
 * Binds a confirmation-detail layout to a response object. It pulls up to four events and a header
 * of up to two label and value pairs out of the nested response, shows or hides the matching rows,
 * sets their texts and event keys, and routes row clicks back to an event handler. The four
 * setters store a variable, set a bit in mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those bits and rebinds only what they cover. Clicks
 * arrive through five CallbackListener objects whose ids pick the branch in
 * _internalCallbackOnClick, which rereads the stored variables at click time. The header button
 * opens a dialog that lists the header labels.
 */
package app.databinding

import net.belteto.mobiliz.R
import android.app.Dialog
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingListAdapter
import app.callback.CallbackListener
import app.dialog.ConfirmDetailPresenter
import app.dialog.ConfirmDetailRequestFormViewModel
import app.dialog.ConfirmDetailValueAdapter
import app.dialog.ConfirmEventListener
import app.ui.clicks.ActionClickListener
import app.ui.clicks.DispatchClickListener
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormData
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormForm
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormHeader
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormRequest
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse
import net.belteto.mobiliz.view.emptyview.EmptyView
import ui.image.BindingAdapters

/**
 * Receives its views as a 27-slot array filled by mapBindings and passes them to the base binding
 * by fixed index: slot 0 is the root layout, and slots 22 to 26 are the id-only views listed in
 * sViewsWithIds. It implements CallbackListener.Listener so the CallbackListener instances can
 * call back into _internalCallbackOnClick.
 */
class ConfirmDetailRequestFormBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ConfirmDetailRequestFormBinding(
    bindingComponent,
    root,
    os[22] as EmptyView?,
    os[5] as ImageView?,
    os[8] as ImageView?,
    os[11] as ImageView?,
    os[14] as ImageView?,
    os[21] as ImageView?,
    os[16] as ConstraintLayout?,
    os[4] as ConstraintLayout?,
    os[7] as ConstraintLayout?,
    os[10] as ConstraintLayout?,
    os[13] as ConstraintLayout?,
    os[25] as RecyclerView?,
    os[6] as TextView?,
    os[9] as TextView?,
    os[12] as TextView?,
    os[15] as TextView?,
    os[17] as TextView?,
    os[19] as TextView?,
    os[18] as TextView?,
    os[20] as TextView?,
    os[1] as View?,
    os[2] as View?,
    os[3] as View?,
    os[26] as WebView?
), CallbackListener.Listener {

    /**
     * Public entry point: mapBindings walks the root view tree and returns the 27-slot array that
     * the private constructor indexes, using sViewsWithIds to place views that are found by id.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds)
    )

    /**
     * Holds one bit per pending change: 0x1 response, 0x2 presenter, 0x4 event handler, 0x8 form
     * data and 0x10 full invalidate. Higher bits are set only on a local copy inside
     * executeBindings, where they pick which values to read. The field starts with all bits set,
     * but init replaces that with 0x10 through invalidateAll. It is read and written only while
     * holding the lock on this.
     */
    var mDirtyFlags: Long = -1L

    // callback impls
    val mCallback5: CallbackListener
    val mCallback3: CallbackListener
    val mCallback2: CallbackListener
    val mCallback4: CallbackListener
    val mCallback1: CallbackListener

    /**
     * Clears the tags of the bound views and tags the root with this binding before anything is
     * bound.
     */
    init {
        val container = os[23] as ConstraintLayout?
        val container24 = os[24] as View?
        eventIcon1.setTag(null)
        eventIcon2.setTag(null)
        eventIcon3.setTag(null)
        eventIcon4.setTag(null)
        headerDetailButton.setTag(null)
        headerLayout.setTag(null)
        eventLayout1.setTag(null)
        eventLayout2.setTag(null)
        eventLayout3.setTag(null)
        eventLayout4.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        eventDescription1.setTag(null)
        eventDescription2.setTag(null)
        eventDescription3.setTag(null)
        eventDescription4.setTag(null)
        headerLabel1.setTag(null)
        headerLabel2.setTag(null)
        headerValue1.setTag(null)
        headerValue2.setTag(null)
        eventDivider2.setTag(null)
        eventDivider3.setTag(null)
        eventDivider4.setTag(null)
        setRootTag(root)
        // The ids passed here are the values _internalCallbackOnClick switches on.
        mCallback5 = CallbackListener(this, 5)
        mCallback3 = CallbackListener(this, 3)
        mCallback2 = CallbackListener(this, 2)
        mCallback4 = CallbackListener(this, 4)
        mCallback1 = CallbackListener(this, 1)
        // Runs last, so the first bind finds every view, callback field and tag already set; bit
        // 0x10 also makes that first bind attach the click listeners.
        invalidateAll()
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers with the id that setVariable maps to this variable, then request a rebind.
     * Only the response bit (0x1) changes what executeBindings draws; the presenter, handler and
     * form data are read later, when a click happens.
     */
    override fun setResponse(response: ConfirmDetailRequestFormResponse?) {
        this.mResponse = response
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    override fun setPresenter(presenter: ConfirmDetailPresenter?) {
        this.mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setEventHandler(eventHandler: ConfirmEventListener?) {
        this.mEventHandler = eventHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setFormData(formData: ConfirmDetailRequestFormViewModel?) {
        this.mFormData = formData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Takes and clears the pending bits in one locked step, so a setter that runs during the bind
     * leaves its bit for the next pass instead of losing it.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val response: ConfirmDetailRequestFormResponse? = mResponse
        // Nonzero when the response changed or everything was invalidated; only then are the event
        // list and header walked again. A null at any link from response to form, request and data
        // leaves size at 0 and header null, which hides every row.
        val responseChanged = dirtyFlags and 0x11L
        var events: List<ConfirmDetailRequestFormEvent>? = null
        var labels: ArrayList<String>? = null
        var values: ArrayList<String>? = null
        var hasHeader = false
        var hasEvent1 = false
        var hasEvent2 = false
        var hasEvent3 = false
        var hasEvent4 = false
        var noEvent1 = false
        var noEvent2 = false
        var noEvent3 = false
        var noEvent4 = false
        var hasLabel1 = false
        var hasLabel2 = false
        var hasValue1 = false
        var hasValue2 = false
        if (responseChanged != 0L) {
            var form: ConfirmDetailRequestFormForm? = null
            if (response != null) {
                form = response.form
            }
            var request: ConfirmDetailRequestFormRequest? = null
            if (form != null) {
                request = form.request
            }
            var data: ConfirmDetailRequestFormData? = null
            if (request != null) {
                data = request.data
                events = request.events
            }
            var header: ConfirmDetailRequestFormHeader? = null
            if (data != null) {
                header = data.header
            }
            var size = 0
            if (events != null) {
                size = events.size
            }
            // Worked example with two events: size 2 makes hasEvent1 and hasEvent2 true and
            // hasEvent3 and hasEvent4 false, so rows 1 and 2 are shown and rows 3 and 4 are
            // hidden.
            hasHeader = header != null
            hasEvent2 = size > 1
            noEvent3 = size <= 2
            hasEvent3 = size > 2
            noEvent4 = size <= 3
            noEvent1 = size <= 0
            hasEvent1 = size > 0
            noEvent2 = size <= 1
            hasEvent4 = size > 3
            if (responseChanged != 0L) {
                // Each branch below sets one of two bits on the local copy, and those bits later
                // decide which list entries are read. For row 2, 0x4000 (size above 1) and
                // 0x800000 (size not at most 1) both mean a second element exists, so
                // events.get(1) runs only when it does. With two events, row 3 gets 0x40 and
                // 0x2000000, neither of which is in its mask 0x4000020, so index 2 is never read.
                dirtyFlags = dirtyFlags or if (hasEvent2) 0x4000L else 0x2000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (noEvent3) 0x40L else 0x20L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasEvent3) 0x4000000L else 0x2000000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (noEvent4) 0x400000L else 0x200000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (noEvent1) 0x100000L else 0x80000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasEvent1) 0x10000000L else 0x8000000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (noEvent2) 0x1000000L else 0x800000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasEvent4) 0x10000L else 0x8000L
            }
            // Labels and values are counted separately, so a header with one label and two values
            // gives hasLabel2 false and hasValue2 true.
            if (header != null) {
                labels = header.labels
                values = header.values
            }
            var labelsSize = 0
            if (labels != null) {
                labelsSize = labels.size
            }
            var valuesSize = 0
            if (values != null) {
                valuesSize = values.size
            }
            hasLabel2 = labelsSize > 1
            hasLabel1 = labelsSize > 0
            hasValue2 = valuesSize > 1
            hasValue1 = valuesSize > 0
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasLabel2) 0x1000L else 0x800L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasLabel1) 0x400L else 0x200L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasValue2) 0x40000L else 0x20000L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasValue1) 0x100L else 0x80L
            }
        }
        var event3Description: String? = null
        var event3Id: String? = null
        // Reads the third event only when one of its two bits was set above; both bits mean the
        // list holds at least three events.
        if ((dirtyFlags and 0x4000020L) != 0L) {
            val event: ConfirmDetailRequestFormEvent? = events?.get(2)
            if ((dirtyFlags and 0x4000000L) != 0L && event != null) {
                event3Description = event.eventDescription
            }
            if ((dirtyFlags and 0x20L) != 0L && event != null) {
                event3Id = event.eventId
            }
        }
        var event2Id: String? = null
        var event2Description: String? = null
        // Reads the second event only under 0x4000 or 0x800000, which both require at least two
        // events.
        if ((dirtyFlags and 0x804000L) != 0L) {
            val event: ConfirmDetailRequestFormEvent? = events?.get(1)
            if ((dirtyFlags and 0x800000L) != 0L && event != null) {
                event2Id = event.eventId
            }
            if ((dirtyFlags and 0x4000L) != 0L && event != null) {
                event2Description = event.eventDescription
            }
        }
        // labels[1] is read only under 0x1000, which is set when there are at least two labels;
        // values[1] works the same way under 0x40000.
        val label2: String? = if ((dirtyFlags and 0x1000L) != 0L && labels != null) labels[1] else null
        val value2: String? = if ((dirtyFlags and 0x40000L) != 0L && values != null) values[1] else null
        var event4Description: String? = null
        var event4Id: String? = null
        // Reads the fourth event only under 0x10000 or 0x200000, which both require at least four
        // events.
        if ((dirtyFlags and 0x210000L) != 0L) {
            val event: ConfirmDetailRequestFormEvent? = events?.get(3)
            if ((dirtyFlags and 0x10000L) != 0L && event != null) {
                event4Description = event.eventDescription
            }
            if ((dirtyFlags and 0x200000L) != 0L && event != null) {
                event4Id = event.eventId
            }
        }
        // Index 0 is read only under 0x100 for values and 0x400 for labels, which are set when the
        // list has at least one entry.
        val value1: String? = if ((dirtyFlags and 0x100L) != 0L && values != null) values[0] else null
        val label1: String? = if ((dirtyFlags and 0x400L) != 0L && labels != null) labels[0] else null
        var event1Id: String? = null
        var event1Description: String? = null
        // Reads the first event only under 0x10000000 or 0x80000, which both require a non-empty
        // list.
        if ((dirtyFlags and 0x10080000L) != 0L) {
            val event: ConfirmDetailRequestFormEvent? = events?.get(0)
            if ((dirtyFlags and 0x80000L) != 0L && event != null) {
                event1Id = event.eventId
            }
            if ((dirtyFlags and 0x10000000L) != 0L && event != null) {
                event1Description = event.eventDescription
            }
        }
        // Uses the same 0x11 test as the counting block, so the keys and texts below are rebuilt
        // only when the counts were just computed; in any other pass the counts would still be
        // false.
        val bindingFlags = dirtyFlags and 0x11L
        var event1Key: String? = null
        var event2Key: String? = null
        var event3Key: String? = null
        var event4Key: String? = null
        var event1Text: String? = null
        var event2Text: String? = null
        var event3Text: String? = null
        var event4Text: String? = null
        var label1Text: String? = null
        var label2Text: String? = null
        var value1Text: String? = null
        var value2Text: String? = null
        if (bindingFlags != 0L) {
            // Missing events fall back to the "Approve" key, missing texts to a blank
            event3Key = if (noEvent3) "Approve" else event3Id
            label1Text = if (!hasLabel1) " " else label1
            event1Key = if (noEvent1) "Approve" else event1Id
            value1Text = if (!hasValue1) " " else value1
            value2Text = if (!hasValue2) " " else value2
            label2Text = if (!hasLabel2) " " else label2
            event4Key = if (noEvent4) "Approve" else event4Id
            event2Text = if (hasEvent2) event2Description else " "
            event2Key = if (noEvent2) "Approve" else event2Id
            event4Text = if (!hasEvent4) " " else event4Description
            event3Text = if (!hasEvent3) " " else event3Description
            event1Text = if (!hasEvent1) " " else event1Description
        }
        if (bindingFlags != 0L) {
            // Each key goes to both the icon and the color adapter, so a row without an event is
            // styled with the "Approve" key; the row itself is hidden by the visibility calls
            // below.
            BindingAdapters.applyEventIcon(eventIcon1, event1Key)
            BindingAdapters.applyEventColor(eventIcon1, event1Key)
            BindingAdapters.applyEventIcon(eventIcon2, event2Key)
            BindingAdapters.applyEventColor(eventIcon2, event2Key)
            BindingAdapters.applyEventIcon(eventIcon3, event3Key)
            BindingAdapters.applyEventColor(eventIcon3, event3Key)
            BindingAdapters.applyEventIcon(eventIcon4, event4Key)
            BindingAdapters.applyEventColor(eventIcon4, event4Key)
            // Row and divider visibility both come from the event counts, so with three events
            // rows 1 to 3 and dividers 2 and 3 show, while row 4 and divider 4 stay hidden.
            BindingAdapters.applyVisibility(headerLayout, hasHeader)
            BindingAdapters.applyVisibility(eventLayout1, hasEvent1)
            BindingAdapters.applyVisibility(eventLayout2, hasEvent2)
            BindingAdapters.applyVisibility(eventLayout3, hasEvent3)
            BindingAdapters.applyVisibility(eventLayout4, hasEvent4)
            BindingAdapters.applyEventColor(eventDescription1, event1Key)
            TextViewBindingAdapter.setText(eventDescription1, event1Text)
            BindingAdapters.applyEventColor(eventDescription2, event2Key)
            TextViewBindingAdapter.setText(eventDescription2, event2Text)
            BindingAdapters.applyEventColor(eventDescription3, event3Key)
            TextViewBindingAdapter.setText(eventDescription3, event3Text)
            BindingAdapters.applyEventColor(eventDescription4, event4Key)
            TextViewBindingAdapter.setText(eventDescription4, event4Text)
            TextViewBindingAdapter.setText(headerLabel1, label1Text)
            BindingAdapters.applyVisibility(headerLabel1, hasLabel1)
            TextViewBindingAdapter.setText(headerLabel2, label2Text)
            BindingAdapters.applyVisibility(headerLabel2, hasLabel2)
            TextViewBindingAdapter.setText(headerValue1, value1Text)
            BindingAdapters.applyVisibility(headerValue1, hasLabel1)
            TextViewBindingAdapter.setText(headerValue2, value2Text)
            BindingAdapters.applyVisibility(headerValue2, hasLabel2)
            BindingAdapters.applyVisibility(eventDivider2, hasEvent2)
            BindingAdapters.applyVisibility(eventDivider3, hasEvent3)
            BindingAdapters.applyVisibility(eventDivider4, hasEvent4)
        }
        // Listeners are attached only on a full invalidate (0x10), which init triggers once. The
        // callback objects never change, so later response updates do not need to reattach them.
        if ((dirtyFlags and 0x10L) != 0L) {
            headerDetailButton.setOnClickListener(mCallback5)
            eventLayout1.setOnClickListener(mCallback1)
            eventLayout2.setOnClickListener(mCallback2)
            eventLayout3.setOnClickListener(mCallback3)
            eventLayout4.setOnClickListener(mCallback4)
        }
    }

    /**
     * Returns true while any bit is pending, including bits for the presenter, handler or form
     * data that change nothing on screen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the pending bits instead of adding to them: 0x10 alone makes executeBindings treat
     * the response as changed and also reattach the listeners, so it covers every other bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so updates reach the views only through the setters.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps the numeric variable ids to setters; returning false tells the caller that this layout
     * has no variable with that id. A value of the wrong type for a known id fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (31 == variableId) {
            setResponse(variable as ConfirmDetailRequestFormResponse?)
        } else if (12 == variableId) {
            setPresenter(variable as ConfirmDetailPresenter?)
        } else if (27 == variableId) {
            setEventHandler(variable as ConfirmEventListener?)
        } else {
            if (58 != variableId) {
                return false
            }
            setFormData(variable as ConfirmDetailRequestFormViewModel?)
        }
        return true
    }

    /**
     * Dispatches the clicks wired through the CallbackListener ids. Ids 1 to 4 pass the event at
     * position id - 1 to the event handler. Id 5 opens the header dialog. Nothing happens while
     * the handler, response or any link down to the events is null.
     */
    override fun _internalCallbackOnClick(which: Int, view: View?) {
        when (which) {
            1 -> {
                // Reads the fields at click time, so a response set after the last bind is already
                // the one used here.
                val response: ConfirmDetailRequestFormResponse? = mResponse
                val eventHandler: ConfirmEventListener? = mEventHandler
                if (eventHandler != null && response != null) {
                    val form: ConfirmDetailRequestFormForm? = response.form
                    if (form != null) {
                        val request: ConfirmDetailRequestFormRequest? = form.request
                        if (request != null) {
                            val events: List<ConfirmDetailRequestFormEvent>? = request.events
                            if (events != null) {
                                eventHandler.onConfirmDetail(events[0])
                            }
                        }
                    }
                }
            }

            2 -> {
                val response: ConfirmDetailRequestFormResponse? = mResponse
                val eventHandler: ConfirmEventListener? = mEventHandler
                if (eventHandler != null && response != null) {
                    val form: ConfirmDetailRequestFormForm? = response.form
                    if (form != null) {
                        val request: ConfirmDetailRequestFormRequest? = form.request
                        if (request != null) {
                            val events: List<ConfirmDetailRequestFormEvent>? = request.events
                            if (events != null) {
                                eventHandler.onConfirmDetail(events[1])
                            }
                        }
                    }
                }
            }

            3 -> {
                val response: ConfirmDetailRequestFormResponse? = mResponse
                val eventHandler: ConfirmEventListener? = mEventHandler
                if (eventHandler != null && response != null) {
                    val form: ConfirmDetailRequestFormForm? = response.form
                    if (form != null) {
                        val request: ConfirmDetailRequestFormRequest? = form.request
                        if (request != null) {
                            val events: List<ConfirmDetailRequestFormEvent>? = request.events
                            if (events != null) {
                                eventHandler.onConfirmDetail(events[2])
                            }
                        }
                    }
                }
            }

            4 -> {
                val response: ConfirmDetailRequestFormResponse? = mResponse
                val eventHandler: ConfirmEventListener? = mEventHandler
                if (eventHandler != null && response != null) {
                    val form: ConfirmDetailRequestFormForm? = response.form
                    if (form != null) {
                        val request: ConfirmDetailRequestFormRequest? = form.request
                        if (request != null) {
                            val events: List<ConfirmDetailRequestFormEvent>? = request.events
                            if (events != null) {
                                eventHandler.onConfirmDetail(events[3])
                            }
                        }
                    }
                }
            }

            // The form data supplies the dialog title, and the presenter only has to be non-null
            // for this branch to run.
            5 -> {
                val response: ConfirmDetailRequestFormResponse? = mResponse
                val presenter: ConfirmDetailPresenter? = mPresenter
                val formData: ConfirmDetailRequestFormViewModel? = mFormData
                if (presenter != null && formData != null) {
                    val title: String? = formData.title
                    if (response != null) {
                        val form: ConfirmDetailRequestFormForm? = response.form
                        if (form != null) {
                            val request: ConfirmDetailRequestFormRequest? = form.request
                            if (request != null) {
                                val data: ConfirmDetailRequestFormData? = request.data
                                if (data != null) {
                                    // Shows the header labels in a dialog
                                    val header: ConfirmDetailRequestFormHeader = data.header!!
                                    // The dialog is built on each click and is not kept in a
                                    // field, so every click on the header button shows a new
                                    // dialog.
                                    val dialog = Dialog(view!!.context)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setCancelable(true)
                                    val binding = DataBindingUtil.inflate<DialogConfirmDetailHeaderBinding>(
                                        LayoutInflater.from(view.context),
                                        R.layout.dialog_form_request_detail,
                                        null,
                                        false
                                    ) as DialogConfirmDetailHeaderBinding
                                    dialog.setContentView(binding.root)
                                    // Falls back to the form_detail_title string when the view
                                    // model has no title.
                                    val dialogTitle: String = title ?: view.context.getString(R.string.form_detail_title)
                                    binding.title.setText(dialogTitle)
                                    // Applied after setContentView, so the dialog spans the screen
                                    // width and wraps the height of its content.
                                    val window = dialog.window
                                    if (window != null) {
                                        window.setLayout(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    }
                                    val closeListener = DispatchClickListener(dialog, 5)
                                    binding.close.setOnClickListener(closeListener)
                                    val confirmListener = ActionClickListener(dialog, 7)
                                    binding.confirm.setOnClickListener(confirmListener)
                                    // The adapter receives the whole header, while the list items
                                    // are its labels; each row is a ContactItemBinding that holds
                                    // one String.
                                    val adapter: BindingListAdapter<ContactItemBinding, String> =
                                        ConfirmDetailValueAdapter(header)
                                    binding.list.setAdapter(adapter)
                                    adapter.setItems(header.labels)
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Binding indexes of views that have ids but no bound expressions
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the class loads, before any constructor passes it to mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.empty_view, 22)
            sViewsWithIds.put(R.id.request_form_layout, 23)
            sViewsWithIds.put(R.id.request_form_view, 24)
            sViewsWithIds.put(R.id.recycler_view, 25)
            sViewsWithIds.put(R.id.web_view, 26)
        }
    }
}

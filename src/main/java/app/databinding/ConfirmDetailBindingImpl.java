/*
 * Binds the confirmation layout. setEvent stores the event, marks it dirty and asks for a rebind,
 * and executeBindings later copies the event's id and description into the views. A dirty-flag
 * word guarded by the object lock links the two: setEvent and invalidateAll set bits,
 * executeBindings takes and clears them, and hasPendingBindings reports whether any remain. No
 * observable is watched, so changes made inside an event object appear only after setEvent or
 * invalidateAll is called again.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent;

public final class ConfirmDetailBindingImpl extends ConfirmDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_image, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }


    public ConfirmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Button submitButton,
            AppCompatEditText descriptionInput, ImageView logoView, ImageView eventIdView, TextView eventTitleView) {
        super(bindingComponent, root, submitButton, descriptionInput, logoView, eventIdView, eventTitleView);
    }



    @Override
    public final void setEvent(@Nullable ConfirmDetailRequestFormEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0 marks the event as changed; executeBindings picks it up through its 0x3 mask.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmDetailRequestFormEvent event = mEvent;
        long eventDirty = dirtyFlags & 0x3L;
        String eventEventId;
        String eventDescription;

        // A null event with dirty flags still reaches the view updates below, clearing the hint
        // and title with null.
        if (eventDirty != 0L && event != null) {
            eventEventId = event.getEventId();
            eventDescription = event.getEventDescription();
        } else {
            eventEventId = null;
            eventDescription = null;
        }
        if (eventDirty != 0L) {
            // The description is used twice, as the input's hint and as the title text. The event
            // id picks the icon and sets the tint of both the icon and the title.
            this.descriptionInput.setHint(eventDescription);
            BindingAdapters.applyEventIcon(this.eventIdView, eventEventId);
            BindingAdapters.applyEventColor(this.eventIdView, eventEventId);
            BindingAdapters.applyEventColor(this.eventTitleView, eventEventId);
            TextViewBindingAdapter.setText(this.eventTitleView, eventDescription);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 1 also falls inside the 0x3 mask, so an invalidation rewrites every view
                // even when no event was ever set.
                mDirtyFlags = 0b10L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setEvent((ConfirmDetailRequestFormEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

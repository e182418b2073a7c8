/*
 * Binds a bottom sheet that offers six share targets. On full invalidation it attaches one click
 * listener to each of six ConstraintLayouts, and each listener carries a numeric source id. A
 * click comes back through _internalCallbackOnClick, which maps that id to a ShareOption and hands
 * it to the current viewState listener. The setters, invalidateAll and executeBindings share
 * dirtyFlags under the instance lock. Only the invalidateAll bit causes view work, so the
 * listeners are attached when a rebind runs after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.CallbackListener;
import app.ui.share.ShareOptionListener;
import net.belteto.mobiliz.R;

public final class BottomSheetSocialMediaBinding extends ContainerBinding implements CallbackListener.Listener {

    /**
     * Maps the layout ids of the title, texts and icons to slots 7 to 16 of the array that
     * mapBindings fills. Slots 0 to 6 hold the root and the six clickable layouts that the
     * constructor casts.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.titleText, 7);
        idIndexMap.put(R.id.share_app_text, 8);
        idIndexMap.put(R.id.face_icon, 9);
        idIndexMap.put(R.id.instagram_icon, 10);
        idIndexMap.put(R.id.linkedIn_icon, 11);
        idIndexMap.put(R.id.twitter_icon, 12);
        idIndexMap.put(R.id.yt_icon, 13);
        idIndexMap.put(R.id.twitter_text, 14);
        idIndexMap.put(R.id.yt_text, 15);
        idIndexMap.put(R.id.insta_text, 16);
    }


    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll replaces
     * it with 0x4. Bit 0x1 is set by setViewState, 0x2 by variable 54 and 0x4 by invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final CallbackListener shareAppListener;
    @Nullable
    public final CallbackListener facebookListener;
    @Nullable
    public final CallbackListener twitterListener;
    @Nullable
    public final CallbackListener youtubeListener;
    @Nullable
    public final CallbackListener instagramListener;
    @Nullable
    public final CallbackListener linkedInListener;


    public BottomSheetSocialMediaBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the slot count: the root at 0, the six layouts at 1 to 6 and the ten id-mapped
        // views at 7 to 16.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 17, null, idIndexMap));
    }

    private BottomSheetSocialMediaBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The six layouts go to the superclass in slot order 4, 3, 1, 6, 2, 5, and executeBindings
        // pairs each resulting field with its own listener.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5]);
        // Each mapped view's tag and the root's tag are cleared after mapping; setRootTag then
        // stores this binding on the root view.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // LinkedIn, 2 Twitter, 3 Instagram, 4 Facebook, 5 YouTube and 6 ETC.
        this.shareAppListener = new CallbackListener(this, 6);
        this.facebookListener = new CallbackListener(this, 4);
        this.twitterListener = new CallbackListener(this, 2);
        this.youtubeListener = new CallbackListener(this, 5);
        this.instagramListener = new CallbackListener(this, 3);
        this.linkedInListener = new CallbackListener(this, 1);
        // Sets the 0x4 bit and requests a rebind, and that is what makes executeBindings attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs meanwhile marks a
        // fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll attaches listeners, so setViewState and variable 54
        // cause no view change here. Each click reads viewState when it happens, so swapping the
        // listener later needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // The pairs are headerLayout to Facebook (4), bodyLayout to Instagram (3),
            // footerLayout to LinkedIn (1), leftLayout to ETC (6), centerLayout to Twitter (2) and
            // rightLayout to YouTube (5).
            this.headerLayout.setOnClickListener(this.facebookListener);
            this.bodyLayout.setOnClickListener(this.instagramListener);
            this.footerLayout.setOnClickListener(this.linkedInListener);
            this.leftLayout.setOnClickListener(this.shareAppListener);
            this.centerLayout.setOnClickListener(this.twitterListener);
            this.rightLayout.setOnClickListener(this.youtubeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 27 goes through setViewState. Any id other than 27 and 54 falls to default and
            // returns false.
            case 27:
                setViewState((ShareOptionListener) variable);
                break;
            // The cast throws ClassCastException for a value of another type, while null passes.
            // Bit 0x2 is then set and property 54 is notified.
            case 54: {
                // the value is only type-checked, it is not stored
                app.ui.share.ShareOption socialNetwork = (app.ui.share.ShareOption) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(54);
                super.requestRebind();
                break;
            }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ShareOptionListener ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.ui.share.ShareOptionListener viewState = this.viewState;
                if (viewState != null) {
                    viewState.onShareOptionSelected(app.ui.share.ShareOption.LINKEDIN);
                }
                break;
            }
            case 2: {
                app.ui.share.ShareOptionListener viewState = this.viewState;
                if (viewState != null) {
                    viewState.onShareOptionSelected(app.ui.share.ShareOption.TWITTER);
                }
                break;
            }
            case 3: {
                app.ui.share.ShareOptionListener viewState = this.viewState;
                if (viewState != null) {
                    viewState.onShareOptionSelected(app.ui.share.ShareOption.INSTAGRAM);
                }
                break;
            }
            case 5: {
                app.ui.share.ShareOptionListener viewState = this.viewState;
                if (viewState != null) {
                    viewState.onShareOptionSelected(app.ui.share.ShareOption.YOUTUBE);
                }
                break;
            }
            case 4: {
                app.ui.share.ShareOptionListener viewState = this.viewState;
                if (viewState != null) {
                    viewState.onShareOptionSelected(app.ui.share.ShareOption.FACEBOOK);
                }
                break;
            }
            case 6: {
                app.ui.share.ShareOptionListener viewState = this.viewState;
                if (viewState != null) {
                    viewState.onShareOptionSelected(app.ui.share.ShareOption.ETC);
                }
                break;
            }
            default:
                break;
        }
    }
}

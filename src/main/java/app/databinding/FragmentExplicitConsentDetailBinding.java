/*
 * Binding for a consent-detail screen made of a web view with left and right buttons. It has no
 * variables and no observable fields, so its binding pass only resets the pending flag; all
 * content, such as loading the web view, must be driven from outside.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FragmentExplicitConsentDetailBinding extends WebViewBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four view ids map to array slots; the progress bar at slot 4 has no field on the base class.
    sViewsWithIds.put(R.id.content_web_view, 1);
    sViewsWithIds.put(R.id.left_button, 2);
    sViewsWithIds.put(R.id.right_button, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  public long mDirtyFlags;

  public FragmentExplicitConsentDetailBinding(DataBindingComponent bindingComponent, View root, WebView webView,
      Button leftButton, Button rightButton) {
    super(bindingComponent, root, webView, leftButton, rightButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, set on invalidation and dropped by the next executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value, so callers cannot tell a known variable
    // from an unknown one.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

}

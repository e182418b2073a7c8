/*
 * Concrete news detail binding that turns one News item into view state. setNews stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads the title, video content,
 * body and video url, derives two visibility flags, and pushes text, HTML body and visibility
 * through TextViewBindingAdapter and BindingAdapters. The empty view, scroll view and pager are
 * only mapped by id and receive no data here.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.belteto.mobiliz.data.model.News;
import net.belteto.mobiliz.view.emptyview.EmptyView;

import ui.image.BindingAdapters;

public final class FragmentNewsDetailBinding2 extends FragmentNewsDetailBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.news_detail_pager, 7);
  }

  /**
   * Bit 0x1 comes from setNews and bit 0x2 from invalidateAll. executeBindings adds 0x4 or 0x8 to
   * its local copy only, to record whether the video url was null.
   */
  public long mDirtyFlags;

  public FragmentNewsDetailBinding2(DataBindingComponent bindingComponent,
      View root, TextView subtitleView, EmptyView emptyView,
      ViewPager pager, TextView titleView, TextView bodyView,
      YouTubePlayerView videoView) {
    super(bindingComponent, root, subtitleView, emptyView, pager, titleView, bodyView, videoView);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    News news = mNews;

    String newsTitle = null;
    boolean newsVideoContentEmptyJavaLangStringEmpty = false;
    String newsVideoContent = null;
    String newsBodyContent = null;
    String newsVideoUrl = null;
    boolean newsVideoUrlNotNull = false;
    boolean subtitleVisible = false;
    boolean videoVisible = false;
    boolean newsVideoUrlIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every string stays null. The title and subtitle are then cleared, the
        // subtitle stays visible and the video is hidden.
        if (news != null) {
          // read news.title
          newsTitle = news.getTitle();
          // read news.videoContent
          newsVideoContent = news.getVideoContent();
          // read news.bodyContent
          newsBodyContent = news.getBodyContent();
          // read news.videoUrl
          newsVideoUrl = news.getVideoUrl();
        }

        // read news.videoContent.equals("")
        newsVideoContentEmptyJavaLangStringEmpty = newsVideoContent == null ? false : newsVideoContent.equals("");
        // read news.videoUrl != null
        newsVideoUrlNotNull = newsVideoUrl != null;

        if((dirtyFlags & 0x3L) != 0) {
          if(newsVideoUrlNotNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // the subtitle is shown unless the video content is an empty string
        subtitleVisible = !newsVideoContentEmptyJavaLangStringEmpty;
    }
    // isEmpty is called only when bit 0x8 marks a non-null url. For example, a url of "" gives
    // isEmpty true and so videoVisible false. A null url skips this step and also ends with
    // videoVisible false.
    if ((dirtyFlags & 0x8L) != 0) {
        // read news.videoUrl.isEmpty()
        newsVideoUrlIsEmpty = newsVideoUrl != null ? newsVideoUrl.isEmpty() : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // the video is shown only for a non-empty video url
        videoVisible = newsVideoUrlNotNull ? !newsVideoUrlIsEmpty : false;

        BindingAdapters.applyVisibility(this.subtitleView, subtitleVisible);
        TextViewBindingAdapter.setText(this.subtitleView, newsVideoContent);
        TextViewBindingAdapter.setText(this.titleView, newsTitle);
        // The body goes through applyHtmlText, while the title and subtitle use plain setText.
        BindingAdapters.applyHtmlText(this.bodyView, newsBodyContent);
        BindingAdapters.applyVisibility(this.videoView, videoVisible);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Id 31 matches the id setNews passes to notifyPropertyChanged. A non-News value throws
      // ClassCastException at the cast, and other ids return false.
      case 31 :
        setNews((News) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

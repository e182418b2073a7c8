/*
 * Abstract binding for the news detail screen that holds title, subtitle and body text views, an
 * EmptyView, a ViewPager, a YouTube player view and the bound News item.
 * FragmentNewsDetailBinding2 implements setNews and derives the text and visibility from the item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.belteto.mobiliz.data.model.News;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ViewPager pager;

  /**
   * Assign through setNews so that the dirty bit is raised and a rebind is requested. A direct
   * write is not applied until something else triggers executeBindings.
   */
  @Bindable
  public News mNews;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final YouTubePlayerView videoView;

  public FragmentNewsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      TextView subtitleView, EmptyView emptyView, ViewPager pager, TextView titleView,
      TextView bodyView, YouTubePlayerView videoView) {
    super((Object) _bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.emptyView = emptyView;
    this.pager = pager;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.videoView = videoView;
  }

  public abstract void setNews(@Nullable News news);
}

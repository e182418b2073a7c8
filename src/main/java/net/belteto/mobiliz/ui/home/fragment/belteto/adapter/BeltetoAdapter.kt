/*
 * Shows the home feed as a paged list with a slider pinned at position 0, fed from the sliders
 * list rather than the paged data. Taps from the slider pages and the news rows reach two private
 * LiveData relays, which the init block turns into one clickEvents stream of AdClick or NewsClick.
 * The diff callback matches items by id and rebinds them when they are no longer equal.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSliderPagerBinding
import app.news.paging.NewsAdapter
import app.news.paging.NewsSliderAdapter
import app.navigation.list.ItemClickListener
import app.news.adapter.NewsListAdapter
import app.news.holder.NewsViewHolder
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.News

/**
 * The home feed: row 0 (the empty header item NewsPageSource puts on the first page) holds the
 * slider of the news loaded at start, the other rows are the paged news.
 */
class BeltetoAdapter(
    val sliders: ArrayList<News>,
    val fragmentManager: FragmentManager
) : PagedListAdapter<News, RecyclerView.ViewHolder>(NewsDiff) {

    /**
     * Both states carry the tapped News, so the observer of clickEvents needs no lookup by
     * position.
     */
    sealed class State {
        data class NewsClick(val item: News) : State()
        data class AdClick(val item: News) : State()
    }

    val clickEvents = MutableLiveData<State>()

    /** The slider pages post here; each tap becomes an AdClick. */
    private val sliderClicks = MutableLiveData<NewsAdapter.SliderClick>()

    /** The news rows post here (ItemClickListener); each tap becomes a NewsClick. */
    private val newsClicks = MutableLiveData<NewsListAdapter.NewsViewAction>()

    /**
     * observeForever needs no lifecycle owner, so the relays forward as soon as the adapter
     * exists; other values posted on them are ignored.
     */
    init {
        sliderClicks.observeForever {
            if (it is NewsAdapter.SliderClick.Clicked) clickEvents.value = State.AdClick(it.news)
        }
        newsClicks.observeForever {
            if (it is NewsListAdapter.NewsViewAction.ItemClick) clickEvents.value = State.NewsClick(it.news)
        }
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only position 0 is the slider and every later position is a news row, so the paged item at 0
     * is never read.
     */
    override fun getItemViewType(position: Int) = if (position == 0) TYPE_SLIDER else TYPE_NEWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_SLIDER) return Holder(DataBindingUtil.inflate(inflater, R.layout.item_slider_pager, parent, false))
        return NewsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false), newsClicks)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            // getItem returns null for a row whose page has not loaded yet; the row is left
            // unbound until it arrives.
            val item = getItem(position) ?: return
            holder.binding.setNewsItem(item)
            holder.binding.root.setOnClickListener(ItemClickListener(holder, item, 1))
            holder.binding.executePendingBindings()
        } else if (holder is Holder) {
            val binding = holder.binding as ItemSliderPagerBinding
            // A new slider adapter is set on every bind of row 0, over the same sliders list.
            binding.pager.adapter = NewsSliderAdapter(binding.root.context, sliders, sliderClicks)
            binding.executePendingBindings()
        }
    }

    private object NewsDiff : DiffUtil.ItemCallback<News>() {
        override fun areItemsTheSame(oldItem: News, newItem: News) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: News, newItem: News) = oldItem == newItem
    }

    companion object {
        const val TYPE_SLIDER = 0
        const val TYPE_NEWS = 1
    }
}

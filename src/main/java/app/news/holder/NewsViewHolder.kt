package app.news.holder

import androidx.lifecycle.MutableLiveData
import app.binding.ContextViewHolder
import app.databinding.ItemNewsBinding
import app.news.adapter.NewsListAdapter
import net.belteto.mobiliz.data.model.News

/**
 * A news row: the binding and the LiveData that ItemClickListener posts its clicks to.
 */
class NewsViewHolder(
    val binding: ItemNewsBinding,
    val liveData: MutableLiveData<NewsListAdapter.NewsViewAction>
) : ContextViewHolder<News>(binding.root)

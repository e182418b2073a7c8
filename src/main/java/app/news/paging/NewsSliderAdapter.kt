/*
 * Shows each News in slider as one ViewPager page, inflated from item_slider with data binding.
 * The root view of each page is also the key that instantiateItem returns. That is why
 * isViewFromObject compares the view with the object and destroyItem casts the object back to
 * View. Taps go through SliderClickListener, which looks the item up in slider again and publishes
 * it on liveData.
 */
package app.news.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import net.belteto.mobiliz.R
import app.databinding.ItemSliderBinding as NewsSlideBinding
import net.belteto.mobiliz.data.model.News

class NewsSliderAdapter(
    context: Context,
    val slider: ArrayList<News>,
    val liveData: MutableLiveData<NewsAdapter.SliderClick>
) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return slider.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<NewsSlideBinding>(
            inflater, R.layout.item_slider, container, false
        )

        binding.setNews(slider[position])

        container.addView(binding.root)

        // The listener keeps only the position and reads slider again when it is clicked.
        binding.root.setOnClickListener(
            SliderClickListener(
                this,
                position
            )
        )

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

/*
 * Reports a tap on a slider page by setting the adapter's liveData to Clicked, carrying that
 * page's News and position.
 */
package app.news.paging

import android.view.View

class SliderClickListener(
    private val adapter: NewsSliderAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val news = adapter.slider[position]

        adapter.liveData.value =
            NewsAdapter.SliderClick.Clicked(
                news, position
            )
    }
}

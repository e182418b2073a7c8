/*
 * Pages reservation items of one category from the API, 10 per page starting at page 1. When page
 * 1 loads, the whole response data is also posted to a LiveData, so the screen can show more than
 * the list.
 */
package app.reservation2

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiService
import java.io.IOException
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.data.model.reservation.ReservationItemDetailResponse
import retrofit2.HttpException

class ReservationDataSource(private val mApi: ApiService,private val categoryId:String,private val reservationListResponse:MutableLiveData<ReservationItemDetailResponse>) : PagingSource<Int, Item>() {

    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the key of the page nearest the anchor: a prevKey of 2 gives 3, and a page
            // with only a nextKey of 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        val page = params.key ?: 1
        return try {
            val response=mApi.getReservationDetailType(categoryId,page, 10)
            // A response that is not successful is thrown as HttpException and caught below as a
            // load error.
            if (!response.isSuccessful) throw HttpException(response)
            val item=response.body()
            // Only page 1 updates the shared response data, so later pages leave the header data
            // as it is.
            if (page==1){
                reservationListResponse.value = item?.data
            }
            // Keys follow the server's flags: page 3 with both flags true gets prevKey 2 and
            // nextKey 4.
            LoadResult.Page(
                data = item?.data?.items?.filterNotNull()?: emptyList(),
                prevKey = if (item?.data?.hasPreviousPage==true) page - 1 else null,
                nextKey = if (item?.data?.hasNextPage==true) page + 1 else null
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        }catch (exception: HttpException) {
            LoadResult.Error(exception)
        }


    }



}

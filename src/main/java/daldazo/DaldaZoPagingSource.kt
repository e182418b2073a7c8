/*
 * Paging source that loads Items for one typeId, ten per page, numbering pages from 1, and also
 * pushes the first page's response data into shared live data.
 */
package daldazo

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.belteto.mobiliz.data.model.daldazo.Items
import net.belteto.mobiliz.data.model.daldazo.DaldaZoByTypeResponse
import app.network.RemoteRepository
import retrofit2.HttpException
import java.io.IOException

class DaldaZoPagingSource(
    private val mApi: RemoteRepository,
    private val typeId: Int,
    private val daldaZoTypeResponse: MutableLiveData<DaldaZoByTypeResponse>
) : PagingSource<Int, Items>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Items> {
        val pageNumber = params.key ?: 1
        try {
            val response = mApi.apiService.getUsefulLinksByType(typeId, pageNumber, 10)
            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body()
            // Only a load of page 1 writes the live data; later pages leave it unchanged.
            if (pageNumber == 1)
                daldaZoTypeResponse.value = body?.data
            // Example: page 3 with both flags true gives prevKey 2 and nextKey 4; a missing body
            // or flag gives null, ending paging that way.
            val nextPageNumber: Int? = if (body?.data?.hasNextPage == true) {
                pageNumber + 1
            } else {
                null
            }
            val previousPageNumber: Int? = if (body?.data?.hasPreviousPage == true) {
                pageNumber - 1
            } else {
                null
            }
            return LoadResult.Page(
                body?.data?.items?.filterNotNull() ?: emptyList(),
                previousPageNumber, nextPageNumber
            )
        } catch (error: HttpException) {
            return LoadResult.Error(error)
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Items>): Int? {
        // Refresh restarts at the page nearest the anchor: a prevKey of 2 gives 3, else a nextKey
        // of 4 gives 3; null starts over at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}

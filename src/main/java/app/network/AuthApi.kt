/*
 * Retrofit API that posts a TokenRequest as the request body to the token endpoint and returns a
 * Call that has not yet run.
 */
package app.network

import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.request.TokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("authentication/token")
    fun requestToken(@Body tokenRequest: TokenRequest): Call<BaseResponse<TokenResponse>>
}

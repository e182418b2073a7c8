/*
 * Wraps ApiService calls so that callers receive unwrapped payloads as Single values. Each request
 * goes through mapResponse, which reports upstream failures to ResponseErrorTranslator. It then
 * hands the Retrofit Response to ApiResultMapper, casts the result to Single<T>, and passes it
 * through toBufferedFlowable. login adds one step, storing the returned user id and token before
 * emitting the response.
 */
package app.network

import app.errors.ResponseErrorTranslator
import app.rx.toBufferedFlowable
import app.session.SessionStore
import android.app.Application
import com.google.gson.Gson
import coroutines.support.PreferenceWriter
import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.request.TokenRequest
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse
import retrofit2.Response

class RemoteRepository(val mApi: ApiService, val gson: Gson, val appPrefs: SessionStore, application: Application) {

	val api get() = mApi
	val apiService get() = mApi

	fun getConfirmForm(companyId: String, systemCode: String, id: String): Single<ConfirmDetailRequestFormResponse> = mApi.getConfirmFormRequest(companyId, systemCode, id).mapResponse()

	fun login(
		username: String,
		password: String,
	): Single<TokenResponse> {
		// The id and token are written only after mapResponse emits a payload and before it
		// reaches the subscriber, so a failed login writes nothing.
		return mApi.postToken(TokenRequest(username, password))
			.mapResponse()
			.flatMap {
				PreferenceWriter.save(it.id, "km_user_id")
				PreferenceWriter.save(it.userToken, "km_token")
				Single.just(it)
			}
	}

	// Reports failures, then unwraps the response through ApiResultMapper
	fun <T : Any> Single<Response<BaseResponse<T>>>.mapResponse(): Single<T> {
		// doOnError only observes, so the error still reaches the subscriber. Because it sits
		// before flatMap, it reports only failures of the request itself, not errors raised while
		// mapping. The cast checks only that the mapper returned a Single, since T is erased.
		return doOnError(ResponseErrorTranslator)
			.flatMap { @Suppress("UNCHECKED_CAST") (ApiResultMapper(this@RemoteRepository, 0).invoke(it) as Single<T>) }
			.toBufferedFlowable()
	}

	// The same unwrapping, called with the request as argument; the other names are the callers' spellings
	@JvmName("mapResponseOf")
	fun <T : Any> mapResponse(single: Single<Response<BaseResponse<T>>>): Single<T> = single.mapResponse()
	fun <T : Any> applySchedulers(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
	fun <T : Any> schedule(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
	fun <T : Any> request(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
	fun <T : Any> prepare(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
	fun <T : Any> prepareRequest(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
	fun <T : Any> withSchedulers(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
	fun <T : Any> wrapRequest(single: Single<Response<BaseResponse<T>>>) = mapResponse(single)
}

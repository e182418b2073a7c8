package app.network

import app.errors.ResponseErrorTranslator
import app.rx.toBufferedFlowable
import app.session.SessionStore
import android.app.Application
import com.google.gson.Gson
import coroutines.support.PreferenceWriter
import k3.e_2
import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.request.TokenRequest
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse
import retrofit2.Response
import u3.g_2
import u3.h_2

class RemoteRepository(val mApi: ApiService, val gson: Gson, val appPrefs: SessionStore, application: Application) {

	/**
	 * mapResponse is a member extension, so this unwrapping can only be reached inside
	 * RemoteRepository.
	 */
	fun getConfirmForm(companyId: String, systemCode: String, id: String): h_2<ConfirmDetailRequestFormResponse> = mApi.getConfirmFormRequest(companyId, systemCode, id).mapResponse()

	fun login(
		username: String,
		password: String,
	): e_2<TokenResponse> {
		// Username and password travel together in one TokenRequest body.
		return mApi.postToken(TokenRequest(username, password))
			.mapResponse()
			.b {
				PreferenceWriter.save(it.id, "km_token")
				PreferenceWriter.save(it.userToken, "km_token")
				g_2(it)
			}
	}

	// Reports failures, then unwraps the response through ApiResultMapper
	fun <T> e_2<Response<BaseResponse<T>>>.mapResponse(): h_2<T> {
		return u3.d(this, ResponseErrorTranslator)
			.b(ApiResultMapper(this@RemoteRepository, 0))
			.toBufferedFlowable()
	}
}

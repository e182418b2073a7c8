/*
 * Parses sample server JSON with a plain Gson and checks three things: how fields map, which
 * result codes count as success, and how report dates are shown.
 */
package net.belteto.mobiliz.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.belteto.mobiliz.data.model.Item
import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server's JSON names, read through plain Gson as the app's converter reads them. */
class ResponseJsonTest {
    private val gson = Gson()
    /**
     * The anonymous TypeToken subclass keeps the generic argument, so data is read as a
     * TokenResponse rather than as a generic map.
     */
    private val tokenType = object : TypeToken<BaseResponse<TokenResponse>>() {}.type

    @Test
    fun tokenResponseFieldsAndAgreement() {
        val json = """{"resultStatusCode":200,"resultStatusMessage":"OK","displayLanguage":"tr",
            "data":{"id":"42","userToken":"tok","email":"a@b.c","companyCountry":"TR","tokenExpirePeriod":60,
            "agreement":{"body":"<p>text</p>","signed":true}}}"""
        val response: BaseResponse<TokenResponse> = gson.fromJson(json, tokenType)
        assertTrue(response.isSucceed())
        assertEquals("tr", response.language)
        val token = response.data!!
        assertEquals("42", token.id)
        assertEquals("tok", token.userToken)
        // The JSON email key lands in the mail property.
        assertEquals("a@b.c", token.mail)
        assertEquals(60, token.tokenExpirePeriod)
        assertEquals(true, token.agreement!!.signed)
    }

    @Test
    fun reportDatesShowTheDayAndAnEmptyDateShowsNone() {
        val item = gson.fromJson("""{"createdDateTime":"2026-12-09T10:15:00","completedDateTime":""}""", Item::class.java)
        assertEquals("09.12.2026", item.getCreatedDate())
        // An empty completedDateTime gives null rather than an empty string.
        assertNull(item.getCompleteDate())
    }

    @Test
    fun successCodesAreZeroAnd200Only() {
        // code is spliced in raw, so passing null gives a JSON null status code.
        fun parse(code: String): BaseResponse<TokenResponse> =
            gson.fromJson("""{"resultStatusCode":$code,"errorMessageList":"bad"}""", tokenType)
        assertTrue(parse("0").isSucceed())
        assertFalse(parse("401").isSucceed())
        assertFalse(parse("null").isSucceed())
        // A failed response takes its message from errorMessageList and keeps data null.
        assertEquals("bad", parse("500").message)
        assertNull(parse("500").data)
    }
}

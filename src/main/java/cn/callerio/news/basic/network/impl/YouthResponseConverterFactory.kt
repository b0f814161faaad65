/*
 * Turns every reply body into the declared type with a Gson adapter. It then checks the two
 * envelope types for a false success flag and throws, so the failure travels down Retrofit's error
 * path.
 */
package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RESTResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads reply bodies as JSON with the given Gson. A reply envelope (BaseResponseModel or
 * RESTResult) whose success is false is not handed on: its error code and message become a
 * YouthResponseException, which reaches the subscriber's error path. Other types are read as they
 * come.
 */
class YouthResponseConverterFactory(private val gson: Gson) : Converter.Factory() {

    /**
     * Returns a converter for every type, so converter factories added after this one are never
     * asked.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            val value = body.use { adapter.fromJson(it.charStream()) }
            when (value) {
                is BaseResponseModel<*> -> if (!value.success) throw YouthResponseException(value.error_code, value.message)
                is RESTResult<*> -> if (!value.success) throw YouthResponseException(value.error_code, value.message)
            }
            value
        }
    }
}

/*
 * Builds OkHttp POST requests for the app's server. Each builder reads the resolved domain and the
 * test_server flag when it is constructed, and uses them to pick the dev or the plain https base
 * mask. Callers chain path, token and parameter calls, then call build(). Builder sends a JSON
 * body with device and app fields added, while MultipartBuilder sends form parts and puts build,
 * platform and token in X-RSV headers.
 */
package com.zaltanor.app.network.builder

import android.app.UiModeManager
import android.content.Context.UI_MODE_SERVICE
import android.content.res.Configuration
import android.provider.Settings
import com.zaltanor.app.BuildConfig
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.util.SharedPrefsHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

class ServerRequest private constructor() {

    companion object Companion {

        private const val ANDROID            = "android"
        private const val BASE_ADDRESS_MASK  = "https://%s/"
        private const val BASE_DEV_ADDRESS_MASK  = "https://dev.%s/"
        const val CONNECT_TIMEOUT            = 10L

    }

    class MultipartBuilder {

        /**
         * Read once per builder, so later preference changes only affect builders created
         * afterwards.
         */
        private val domain: String = SharedPrefsHelper.getResolvedDomain()
        private val isTestMode: Boolean = SharedPrefsHelper.getBoolean("test_server", false)
        private val mask: String = if(isTestMode) BASE_DEV_ADDRESS_MASK else BASE_ADDRESS_MASK
        private val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        private var url: String     = ""

        private var token: String   = ""

        /**
         * The token header is added even when token() was never called, and then carries an empty
         * string.
         */
        fun build(): Request {
            return Request.Builder()
                .url(url)
                .addHeader("X-RSV-Build", SharedPrefsHelper.getInt("version", 0).toString())
                .addHeader("X-RSV-Platform", ANDROID)
                .addHeader("X-RSV-Token", this.token)
                .post(multipartBody.build())
                .build()
        }

        fun file(name: String, file: File): MultipartBuilder {
            // The part's filename is the file's own name, and its content is read from disk when
            // the request body is written.
            multipartBody.addFormDataPart(name, file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            return this
        }

        /**
         * Null values are skipped and other values are sent as their toString() text.
         */
        fun parameter(name: String, value: Any?): MultipartBuilder {
            value?.let {
                multipartBody.addFormDataPart(name, it.toString())
            }
            return this
        }

        fun path(path: String): MultipartBuilder {
            // The domain fills the %s in the mask and the path is appended as given, so a path
            // with a leading slash gives a double slash after the domain.
            this.url = (mask.format(domain)) + path
            return this
        }

        fun token(token: String): MultipartBuilder {
            this.token = token
            return this
        }
    }

    class Builder {
        /**
         * Looked up on every construction to tell whether the device is in TV mode.
         */
        val uiModeManager: UiModeManager = RsvApplication.get().getSystemService(UI_MODE_SERVICE) as UiModeManager
        val runningOnTv = (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)
        private val domain: String = SharedPrefsHelper.getResolvedDomain()
        private val isTestMode: Boolean = SharedPrefsHelper.getBoolean("test_server", false)
        private val mask: String = if(isTestMode) BASE_DEV_ADDRESS_MASK else BASE_ADDRESS_MASK

        private var bodyJson    = JSONObject()
        private var url: String = ""
        private var token: String = ""

        fun build(): Request {
            // These fields are put after the caller's parameters, so a parameter named platform,
            // lang, build or device_id is overwritten here.
            bodyJson.put("platform", ANDROID)
            bodyJson.put("lang", SharedPrefsHelper.getString("locale", "en"))
            bodyJson.put("build", BuildConfig.VERSION_CODE)

            // When the device is not a TV, the is_tv key is absent rather than false.
            if (runningOnTv) {
                bodyJson.put("is_tv", true)
            }
            bodyJson.put("device_id", Settings.Secure.getString(RsvApplication.get().contentResolver, Settings.Secure.ANDROID_ID))

            // An empty token is left out of the body, and a non-empty one replaces any token
            // parameter.
            if (token.isNotEmpty())  bodyJson.put("token", token)

            // Serialized with an indent of 4 spaces per level.
            val body = bodyJson.toString(4).toRequestBody("application/json".toMediaTypeOrNull())
            return Request.Builder()
                .url(url)
                .post(body)
                .build()
        }

        /**
         * Same as createRequest without a token.
         */
        fun createAuthRequest(
            path: String,
            params: Map<String, Any?>? = null
        ) = createRequest(null, path, params)

        fun createRequest(
            token:  String? = null,
            path:   String,
            params: Map<String, Any?>? = null
        ): Request {
            // A fresh Builder is made, so nothing already set on the receiving instance is used.
            val builder = Builder()
                .path(path)
            token?.let {
                builder.token(it)
            }
            params?.forEach {
                builder.parameter(it.key, it.value)
            }
            return builder.build()
        }

        fun parameter(name: String, value: Any?): Builder {
            // Null values are skipped; a repeated name replaces the earlier value in the
            // JSONObject.
            value?.let {
                bodyJson.put(name, it)
            }
            return this
        }

        fun path(path: String): Builder {
            this.url = (mask.format(domain)) + path
            return this
        }

        fun token(token: String): Builder {
            this.token = token
            return this
        }
    }
}

/*
 * Carries the id from a message post response.
 */
package com.zaltanor.app.network.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class MessagePostBaseResponse: BaseResponse() {
    /**
     * Gson sets the id reflectively, and it stays 0 if absent.
     */
    @SerializedName("id") var id: Int = 0
        private set
}

/*
 * Holds text content parsed from JSON: the about text, two support texts and two sharing strings.
 */
package com.zaltanor.app.network.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class MediaResponse: BaseResponse() {
    /**
     * The keys contain hyphens, so SerializedName maps them, and each property stays empty when
     * its key is absent.
     */
    @SerializedName("about-text")
    var aboutText: String = ""

    @SerializedName("support-background-text")
    var supportPlaceholderText: String = ""

    @SerializedName("support-popup-text")
    var supportPopupText: String = ""

    @SerializedName("sharing-enabled")
    var sharingEnabled: String = ""

    @SerializedName("sharing-disabled")
    var sharingDisabled: String = ""
}

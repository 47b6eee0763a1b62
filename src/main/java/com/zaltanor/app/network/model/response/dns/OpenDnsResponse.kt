/*
 * Treats the answer as successful only when ReturnCode is the string NOERROR, so a missing
 * ReturnCode stays null and fails.
 */
package com.zaltanor.app.network.model.response.dns

import com.google.gson.annotations.SerializedName

class OpenDnsResponse : DnsResponse() {

    override fun isSuccessful(): Boolean = returnCode == NO_ERROR

    @SerializedName("ReturnCode")
    private var returnCode: String? = null

    companion object {
        private const val NO_ERROR = "NOERROR"
    }
}

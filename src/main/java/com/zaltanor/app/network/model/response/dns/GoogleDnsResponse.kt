/*
 * Treats the answer as successful only when its numeric Status is 0.
 */
package com.zaltanor.app.network.model.response.dns

import com.google.gson.annotations.SerializedName

class GoogleDnsResponse : DnsResponse() {

    override fun isSuccessful(): Boolean = status == NO_ERROR

    companion object {
        private const val NO_ERROR = 0
    }

    @SerializedName("Status")
    private var status: Int = 0
}

package com.zaltanor.app.network.model.response.dns

/**
 * A response counts as successful only when a header was parsed and its rcode is exactly NOERROR.
 */
class DigDnsResponse : DnsResponse() {

    private var header: DigHeader? = null

    // Evaluated on access, since the header is only filled in after construction
    private val isSuccessful: Boolean
        get() = header?.isSuccessful() ?: false

    override fun isSuccessful(): Boolean = isSuccessful

    inner class DigHeader {

        private val NO_ERROR = "NOERROR"

        private var rcode: String? = null

        fun isSuccessful() = rcode == this.NO_ERROR
    }
}

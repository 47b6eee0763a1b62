package com.zaltanor.app.network.model.response.dns

/**
 * A response counts as successful only when a header was parsed and its rcode is exactly NOERROR.
 */
class DigDnsResponse : DnsResponse() {

    private var header: DigHeader? = null

    // Evaluated on access, since the header is only filled in after construction
    override fun isSuccessful(): Boolean = header?.isSuccessful() ?: false

    inner class DigHeader {

        // A getter, not a stored field: Gson creates this inner class without running its
        // initializers, which left a stored NO_ERROR null and every dig answer unsuccessful.
        private val NO_ERROR get() = "NOERROR"

        private var rcode: String? = null

        fun isSuccessful() = rcode == this.NO_ERROR
    }
}

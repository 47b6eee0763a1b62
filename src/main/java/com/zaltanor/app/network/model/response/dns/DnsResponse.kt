/*
 * Shared base for Gson-parsed DNS answers, where each subclass overrides isSuccessful using its
 * own status field.
 */
package com.zaltanor.app.network.model.response.dns

import com.google.gson.annotations.SerializedName

abstract class DnsResponse {

    @SerializedName(
        value = "answer",
        alternate = ["Answer", "AnswerSection"]
    )
    private var infos: List<DomainInfo>? = null

    /**
     * Calling first() on an empty list throws, so check hasInfo first.
     */
    val info: DomainInfo?
        get() = infos?.first()

    fun hasInfo(): Boolean {
        return !infos.isNullOrEmpty()
    }

    open fun isSuccessful(): Boolean {
        return false
    }
}

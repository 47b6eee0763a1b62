/*
 * Holds one answer record's data and name, and accepts the key spellings that the different DNS
 * response formats use.
 */
package com.zaltanor.app.network.model.response.dns

import com.google.gson.annotations.SerializedName

class DomainInfo {

    @SerializedName(
        value = "data",
        alternate = ["rdata", "Address"]
    )
    val data: String? = null

    @SerializedName(
        value = "name",
        alternate = ["Name"]
    )
    val name: String? = null
}

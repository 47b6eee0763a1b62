/*
 * Account details decoded from JSON by Gson, with each field bound to its snake_case key by
 * SerializedName; the status fields come from BaseResponse.
 */
package com.zaltanor.app.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several keys map to different property names, e.g. "clients_url" fills devicesUrl, "site" fills
 * siteUrl and "updates_url" fills updateDomain.
 */
data class AccountBaseResponse(
    @SerializedName("paid_till")
    val paidTill: Long,

    @SerializedName("pay_domain")
    val payDomain: String,

    @SerializedName("refcode")
    val refcode: String,

    @SerializedName("faq_url")
    val faqUrl: String,

    @SerializedName("lk_url")
    val lkUrl: String,

    @SerializedName("site")
    val siteUrl: String,

    @SerializedName("clients_url")
    val devicesUrl: String,

    @SerializedName("app_id")
    val appId: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("actual_build")
    val actualBuild: String,

    @SerializedName("beta_build")
    val betaBuild: String,

    @SerializedName("updates_url")
    val updateDomain: String,


    ) : BaseResponse()

package com.zaltanor.app.network.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zaltanor.app.network.model.response.dns.DigDnsResponse
import com.zaltanor.app.network.model.response.dns.DnsResponse
import com.zaltanor.app.network.model.response.dns.GoogleDnsResponse
import com.zaltanor.app.network.model.response.dns.OpenDnsResponse
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.maskDomain
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Looks the API domain up over DNS-over-HTTPS (GET https://<resolver>/resolve?name=<host>&type=A)
 * with each resolver in turn until one answers. The resolvers come from the DNS_RESOLVERS setting;
 * when it is empty the API domain itself is asked.
 */
class ResolveDnsRepositoryImpl @Inject constructor(
    @Named("resolve") private val httpClient: OkHttpClient,
    private val gson: Gson
) : ResolveDnsRepository {

    /**
     * A domain that resolves is stored as the API domain; otherwise the stored one is kept.
     * domain_resolved is set either way, so the requests waiting for it go on with that domain.
     */
    override suspend fun resolveApiDomain() {
        val domain = SharedPrefsHelper.getResolvedDomain()
        val resolvers = SharedPrefsHelper.getString(SharedPrefsHelper.DNS_RESOLVERS)
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .ifEmpty { listOf(domain) }
        val resolved = withContext(Dispatchers.IO) {
            resolvers.any { resolver ->
                runCatching { resolve(resolver, domain.substringBefore(':')) }
                    .getOrElse {
                        LogUtil.setLog("Domain resolve failed: ${maskDomain(it.message ?: "")}")
                        false
                    }
            }
        }
        if (resolved) {
            SharedPrefsHelper.saveApiDomain(domain)
            LogUtil.setLog("Domain resolved: ${maskDomain()}")
        } else {
            LogUtil.setLog("Domain not resolved, keeping ${maskDomain()}")
        }
        SharedPrefsHelper.setDomainResolved()
    }

    /**
     * True when the resolver answers NOERROR with at least one record holding data. The answer's
     * style (Google, OpenDNS or dig JSON) is told by its keys.
     */
    private fun resolve(resolver: String, name: String): Boolean {
        val url = "https://$resolver/resolve".toHttpUrl().newBuilder()
            .addQueryParameter("name", name)
            .addQueryParameter("type", "A")
            .build()
        val request = Request.Builder()
            .get()
            .url(url)
            .header("Accept", "application/dns-json")
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return false
            val json = gson.fromJson(response.body?.string(), JsonObject::class.java) ?: return false
            val clazz = when {
                json.has("ReturnCode") -> OpenDnsResponse::class.java
                json.has("header") -> DigDnsResponse::class.java
                else -> GoogleDnsResponse::class.java
            }
            val answer: DnsResponse = gson.fromJson(json, clazz)
            return answer.isSuccessful() && answer.hasInfo() && !answer.info?.data.isNullOrEmpty()
        }
    }
}

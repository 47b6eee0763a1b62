package com.zaltanor.app.test

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zaltanor.app.util.SharedPrefsHelper
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.rules.ExternalResource

/**
 * An account signed up on the stand-in through its HTTP API, its token stored where the app keeps it;
 * with [paidDays] the stand-in (test code only) makes it paid before the app reads the account.
 */
class SignedIn(private val host: AppHost, val email: String = "settings@example.org", private val paidDays: Int = 0) :
    ExternalResource() {
    override fun before() {
        // The stand-in lives as long as the JVM: an account made by an earlier test signs in instead.
        val token = if (host.server.accounts().exists(email)) post("auth", """"password":"secret123"""")
        else post("register-pw", """"pw":"secret123"""")
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("appPreference", Context.MODE_PRIVATE).edit()
            .putString(SharedPrefsHelper.TOKEN, token)
            // Past the first launch, whose own prompt opens the subscription page unasked.
            .putBoolean("first_launch_app", false).commit()
        if (paidDays > 0) host.server.accounts().setPaidTill(email, System.currentTimeMillis() / 1000 + paidDays * 86_400L)
    }

    private fun post(path: String, password: String): String {
        val connection = URL("https://${host.server.domain()}/$path").openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email":"$email",$password,"device_id":"test"}""".toByteArray()) }
        return connection.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }["token"].asString
    }
}

package com.zaltanor.app.test

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.util.SharedPrefsHelper
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource

/**
 * An account signed up on the stand-in through its HTTP API, its token stored where the app keeps it.
 * With [paidDays], the stand-in makes it paid and the app fetches the account before MainActivity
 * starts, as its sign-in does; otherwise Home's first-launch check can run before that answer.
 */
class SignedIn(private val host: AppHost, val email: String = "settings@example.org", private val paidDays: Int = 0) : ExternalResource() {
    override fun before() {
        // The stand-in lives as long as the JVM: an account made by an earlier test signs in instead.
        val token = if (host.server.accounts().exists(email)) host.post("auth", """"email":"$email","password":"secret123"""")
        else host.post("register-pw", """"email":"$email","pw":"secret123"""")
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("appPreference", Context.MODE_PRIVATE).edit()
            .putString(SharedPrefsHelper.TOKEN, token["token"].asString)
            // Past the first launch, whose own prompt opens the subscription page unasked.
            .putBoolean("first_launch_app", false).commit()
        if (paidDays > 0) {
            host.server.accounts().setPaidTill(email, System.currentTimeMillis() / 1000 + paidDays * 86_400L)
            val app = ApplicationProvider.getApplicationContext<RsvApplication>()
            runBlocking {
                // The app's start-up inserts the Parameters row that the account's paid date goes to.
                withTimeout(20_000) { while (app.parametersRepository.getParameters() == null) delay(50) }
                app.repository.getAccount()
            }
        }
    }
}

/** A JSON call to the stand-in as another device ([fields] is the inside of the body's braces). */
fun AppHost.post(path: String, fields: String, device: String = "test"): JsonObject {
    val connection = URL("https://${server.domain()}/$path").openConnection() as HttpsURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write("""{$fields,"platform":"android","device_id":"$device"}""".toByteArray()) }
    return connection.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
}

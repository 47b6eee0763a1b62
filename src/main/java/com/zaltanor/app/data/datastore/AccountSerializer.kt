/*
 * Converts Account to and from JSON bytes for a DataStore. writeTo encodes the whole object on
 * every save. readFrom reads the entire stream and decodes it. Malformed JSON is logged and
 * rethrown as CorruptionException, the error type DataStore's Serializer contract uses for
 * unreadable stored data.
 */
package com.zaltanor.app.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.zaltanor.app.util.LogUtil
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

public class AccountSerializer @Inject constructor() : Serializer<Account> {
    /**
     * Used when no file exists yet. This empty Account reports isAuthorized and isPaid as false.
     */
    override val defaultValue: Account
        get() = Account()

    override suspend fun writeTo(t: Account, output: OutputStream) {
        output.write(
            Json.encodeToString(Account.serializer(), t).encodeToByteArray()
        )
    }

    override suspend fun readFrom(input: InputStream): Account {
        try {
            return Json.decodeFromString(
                Account.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (ex: SerializationException) {
            LogUtil.setLog("Unable to read Account from cache")
            LogUtil.setLog(ex.message + "\n" + ex.stackTraceToString())
            // The original SerializationException is kept as the cause, so the logged stack trace
            // and the thrown error refer to the same failure.
            throw CorruptionException("Unable to read Account from cache", ex)
        }
    }
}

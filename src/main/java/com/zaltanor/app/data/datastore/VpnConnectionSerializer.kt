/*
 * Stores the active VPN connection parameters as JSON bytes for a DataStore. When no file exists,
 * a default ActiveConnectionParameters is used. Each write encodes the full object. Each read
 * decodes the entire stream.
 */
package com.zaltanor.app.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.zaltanor.app.db.model.ActiveConnectionParameters
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

public class VpnConnectionSerializer @Inject constructor() : Serializer<ActiveConnectionParameters> {

    override val defaultValue: ActiveConnectionParameters
        get() = ActiveConnectionParameters()

    override suspend fun writeTo(t: ActiveConnectionParameters, output: OutputStream) {
        output.write(
            Json.encodeToString(ActiveConnectionParameters.serializer(), t).encodeToByteArray()
        )
    }

    override suspend fun readFrom(input: InputStream): ActiveConnectionParameters {
        try {
            return Json.decodeFromString(
                ActiveConnectionParameters.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (ex: SerializationException) {
            // Unlike AccountSerializer, nothing is logged here. Only the wrapped cause carries the
            // decoding details, so callers see a CorruptionException for unreadable stored JSON.
            throw CorruptionException("Unable to read VpnConnection from cache", ex)
        }
    }
}

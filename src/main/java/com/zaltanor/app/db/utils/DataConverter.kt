/*
 * Converts column types Room cannot store directly into strings and back, in matched pairs: string
 * lists as comma-joined text, enums by constant name, and Parameters.Additional, Port and
 * DisplayedLocation as JSON through one shared Json instance.
 */
package com.zaltanor.app.db.utils

import androidx.room.TypeConverter
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.UiState
import kotlinx.serialization.json.Json

class DataConverter {
    /**
     * Lenient parsing and ignored unknown keys let stored JSON with extra fields still decode,
     * while encodeDefaults writes default values too, so stored rows carry every field.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    @TypeConverter
    fun listToString(list: List<String>): String {
        return list.joinToString(",")
    }

    @TypeConverter
    fun stringToList(string: String): List<String> {
        // An empty string maps to an empty list, because splitting it would yield one empty
        // element; "a,b" gives [a, b].
        return if (string.isEmpty()) emptyList() else string.split(',')
    }

    @TypeConverter
    fun additionalToString(data: Parameters.Additional): String {
        return json.encodeToString(Parameters.Additional.serializer(), data)
    }

    @TypeConverter
    fun stringToAdditional(jsonString: String): Parameters.Additional {
        return json.decodeFromString(jsonString)
    }

    @TypeConverter
    fun protocolToString(protocol: VpnProtocolNew): String {
        return protocol.name
    }

    @TypeConverter
    fun stringToProtocol(jsonString: String): VpnProtocolNew {
        // valueOf throws IllegalArgumentException for a name not among the constants, so renaming
        // a constant breaks reading rows stored under the old name.
        return VpnProtocolNew.valueOf(jsonString)
    }

    @TypeConverter
    fun stateToString(data: UiState): String {
        return data.name
    }

    @TypeConverter
    fun stringToState(jsonString: String): UiState {
        return UiState.valueOf(jsonString)
    }

    /**
     * Parameters.port and Parameters.location are nullable columns, so Room hands these four
     * converters a null for a NULL column, and a null stays null.
     */
    @TypeConverter
    fun portToString(port: Port?): String? {
        return port?.let { json.encodeToString(Port.serializer(), it) }
    }

    @TypeConverter
    fun stringToPort(jsonString: String?): Port? {
        return jsonString?.let { json.decodeFromString(it) }
    }

    @TypeConverter
    fun displayedLocationToString(data: DisplayedLocation?): String? {
        return data?.let { json.encodeToString(DisplayedLocation.serializer(), it) }
    }

    @TypeConverter
    fun stringToDisplayedLocation(jsonString: String?): DisplayedLocation? {
        return jsonString?.let { json.decodeFromString(it) }
    }
}

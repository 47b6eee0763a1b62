/*
 * Room entity for a named list of package names with a type, an enabled flag and a default flag.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PackageSet(
        @PrimaryKey
        val name: String,
        //one of ALLOW, DENY, ALL
        val type: Int,
        val packages: List<String>,
        val enabled: Boolean,
        val isDefault: Boolean = false
) {
    /**
     * type holds one of the three Int constants. The two String constants are fixed names, and
     * because name is the primary key each can name at most one row.
     */
    companion object {
        const val ALLOW = 0
        const val DENY = 1
        const val ALL = 2
        const val DEFAULT_ALLOWED = "default_allowed_rsv"
        const val DEFAULT_DISALLOWED = "default_disallowed_rsv"
    }
}

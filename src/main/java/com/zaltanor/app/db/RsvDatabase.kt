/*
 * Declares the app's Room database and the migrations that carry older on-disk databases up to
 * version 31. Room creates the tables from the entity list and generates the DAOs declared here.
 * Each Migration moves the schema from one version to a later one with raw SQL, and Room chains
 * them by their start and end versions. The 29→30 step rebuilds two tables through a fixed rename,
 * create, copy, convert and drop sequence held in private constants.
 */
package com.zaltanor.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaltanor.app.db.dao.AllowedPackagesDao
import com.zaltanor.app.db.dao.ConnectionParamDao
import com.zaltanor.app.db.dao.DisallowedPackagesDao
import com.zaltanor.app.db.dao.LatencyDao
import com.zaltanor.app.db.dao.LocationDao
import com.zaltanor.app.db.dao.MessagesDao
import com.zaltanor.app.db.dao.PackageSetDao
import com.zaltanor.app.db.dao.ParametersDao
import com.zaltanor.app.db.dao.PortsDao
import com.zaltanor.app.db.model.AllowedPackage
import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.DisallowedPackage
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Latency
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.model.Message
import com.zaltanor.app.db.model.PackageMode
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.utils.DataConverter

/**
 * Version 31 must equal the end of the newest migration (30→31); after migrating, Room checks the
 * tables against these entities and throws on any mismatch, so migration SQL has to match the
 * entity definitions exactly.
 */
@Database(
    version = 31,
    exportSchema = true,
    entities = [
        Location::class,
        ConnectionParam::class,
        Message::class,
        Latency::class,
        Port::class,

        AllowedPackage::class,
        PackageMode::class,
        DisallowedPackage::class,
        PackageSet::class,

        DisplayedLocation::class,

        Parameters::class,
    ]
)
/**
 * Fields whose Kotlin types SQLite cannot store directly go through DataConverter.
 */
@TypeConverters(DataConverter::class)
abstract class RsvDatabase: RoomDatabase() {
    abstract val locationDao: LocationDao
    abstract val portsDao: PortsDao
    abstract val latencyDao: LatencyDao
    abstract val allowedPackagesDao: AllowedPackagesDao
    abstract val disallowedPackagesDao: DisallowedPackagesDao
    abstract val packageSetDao: PackageSetDao
    abstract val messagesDao: MessagesDao
    abstract val parametersDao: ParametersDao
    abstract val connectionParamDao: ConnectionParamDao

    /**
     * A Migration here runs only if it is passed to the database builder; Room picks them by
     * matching start and end versions along the upgrade path.
     */
    companion object {
        /**
         * Jumps from 5 straight to 15, seeding AllowedPackage with the names of rows marked
         * checked=1 in the existing Package table, while DisallowedPackage starts empty.
         */
        val MIGRATION_5_15 = object : Migration(5, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE AllowedPackage (name TEXT NOT NULL PRIMARY KEY)")
                db.execSQL("CREATE TABLE DisallowedPackage (name TEXT NOT NULL PRIMARY KEY)")
                db.execSQL("INSERT INTO AllowedPackage (name) SELECT packageName FROM Package WHERE checked=1")
            }
        }

        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE PackageSet (name TEXT NOT NULL PRIMARY KEY, type INTEGER NOT NULL, packages TEXT NOT NULL, enabled INTEGER NOT NULL, isDefault INTEGER NOT NULL)")
            }
        }

        val MIGRATION_16_17 = object: Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The added columns are nullable with a null default, so existing Location rows
                // get null for every forced port.
                db.execSQL("ALTER TABLE Location ADD COLUMN forcedWgPort TEXT default null")
                db.execSQL("ALTER TABLE Location ADD COLUMN forcedShadowPort TEXT default null")
                db.execSQL("ALTER TABLE Location ADD COLUMN forcedOpenVpnPort TEXT default null")
            }
        }

        /**
         * Both this and the 18→19 step end at 19 with the same PackageMode table; the 18→19 one
         * drops the table first without IF EXISTS, so it fails unless PackageMode exists at 18.
         */
        val MIGRATION_17_19 = object: Migration(17, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE PackageMode (id INTEGER NOT NULL PRIMARY KEY, name INTEGER NOT NULL, enabled INTEGER NOT NULL)")
            }
        }

        val MIGRATION_18_19 = object: Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE PackageMode")
                db.execSQL("CREATE TABLE PackageMode (id INTEGER NOT NULL PRIMARY KEY, name INTEGER NOT NULL, enabled INTEGER NOT NULL)")
            }
        }

        val MIGRATION_19_20 = object: Migration(19, 20) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite needs a non-null default when ALTER TABLE adds a NOT NULL column, because
                // every existing Location row must get a value.
                db.execSQL("ALTER TABLE Location ADD COLUMN nameRu TEXT NOT NULL default undefined")
            }
        }

        val MIGRATION_20_21 = object: Migration(20, 21) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE VpnConnection (id INTEGER NOT NULL PRIMARY KEY, state TEXT NOT NULL, location TEXT NOT NULL)")
            }
        }

        /**
         * A second path out of version 20; when upgrading, Room takes the step that reaches the
         * highest version not beyond the target, so a database at 20 going to 31 uses this one.
         */
        val MIGRATION_20_26 = object: Migration(20, 26) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Location ADD COLUMN forcedAwgPort TEXT default null")
                db.execSQL("CREATE TABLE DisplayedLocation (code TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, nameRu TEXT NOT NULL, flag TEXT NOT NULL)")
            }
        }

        val MIGRATION_26_28 = object: Migration(26, 28) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE Parameters (protocol INTEGER NOT NULL default 6, paidTill INTEGER default undefined, additionalParams TEXT NOT NULL default undefined, port INTEGER default undefined, hosts TEXT NOT NULL default undefined, location TEXT default undefined, id INTEGER NOT NULL PRIMARY KEY default 1, state TEXT NOT NULL default NOT_CONNECTED, userId TEXT default undefined, email TEXT default undefined)")
            }
        }

        val MIGRATION_28_29 = object: Migration(28, 29) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Removes VpnProtocol if it is present at version 28.
                db.execSQL("DROP TABLE IF EXISTS VpnProtocol")
            }
        }

        // Rebuilds Parameters and Port with text protocol types, copying data from the old tables
        private const val UPDATE_30_1 = "ALTER TABLE Parameters RENAME TO Parameters_old"
        private const val UPDATE_30_2 = "ALTER TABLE Port RENAME TO Port_old"
        /**
         * Same column names as before, but protocol and port become text, with protocol defaulting
         * to 'AUTO' and id to 1; it can be created only after the rename frees the name.
         */
        private const val UPDATE_30_3 = """
            CREATE TABLE `Parameters` (
                `id` INTEGER NOT NULL default 1, 
                `userId` TEXT, 
                `email` TEXT, 
                `paidTill` INTEGER, 
                `state` TEXT NOT NULL default 'NOT_CONNECTED', 
                `location` TEXT, 
                `protocol` TEXT NOT NULL default 'AUTO', 
                `port` TEXT, 
                `hosts` TEXT NOT NULL, 
                `additionalParams` TEXT NOT NULL, 
                PRIMARY KEY(`id`)
            );
            """
        /**
         * Port gets a text primary key, filled from the old table's `unique` column during the
         * copy.
         */
        private val UPDATE_30_4 = """       
            CREATE TABLE `Port` (
                `id` TEXT NOT NULL,
                `type` TEXT NOT NULL, 
                `transport` TEXT NOT NULL,
                `port` INTEGER NOT NULL, 
                `name` TEXT NOT NULL, 
                `selected` INTEGER NOT NULL, 
                PRIMARY KEY(`id`)
            );
            """
        /**
         * id, protocol and port are not copied, so the new row takes id 1, protocol 'AUTO' and
         * port null; the next three updates restore the protocol.
         */
        private const val UPDATE_30_5 = """
            INSERT INTO Parameters (userId, email, paidTill, state, location, hosts, additionalParams)
            SELECT userId, email, paidTill, state, location, hosts, additionalParams
            FROM Parameters_old;
        """
        /**
         * Example: an old row with id 1 and protocol 2 makes the subquery return 1, so new row 1
         * becomes 'WIREGUARD'; old protocol values other than 2, 5 and 4 leave it at 'AUTO'.
         */
        private const val UPDATE_30_6 = """
            UPDATE Parameters 
            SET protocol = 'WIREGUARD' 
            WHERE id = (select id from parameters_old where protocol = 2)
        """
        private const val UPDATE_30_7 = """
            UPDATE Parameters 
            SET protocol = 'AWG' 
            WHERE id = (select id from parameters_old where protocol = 5)
        """
        private const val UPDATE_30_8 = """
            UPDATE Parameters 
            SET protocol = 'TROJAN' 
            WHERE id = (select id from parameters_old where protocol = 4)
        """

        /**
         * Only Port_old rows whose type is '2', '5' or '0' are copied by this and the next two
         * statements; any other rows are gone once Port_old is dropped.
         */
        private const val UPDATE_30_9 = """        
            INSERT INTO Port(type, transport, port, id, name, selected)
            SELECT 'WIREGUARD', transport, port, `unique`, name, selected
            FROM Port_old WHERE type = '2';
        """

        private const val UPDATE_30_10 = """    
            INSERT INTO Port(type, transport, port, id, name, selected)
            SELECT 'AWG', transport, port, `unique`, name, selected
            FROM Port_old WHERE type = '5';
        """

        private const val UPDATE_30_11 = """    
            INSERT INTO Port(type, transport, port, id, name, selected)
            SELECT 'OPENVPN', transport, port, `unique`, name, selected
            FROM Port_old WHERE type = '0';
        """

        private const val UPDATE_30_12 = "DROP TABLE Parameters_old"
        private const val UPDATE_30_13 = "DROP TABLE Port_old"

        /**
         * The order matters: the renames free the names for the new tables, the copies read the
         * old tables into the new ones, and the protocol updates read Parameters_old, so the drops
         * must come last.
         */
        val MIGRATION_29_30 = object: Migration(29, 30) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(UPDATE_30_1)
                db.execSQL(UPDATE_30_2)
                db.execSQL(UPDATE_30_3)
                db.execSQL(UPDATE_30_4)
                db.execSQL(UPDATE_30_5)
                db.execSQL(UPDATE_30_6)
                db.execSQL(UPDATE_30_7)
                db.execSQL(UPDATE_30_8)
                db.execSQL(UPDATE_30_9)
                db.execSQL(UPDATE_30_10)
                db.execSQL(UPDATE_30_11)
                db.execSQL(UPDATE_30_12)
                db.execSQL(UPDATE_30_13)
            }
        }

        /**
         * A saved OpenVPN choice is reset to automatic selection with its port cleared; rows with
         * any other protocol are left unchanged.
         */
        private const val UPDATE_31 = "UPDATE Parameters SET protocol = 'AUTO', port = NULL WHERE protocol = 'OPENVPN'"
        val MIGRATION_30_31 = object: Migration(30, 31) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(UPDATE_31)
            }
        }
    }
}

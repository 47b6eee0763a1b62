/*
 * File named "<name>.rsv" in the app cache directory, for example "account.rsv".
 */
package com.zaltanor.app.data.datastore

import com.zaltanor.app.RsvApplication
import java.io.File

public class DatastoreFile(datastoreName: String) : File(
    RsvApplication.get().cacheDir.absolutePath + "/" + datastoreName + ".rsv"
)

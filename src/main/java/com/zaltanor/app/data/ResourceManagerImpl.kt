/*
 * Implements ResourceManager on top of the application Context. Strings and string arrays are
 * resolved through a Context built for the locale stored in SharedPrefsHelper, so the text can
 * differ from the device language. Colors, the package name and the power service come straight
 * from the application Context.
 */
package com.zaltanor.app.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Build
import android.os.PowerManager
import androidx.core.content.res.ResourcesCompat
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

public class ResourceManagerImpl @Inject constructor(
    @ApplicationContext public val context: Context,
) : ResourceManager {

    // Resolves the string in the locale selected in the app settings
    override fun getString(id: Int): String {
        // Copies the current configuration so that setting the locale does not change the
        // configuration shared by the application's resources.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(SharedPrefsHelper.getLocale()))
        return context.createConfigurationContext(config).getString(id)
    }

    override fun getStringArray(id: Int): Array<String> {
        val config = Configuration(context.resources.configuration)
        // The stored locale is read again on every call, so a changed setting applies to the next
        // lookup with no restart.
        config.setLocale(Locale(SharedPrefsHelper.getLocale()))
        return context.createConfigurationContext(config).getResources().getStringArray(id)
    }

    override fun getColor(id: Int): Int {
        // A null theme means theme-dependent color attributes are not resolved against any theme.
        return ResourcesCompat.getColor(context.resources, id, null)
    }

    override val version: String
        get() {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = pInfo.versionName
            // longVersionCode exists only from API 28, so newer devices get a name plus code, for
            // example "1.2" and 45 become "1.2 (45)".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return versionName + " (" + pInfo.longVersionCode + ")"
            }
            // Below API 28 only the version name is returned, with no code in parentheses.
            return versionName!!
        }

    override val packageName: String
        get() = context.packageName

    override val powerManager: PowerManager
        get() = context.getSystemService(Context.POWER_SERVICE) as PowerManager

}

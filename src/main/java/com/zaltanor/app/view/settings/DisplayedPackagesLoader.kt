/*
 * Reads the device's packages through PackagesUtil and returns them sorted by display name, with
 * ties keeping their read order.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.view.packages.DisplayedPackage

internal class DisplayedPackagesLoader {
    operator fun invoke(): List<DisplayedPackage> =
        PackagesUtil.readDevicePackages().sortedBy { it.displayName }
}

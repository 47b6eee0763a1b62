/*
 * Orders displayed packages so that checked entries come before unchecked ones.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.view.packages.DisplayedPackage

internal class CheckedDescendingComparator : Comparator<DisplayedPackage> {
    override fun compare(o1: DisplayedPackage, o2: DisplayedPackage): Int {
        // Swapping the arguments reverses the natural order of checked.
        return compareValues(o2.checked, o1.checked)
    }
}

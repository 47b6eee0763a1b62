/*
 * Pairs a command with its screen; data-class equality compares both fields.
 */
package com.zaltanor.app.navigation

data class Node(
    val command: NavigationCommand,
    val screen: BaseScreen<*, *, *>,
)

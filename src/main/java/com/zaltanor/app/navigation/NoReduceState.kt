/*
 * Marker interface with no members; implementing it only tags a type.
 */
package com.zaltanor.app.navigation

interface NoReduceState

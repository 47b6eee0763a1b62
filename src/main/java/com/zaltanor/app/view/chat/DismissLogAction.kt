/*
 * Sends a DismissLog intent to the given user-action callback on each invocation.
 */
package com.zaltanor.app.view.chat

internal class DismissLogAction(
    private val userAction: (ChatViewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() = userAction(ChatViewIntent.DismissLog)
}

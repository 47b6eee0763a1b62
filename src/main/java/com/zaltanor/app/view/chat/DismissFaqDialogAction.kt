/*
 * Sends a DismissFaqDialog intent to the given user-action callback on each invocation.
 */
package com.zaltanor.app.view.chat

internal class DismissFaqDialogAction(
    private val userAction: (ChatViewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() = userAction(ChatViewIntent.DismissFaqDialog)
}

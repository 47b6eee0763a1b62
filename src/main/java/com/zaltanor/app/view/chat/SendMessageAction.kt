/*
 * Sends a SendMessage intent to the given user-action callback on each invocation.
 */
package com.zaltanor.app.view.chat

internal class SendMessageAction(
    private val userAction: (ChatViewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() = userAction(ChatViewIntent.SendMessage)
}

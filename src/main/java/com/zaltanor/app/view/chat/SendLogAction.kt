/*
 * Wraps the given log text in a SendLog intent for the user-action callback.
 */
package com.zaltanor.app.view.chat

internal class SendLogAction(
    private val userAction: (ChatViewIntent) -> Unit,
) : (String) -> Unit {
    override fun invoke(log: String) = userAction(ChatViewIntent.SendLog(log))
}

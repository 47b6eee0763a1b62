/*
 * Wraps each new input text in an InputChanged intent and passes it to the user-action callback.
 */
package com.zaltanor.app.view.chat

internal class InputChangedAction(
    private val userAction: (ChatViewIntent) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) = userAction(ChatViewIntent.InputChanged(text))
}

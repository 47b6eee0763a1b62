/*
 * Wraps a message history response, turning the JSON "history" array into messageList, a list of
 * Message.
 */
package com.zaltanor.app.network.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.zaltanor.app.db.model.Message

@StabilityInferred(parameters = 0)
data class MessageHistoryBaseResponse(
    @SerializedName("history") val messageList: List<Message>
): BaseResponse()

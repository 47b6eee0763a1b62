/*
 * Suspending Room access to message rows: single or batch REPLACE writes, a full read in ts order
 * that skips id 0, paging of older messages, and a full clear.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltanor.app.db.model.Message

@Dao
interface MessagesDao {
    @Query("SELECT * FROM message WHERE id!=0 ORDER BY ts ASC")
    suspend fun readAll(): List<Message>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: List<Message>)

    @Query("DELETE FROM message")
    suspend fun deleteAll()

    /**
     * The comparison is strict, so a message whose ts equals firstLoadedTs is not returned.
     */
    @Query("SELECT * FROM message WHERE ts<:firstLoadedTs")
    suspend fun loadMoreMessages(firstLoadedTs: Long): List<Message>
}

package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GroupChat
import app.async.SuspendSupplier

/** Awaits the group chat request, turning any failure into a code-0 result carrying the error text. */
class GroupChatCall(private val supplier: SuspendSupplier<Code<GroupChat>>) :
    SuspendSupplier<Code<GroupChat>> {
    /**
     * Any Throwable, cancellation included, becomes Code(0, empty GroupChat, error text), so
     * callers test code rather than catch.
     */
    override suspend fun get() = try {
        supplier.get()
    } catch (e: Throwable) {
        Code(0, GroupChat(), e.toString())
    }
}

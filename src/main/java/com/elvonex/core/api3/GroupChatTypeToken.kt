package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GroupChat
import i.j.k.e_2

/**
 * Subclassing keeps Code<GroupChat> as a runtime type for parsing.
 */
class GroupChatTypeToken : e_2<Code<GroupChat>>()

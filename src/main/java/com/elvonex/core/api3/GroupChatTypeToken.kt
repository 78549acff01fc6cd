/*
 * Declares the parser type for Code-wrapped GroupChat responses.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GroupChat
import rxhttp.wrapper.parse.SimpleParser

class GroupChatTypeToken : SimpleParser<Code<GroupChat>>()

/*
 * Parses the small-account login reply into Codes<SmallAccountGame>, read for code and message.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import rxhttp.wrapper.parse.SimpleParser

class SmallAccountGameType : SimpleParser<Codes<SmallAccountGame>>()

/*
 * Parses the user-name reply into Code<String> whose data becomes the uid.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class RegisterByUsernameType : SimpleParser<Code<String>>()

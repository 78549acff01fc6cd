/*
 * Parses a response body into Code<String>, used when marking messages read.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class ItemStatusType : SimpleParser<Code<String>>()

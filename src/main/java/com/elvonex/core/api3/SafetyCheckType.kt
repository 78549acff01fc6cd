/*
 * Parses the safety-check reply into Code<SafetyV3> for the callback.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SafetyV3
import rxhttp.wrapper.parse.SimpleParser

class SafetyCheckType : SimpleParser<Code<SafetyV3>>()

package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

// Subclassed so the parser can read the generic response type
class TakeRewardType : SimpleParser<Code<String>>() {

}

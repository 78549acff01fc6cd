package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SignV3
import rxhttp.wrapper.parse.SimpleParser

// Subclassed so the parser can read the generic response type
class SignInfoType : SimpleParser<Code<SignV3>>() {

}

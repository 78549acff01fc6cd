/*
 * Declares a parser whose generic type, Code<String>, sets the shape RxHttp parses.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code

import rxhttp.wrapper.parse.SimpleParser

class MallQueryType : SimpleParser<Code<String>>() {

}

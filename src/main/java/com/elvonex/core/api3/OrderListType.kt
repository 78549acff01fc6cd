/*
 * Declares a parser whose generic type, Codes<MyOrder>, sets the shape RxHttp parses.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyOrder

import rxhttp.wrapper.parse.SimpleParser

class OrderListType : SimpleParser<Codes<MyOrder>>() {

}

/*
 * Declares a parser whose generic type, Codes<PointSmallProduct>, sets the shape RxHttp parses.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointSmallProduct

import rxhttp.wrapper.parse.SimpleParser

class PointProductListType : SimpleParser<Codes<PointSmallProduct>>() {

}

/*
 * Declares a parser whose generic type, Code<ProductDetail>, sets the shape RxHttp parses.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ProductDetail

import rxhttp.wrapper.parse.SimpleParser

class ProductDetailType : SimpleParser<Code<ProductDetail>>() {

}

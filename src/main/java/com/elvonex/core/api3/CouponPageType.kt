package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyCoupon
import rxhttp.wrapper.parse.SimpleParser

// Subclassed so the parser can read the generic response type
class CouponPageType : SimpleParser<Codes<MyCoupon>>() {

}

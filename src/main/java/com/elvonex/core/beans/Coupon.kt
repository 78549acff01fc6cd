/*
 * Declares an empty Coupon class with no fields or members.
 */
package com.elvonex.core.beans

class Coupon

/*
 * Has no defaults: image, an Int, and text must both be given.
 */
package com.elvonex.core.beans

class Tab(
    val image: Int,
    val text: String
)

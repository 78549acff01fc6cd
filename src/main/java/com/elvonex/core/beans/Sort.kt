package com.elvonex.core.beans

class Sort(
    val name: String = ""
)

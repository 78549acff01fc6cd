package com.elvonex.core.beans

/**
 * No fields or members; an instance carries no data beyond its type.
 */
class Text

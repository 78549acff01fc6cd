/*
 * Declares an empty class with no fields or members.
 */
package com.elvonex.core.beans

class WealDoing

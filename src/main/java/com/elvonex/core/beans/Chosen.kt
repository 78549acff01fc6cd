/*
 * An empty class; its instances hold no fields at all.
 */
package com.elvonex.core.beans

class Chosen

/*
 * Declares a parser whose generic type, Codes<Task>, sets the shape RxHttp parses.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Task

import rxhttp.wrapper.parse.SimpleParser

class TaskListType : SimpleParser<Codes<Task>>() {

}

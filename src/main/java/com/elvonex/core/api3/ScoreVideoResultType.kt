package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * 保留泛型类型供解析器使用
 */
class ScoreVideoResultType : SimpleParser<Code<String>>()

package com.elvonex.core.beans

class Safety

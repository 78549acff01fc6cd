package com.elvonex.core.beans

class UserInfo

package com.elvonex.core.beans

class GameGift

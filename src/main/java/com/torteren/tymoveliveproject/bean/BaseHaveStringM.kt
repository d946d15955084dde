package com.torteren.tymoveliveproject.bean

/**
 * Reply of sendMessage: msg carries the SMS code the server sent, which the client compares with
 * the code the user types.
 */
class BaseHaveStringM : BaseM()

package com.torteren.tymoveliveproject.util

/**
 * A withdrawal amount in yuan on the withdraw screen; [isCheck] marks the selected one.
 */
class WithdrawMoney(var money: String, var isCheck: Boolean = false)

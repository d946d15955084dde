package com.torteren.tymoveliveproject.util

/**
 * A diamond pack on the top-up screen: [diamondNumber] diamonds for [money] yuan; [isCheck] marks
 * the selected pack.
 */
class DiamondMoney(var diamondNumber: String, var money: String, var isCheck: Boolean = false)

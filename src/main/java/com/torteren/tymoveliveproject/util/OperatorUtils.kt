package com.torteren.tymoveliveproject.util

import android.content.Context
import android.telephony.TelephonyManager
import com.torteren.tymoveliveproject.MyApp

/**
 * Tells which mainland carrier the SIM belongs to, from its MCC+MNC.
 */
object OperatorUtils {

    /**
     * 1 = 中国移动, 2 = 中国联通, 3 = 中国电信, 0 = no SIM or another carrier.
     */
    @JvmStatic
    fun getCellularOperatorType(): Int {
        val context = MyApp.context ?: return 0
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return 0
        return when (tm.simOperator ?: "") {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}

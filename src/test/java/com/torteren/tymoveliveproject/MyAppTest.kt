/*
 * Runs MyApp.onCreate under Robolectric for a first launch and for a launch after agreement.
 * Without the "isfirst" flag it sets only the static context and the preferences helper. With the
 * flag it also sets the PickerView defaults, ShareTrace and the AMap privacy data.
 */
package com.torteren.tymoveliveproject

import android.content.Context
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import org.jaaksi.pickerview.widget.PickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp

    /**
     * An empty map means nothing has been written to the AMap privacy preference file.
     */
    private fun amapPrivacy() = app.getSharedPreferences("AMap.privacy.data", Context.MODE_PRIVATE).all

    @Test
    fun firstLaunchInitialisesNoSdk() {
        // A sentinel value shows whether onCreate overwrote the picker default.
        PickerView.sDefaultVisibleItemCount = -1
        app.onCreate()
        assertSame(app, MyApp.context)
        assertNotNull(app.getSharedPreferencesHelper())
        assertEquals(-1, PickerView.sDefaultVisibleItemCount)
        assertTrue(amapPrivacy().isEmpty())
    }

    @Test
    fun agreedLaunchInitialisesShareTracePickerAndAmapPrivacy() {
        // commit writes the flag synchronously, so it is stored before onCreate reads it.
        app.getSharedPreferences("hong_pa", Context.MODE_PRIVATE).edit().putBoolean("isfirst", true).commit()
        app.onCreate()
        assertEquals(5, PickerView.sDefaultVisibleItemCount)
        assertEquals(app.resources.getColor(R.color.color_333333), PickerView.sCenterColor)
        var code = 0
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(data: AppData) {}
            override fun onError(c: Int, message: String) { code = c }
        })
        // This passes only if onError runs before getInstallTrace returns; otherwise code stays 0.
        assertEquals(ShareTrace.ERROR_NO_TRACE, code)
        assertFalse(amapPrivacy().isEmpty())
    }
}

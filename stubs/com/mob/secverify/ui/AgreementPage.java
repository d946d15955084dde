/*
 * Stand-in for Mob SecVerify's AgreementPage (not served): shows a carrier's terms, here by opening
 * the URL in the extra "extra_agreement_url" with whatever app views web pages.
 */
package com.mob.secverify.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AgreementPage {

    public void show(Context context, Intent data) {
        String url = data == null ? null : data.getStringExtra("extra_agreement_url");
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException ignored) {
            // no browser on this device
        }
    }
}

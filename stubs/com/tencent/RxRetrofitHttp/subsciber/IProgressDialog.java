/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): hands the dialog a
 * ProgressDialogCallBack shows while its request runs.
 */
package com.tencent.RxRetrofitHttp.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}

/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): shows the given
 * dialog while the request runs (when isShowProgress) and dismisses it on completion or error;
 * isCancel makes the dialog cancelable by the user.
 */
package com.tencent.RxRetrofitHttp.callback;

import android.app.Dialog;

import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    @Override
    public void onStart() {
        Dialog dialog = dialog();
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(isCancel);
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(ApiException e) {
        dismiss();
    }

    private Dialog dialog() {
        return isShowProgress && progressDialog != null ? progressDialog.getDialog() : null;
    }

    private void dismiss() {
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

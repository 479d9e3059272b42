/*
 * Stand-in for com.allenliu.versionchecklib (AllenVersionChecker; no reachable registry serves it):
 * receives the version request's reply. The UIData returned is offered in the version dialog;
 * null offers nothing.
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}

/*
 * Stand-in for com.allenliu.versionchecklib (AllenVersionChecker; no reachable registry serves it):
 * how the version request is sent. POST sends the parameters as a form.
 */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    POST
}

/*
 * Stand-in for com.allenliu.versionchecklib (AllenVersionChecker; no reachable registry serves it):
 * the parameters sent with the version request.
 */
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}

/*
 * Stand-in for com.allenliu.versionchecklib (AllenVersionChecker; no reachable registry serves it):
 * the file provider through which the installer reads the downloaded APK (authority
 * <package>.versionProvider, declared in the app's manifest).
 */
package com.allenliu.versionchecklib.core;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}

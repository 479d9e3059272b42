/*
 * Loading-indicator and error-reporting callbacks, implemented by BaseFragment.
 */
package com.brisaria.qctorg.common.base.i;

public interface IBase {

    void initLoad();

    void showLoad();

    void dissLoad();

    void showFail(String errMsg);

    void httmError(Throwable throwable);

}

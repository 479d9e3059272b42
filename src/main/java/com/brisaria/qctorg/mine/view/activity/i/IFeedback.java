/*
 * Supplies feedback text and receives whether submitting it succeeded or failed.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IFeedback extends IBase {

    void feedbackSuccess();

    void feedbackFail();

    String getFeedContent();
}

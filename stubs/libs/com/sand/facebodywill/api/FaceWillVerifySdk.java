/*
 * Stand-in for Sand's face-verification SDK (com.sand.facebodywill): the will (intent) check.
 * See FaceCheck: with no camera here it reports the no-face result, never a pass.
 */
package com.sand.facebodywill.api;

import android.app.Activity;
import android.os.Bundle;

public class FaceWillVerifySdk {

    public static void initSandFaceWillSdk(Activity activity, Bundle bundle, SandFaceWillListener listener) {
        FaceCheck.start((InputData) bundle.getSerializable("face_inputData"), listener);
    }

    public static class InputData extends FaceCheck.Input {
        public InputData(String orderNo, String appId, String licence) {
            super(orderNo, appId, licence);
        }
    }
}

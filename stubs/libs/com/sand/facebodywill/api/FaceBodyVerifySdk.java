/*
 * Stand-in for Sand's face-verification SDK (com.sand.facebodywill): the face-body check.
 * See FaceCheck: with no camera here it reports the no-face result, never a pass.
 */
package com.sand.facebodywill.api;

import android.app.Activity;
import android.os.Bundle;

public class FaceBodyVerifySdk {

    public static void initSandFaceBodyVerifySdk(Activity activity, Bundle bundle, SandFaceBodyCheckListener listener) {
        FaceCheck.start((InputData) bundle.getSerializable("face_body_inputData"), listener);
    }

    public static class InputData extends FaceCheck.Input {
        public InputData(String orderNo, String appId, String licence) {
            super(orderNo, appId, licence);
        }
    }
}

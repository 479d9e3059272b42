package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brisaria.qctorg.AppTest;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the terminal tests share: the dialog on top once the app has opened it (a loading dialog
 * may come and go before it).
 */
public abstract class TerminalSteps extends AppTest {

    @SuppressWarnings("unchecked")
    protected <T extends Dialog> T dialog(Class<T> type) {
        assertTrue(type.getSimpleName(), waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return (T) ShadowDialog.getLatestDialog();
    }
}

/*
 * Opens the scan screen without a camera and checks that a code reported to its scanner callback
 * goes back to the caller as result code 1000, with the code in the "sncode" extra, and that the
 * screen then finishes.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;

import org.junit.Test;

public class ScanTest extends AppTest {

    @Test
    public void scanScreenOpensWithoutCameraAndHandsBackTheCode() {
        CodeScanActivity scan = start(CodeScanActivity.class, null);
        assertTrue(scan.findViewById(R.id.zxingview).isShown());
        assertTrue(scan.findViewById(R.id.codescan_head).isShown());

        // what the scanner reports when it reads a code
        scan.onScanQRCodeSuccess("SN0001");
        // The terminal tests feed the same result code 1000 and "sncode" extra back through
        // receiveResult to stand for a finished scan.
        assertEquals(1000, shadowOf(scan).getResultCode());
        assertEquals("SN0001", shadowOf(scan).getResultIntent().getStringExtra("sncode"));
        assertTrue(scan.isFinishing());
    }
}

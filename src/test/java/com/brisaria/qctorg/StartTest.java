/*
 * Checks that the app opens to the login screen. The test launches whatever activity the manifest
 * marks as launcher, asserts it is LoginActivity, and checks that its role, account, password,
 * option and login controls are visible. It then renders the window to a PNG. Native graphics mode
 * makes that drawing produce real pixels.
 */
package com.brisaria.qctorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brisaria.qctorg.login.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The start: the Application the manifest names, then its launcher activity, with the backend
 * stand-in running. Writes target/start.png of the window and prints the texts on screen.
 * README: mvn -o -q test -Dtest=StartTest
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Activity activity = launch();
        // assertEquals on the class requires exactly LoginActivity, not a subclass.
        assertEquals(LoginActivity.class, activity.getClass());
        for (int id : new int[]{R.id.login_agent, R.id.login_sales, R.id.login_account_et, R.id.login_account_pws,
                R.id.login_remember, R.id.login_agree, R.id.login_btn}) {
            // isShown is true only if the view and all its ancestors are visible and it is
            // attached to a window.
            assertTrue(activity.findViewById(id).isShown());
        }

        View window = activity.getWindow().getDecorView();
        // Empty fields contribute their hint in brackets, so the list reflects what a user sees.
        List<String> shown = texts(window);
        // Matches one whole entry, not a substring of a longer text.
        assertTrue(shown.contains("登录"));
        // The relative path resolves against the working directory the test runs in.
        File png = new File("target/start.png");
        write(window, png);
        System.out.println("Started " + activity.getClass().getName() + " against " + server.baseUrl());
        System.out.println("Texts on screen: " + shown);
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void write(View view, File file) throws IOException {
        // Sized from the laid-out window; a width or height of 0 would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

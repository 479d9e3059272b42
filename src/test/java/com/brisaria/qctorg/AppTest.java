package com.brisaria.qctorg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.TimeButton;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the backend stand-in. The stand-in answers from the
 * test's own answers (see answer) first, then from its default data folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;
    private static File answers;

    protected Application app;
    private final Map<Activity, ActivityController<?>> started = new LinkedHashMap<>();

    /** Counts the tests; Rx work carries the count of the test that scheduled it. */
    private static final AtomicInteger testNumber = new AtomicInteger();
    private static final ThreadLocal<Integer> runningFor = new ThreadLocal<>();

    @Before
    public void startBackend() throws IOException {
        // an answer that comes after its test has ended is dropped: run in the next test's set-up,
        // before Robolectric has its activity thread, it would fail that test
        testNumber.incrementAndGet();
        RxJavaPlugins.setScheduleHandler(run -> {
            Integer scheduledBy = runningFor.get();
            int test = scheduledBy != null ? scheduledBy : testNumber.get();
            return () -> {
                if (test == testNumber.get()) {
                    runningFor.set(test);
                    try {
                        run.run();
                    } finally {
                        runningFor.remove();
                    }
                }
            };
        });
        if (server == null) {
            answers = Files.createTempDirectory("standin-answers").toFile();
            String data = System.getProperty("standin.data");
            server = new StandInServer(answers, data == null ? StandInServer.DEFAULT_DATA : new File(data));
            server.start();
        }
        // each Robolectric sandbox has its own server; the app's HTTP clients are made in the sandbox
        System.setProperty("qctorg.baseUrl", server.baseUrl());
        server.clearRequests();
        app = RuntimeEnvironment.getApplication();
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ends
        // before it runs would leave every later click ignored
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // PromptToast skips a text shown within 2.5 s, also when an earlier test showed it
        ReflectionHelpers.setStaticField(PromptToast.class, "lastShowMsg", null);
    }

    @After
    public void clearAnswers() {
        delete(answers);
        answers.mkdirs();
        testNumber.incrementAndGet();
        // so would the version check's answer, which comes through OkHttp's own threads
        AllenVersionChecker.getInstance().cancelAllMission(app);
        List<View> windows = new ArrayList<>();
        for (Activity activity : started.keySet()) {
            windows.add(activity.getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        for (View window : windows) {
            stopCountdowns(window);
        }
    }

    /** A countdown's thread ticks for a minute: its ticks would reach later tests' main looper. */
    private static void stopCountdowns(View view) {
        if (view instanceof TimeButton) {
            ReflectionHelpers.setField(view, "time", 0);
            ReflectionHelpers.setField(view, "handler", new Handler(Looper.getMainLooper()) {
                @Override
                public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                    return true;
                }
            });
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stopCountdowns(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Makes the stand-in answer a path with this JSON for the current test. */
    protected void answer(String path, String json) {
        try {
            File file = new File(answers, path + ".json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A failure answer: respCode E1 with this message. */
    protected void failWith(String path, String message) {
        answer(path, "{\"respCode\":\"E1\",\"respDesc\":\"" + message + "\"}");
    }

    /** The launcher activity the manifest names, resolved the way Android would. */
    protected Class<? extends Activity> launcherClass() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /** Starts the launcher activity. */
    protected Activity launch() throws ClassNotFoundException {
        return start(launcherClass(), null);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent(app, cls) : intent.setClass(app, cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, i).setup();
        started.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The user leaves a started activity for another screen, then comes back to it. */
    protected void leaveAndReturn(Activity activity) {
        started.get(activity).pause().stop().start().resume();
        idle();
    }

    /** Starts the activity an intent the app started names, with that intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The next activity the app started, waiting for routing and requests; null when none. */
    protected Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 3000);
        return next[0];
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds or the time is up; returns the condition.
     * The times suit a quiet machine: a busy one gets three times as long.
     */
    protected boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis * 3;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Waits until the stand-in has been asked this path. */
    protected boolean asked(String path) {
        return waitUntil(() -> server.requests().contains(path), 5000);
    }

    /** The text of the newest toast (PromptToast shows its text in a custom view). */
    protected String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toastText(toast);
    }

    private static String toastText(Toast toast) {
        if (toast.getView() == null) {
            return ReflectionHelpers.getField(shadowOf(toast), "text");
        }
        TextView text = toast.getView().findViewById(R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }

    /** Waits for a toast with this text, among all shown in this test. */
    protected boolean toasted(String text) {
        return waitUntil(() -> {
            for (Toast toast : shadowOf(app).getShownToasts()) {
                if (text.equals(toastText(toast))) {
                    return true;
                }
            }
            return false;
        }, 5000);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        idle();
    }

    protected void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** The showing dialog that holds a view with this id. */
    protected static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Opens a workbench tile the way a signed-in agent does. */
    protected Activity fromTile(int tile) throws Exception {
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        click(main, tile);
        return follow(nextStarted());
    }

    /** Waits for the row of the list that shows this text; null when none comes. */
    protected View row(ViewGroup list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000);
        return found[0];
    }

    /** Lays a view out on a phone-sized screen, so that a list makes its rows. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A stored login, as after signing in with this role. */
    protected void signedIn(String appType) {
        User user = new User();
        user.setAppType(appType);
        user.setLoginType("1");
        user.setAccount("agent001");
        user.setPassword("Abc@12345");
        user.setToken("standin-token-0001");
        user.setIsForget("0");
        user.setIsAgree("Y");
        ObjectUtils.saveObject(user);
    }

    /** The texts shown in a view tree, depth first. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

/*
 * Drives Robolectric the way the Android system would for these tests. startServer brings up the
 * local QuizServer, and launch and home open the launcher activity. open, follow, back and unwind
 * keep the opened list as a back stack whose last controller is the top activity. A static RxJava
 * schedule hook counts IO work in ioWork and makes each scheduled action wait on the answers latch
 * first, so settle can poll until the IO threads, OkHttp's dispatcher and the main looper are all
 * quiet, and followBeforeAnswers can hold server replies while a step runs. All state is static
 * and outlives a test, so each test class calls closeAll afterwards.
 */
package com.mb.bestanswer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.network.ApiClient;
import com.mb.bestanswer.network.response.LoginResponse;
import com.mb.bestanswer.utils.SpfUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import quizserver.QuizServer;
import rx.plugins.RxJavaHooks;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;

/**
 * The host's part, as Android plays it, for the start and the tests: the server stand-in on this
 * machine, the launcher activity from the manifest, each activity the app starts, and time for
 * the IO threads and the main looper to run.
 */
public final class AppHost {
    /** The controllers of the activities opened so far, newest last. */
    public static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Work handed to RxJava's IO threads and not yet done: a server call starts there late on a cold JVM. */
    private static final AtomicInteger ioWork = new AtomicInteger();

    /** Server calls wait for it on the IO threads while a step is taken before they answer. */
    private static volatile CountDownLatch answers = new CountDownLatch(0);

    static {
        // Every action RxJava schedules is wrapped, and the count rises when it is scheduled
        // rather than when it runs, so settle also sees work that a cold thread pool has not
        // started yet.
        RxJavaHooks.setOnScheduleAction(action -> {
            ioWork.incrementAndGet();
            return () -> {
                try {
                    // The latch is read when the action runs: at its default count of zero it
                    // passes at once, and during followBeforeAnswers it blocks until the step is
                    // done.
                    answers.await();
                    action.call();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                } finally {
                    // Decrementing in finally keeps the count balanced even when the action
                    // throws; otherwise settle would see busy work for all of its thousand rounds.
                    ioWork.decrementAndGet();
                }
            };
        });
    }

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the server stand-in once and points the app's address setting at it; plays the
     * device's media decoder, for which every sound the app plays lasts a second but the looping
     * background music an hour (Robolectric's player doubles a looping sound's events each loop).
     */
    public static void startServer() {
        // The music source is built with the same resource URI form as R.raw.bgm, so that equals
        // matches it in the provider below.
        DataSource music = DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.bgm);
        // Durations are in milliseconds, 3600000 for the music and 1000 for any other source, and
        // the second argument gives no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(music) ? 3600000 : 1000, 0));
        try {
            QuizServer.start();
        } catch (Exception e) {
            // A start failure becomes unchecked, so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the manifest's MAIN/LAUNCHER activity as the launcher does. */
    public static Activity launch() {
        startServer();
        // Closing first leaves the launcher as the only activity in the stack, as after a cold
        // start.
        closeAll();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(intent);
    }

    /**
     * Launches the launcher activity, agrees to the privacy dialog once as a first-time user, and
     * lets time run until the home screen shows.
     */
    public static MainActivity home() {
        launch();
        // When the preference flag is already set, no privacy dialog is expected and no click is
        // made.
        if (!SpfUtils.getBoolean("Splash")) {
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        }
        // Four seconds of looper time, taken by pass in half-second slices, let the splash timers
        // fire and their server calls answer before the started activities are followed.
        pass(Duration.ofSeconds(4));
        // The cast fails if the last activity followAll opened is not MainActivity.
        return (MainActivity) followAll();
    }

    /**
     * Opens the activity an intent names on top of the current one, as the system does: the one
     * below pauses, the new one is created and resumed, then the one below stops (or goes, if it
     * finished); an activity that finished at once goes again and uncovers the one below.
     */
    public static Activity open(Intent intent) {
        start(intent);
        settle();
        unwind();
        return current();
    }

    private static Activity start(Intent intent) {
        try {
            // The component must name a class on the test classpath; an intent without a component
            // throws NullPointerException here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = opened.isEmpty() ? null : opened.get(opened.size() - 1);
            if (below != null) {
                below.pause();
            }
            // setup runs create, start, post-create, resume and visible on the new activity.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            if (below != null) {
                // The lower activity stops only after the new one is resumed, which is the
                // system's order. If it had called finish, it is then destroyed and dropped from
                // the stack.
                below.stop();
                if (below.get().isFinishing()) {
                    below.destroy();
                    opened.remove(below);
                }
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top. */
    public static Activity current() {
        // Returns null when nothing is open.
        return opened.isEmpty() ? null : opened.get(opened.size() - 1).get();
    }

    /** Presses Back on the activity on top, then lets the system uncover the one below. */
    public static Activity back() {
        // Throws NullPointerException when nothing is open.
        current().onBackPressed();
        unwind();
        return current();
    }

    /**
     * Destroys the finished activities on top, as the system does, and resumes the one they
     * uncover. Only the top activity is resumed; those below it are stopped.
     */
    public static void unwind() {
        // Only the first finished activity removed was resumed, so only it is paused and stopped;
        // the ones under it were already stopped and are just destroyed. For example, with stack
        // A, B, C where B and C are finishing, C is paused, stopped and destroyed, B is destroyed,
        // and A is restarted and resumed.
        boolean uncovered = false;
        while (!opened.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> top = opened.remove(opened.size() - 1);
            if (uncovered) {
                top.destroy();
            } else {
                top.pause().stop().destroy();
            }
            uncovered = true;
        }
        if (uncovered && !opened.isEmpty()) {
            // restart runs onRestart and onStart, so the uncovered activity goes from stopped to
            // started to resumed; settle then lets any reload it starts answer.
            opened.get(opened.size() - 1).restart().resume();
            settle();
        }
    }

    /**
     * Destroys every activity opened so far, newest first, as the system does when the task
     * goes: their bus registrations and timers end with them.
     */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            // Only the top activity is resumed, so only it needs pausing and stopping before
            // destroy; the others were stopped when they were covered.
            if (i == opened.size() - 1) {
                controller.pause().stop();
            }
            controller.destroy();
        }
        opened.clear();
    }

    /** Opens the activity the app started last, or returns null when it started none. */
    public static Activity follow() {
        settle();
        // getNextStartedActivity takes one intent off the application's queue, so each started
        // activity is followed once.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** The class of the activity the app started last, which stays unopened, or null when it started none. */
    public static Class<?> started() {
        settle();
        // Consumes the intent just as follow does, but only names the activity and never builds
        // it, so a click's target can be checked while the current screen stays on top.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        try {
            return intent == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity the app started last and takes a step on it before its server calls answer; then lets them answer. */
    public static Activity followBeforeAnswers(Consumer<Activity> step) {
        settle();
        // A fresh latch with a count of one makes every server call scheduled from now on wait,
        // including calls the new activity starts during setup inside start.
        answers = new CountDownLatch(1);
        try {
            // start is used rather than open, so the step sees the activity straight after setup,
            // before settle lets its calls answer.
            step.accept(start(shadowOf(app()).getNextStartedActivity()));
        } finally {
            // Counting down in finally releases the IO threads even when the step throws;
            // otherwise they would stay blocked on the latch.
            answers.countDown();
        }
        settle();
        unwind();
        return current();
    }

    /** Opens every activity the app has started, in order, and returns the last one. */
    public static Activity followAll() {
        Activity last = null;
        for (Activity next = follow(); next != null; next = follow()) {
            last = next;
        }
        return last;
    }

    /** Lets the server calls in flight finish and the main looper run what they post. */
    public static void settle() {
        // The Retrofit call factory is cast to OkHttpClient so that its dispatcher's running-call
        // count can be read; the cast fails if ApiClient builds Retrofit with another factory.
        OkHttpClient client = (OkHttpClient) ApiClient.SingletonHolder.instance.retrofit.callFactory();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The work counts as settled after five polls in a row, about 50 ms of real time, with no
        // IO work, no running OkHttp call and nothing due on the looper; any busy poll resets the
        // count. The cap of 1000 rounds, roughly ten seconds, stops a call that never ends from
        // hanging the test, and settle then returns without failing.
        for (int quiet = 0, round = 0; quiet < 5 && round < 1000; round++) {
            main.idle();
            boolean busy = ioWork.get() > 0 || client.dispatcher().runningCallsCount() > 0 || !main.isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits a while in real time for work on other threads (images), running what it posts. */
    public static void waitReal(Duration time) {
        // Each settle takes at least about 50 ms of real time, and the looper clock is not moved.
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            settle();
        }
    }

    /** Lets the given time pass on the main looper's clock, settling the calls it starts. */
    public static void pass(Duration time) {
        // Time moves in slices of at most 500 ms with a settle after each, so a timer that fires
        // partway through gets its server reply before the next slice. For example, 1200 ms runs
        // as 500, 500 and 200.
        for (long ms = 0; ms < time.toMillis(); ms += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(500, time.toMillis() - ms)));
            settle();
        }
    }

    /** Logs a phone user in with the code the server sent, storing what LoginPhoneActivity stores. */
    public static LoginResponse login(String phone) {
        startServer();
        // A one-element array lets the anonymous callback store the result, because a captured
        // local must be effectively final.
        final LoginResponse[] login = new LoginResponse[1];
        RequestHelper.sendSmsCode(phone, new Answer<>());
        // The server's code is looked up only after the send has settled.
        settle();
        RequestHelper.phoneLogin(phone, QuizServer.smsCode(phone), new Answer<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data, String msg) {
                login[0] = data;
            }
        });
        settle();
        // If the login failed, login[0] is still null and this line throws NullPointerException,
        // which fails the caller at once.
        SpfUtils.putString("Token", login[0].getToken());
        SpfUtils.putString("USER_ID", String.valueOf(login[0].getUserInfo().getId()));
        return login[0];
    }

    /** The texts shown below a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so a GONE or INVISIBLE parent adds
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so list indexes count only texts that are actually shown, and a
        // parent's own text comes before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A callback that ignores the answer, for calls made only for their effect on the server. */
    public static class Answer<T> implements ResponseCallback<T> {
        @Override
        public void onSuccess(T data, String msg) {
        }

        @Override
        public void onFailure(T data, String msg, int code) {
        }
    }

    /** Installs WeChat on the device, where the app looks for it (ToolUtils.isWeChatInstalled). */
    public static void installWeChat() {
        // Only a PackageInfo carrying the package name is registered; no application or activity
        // is added.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }
}

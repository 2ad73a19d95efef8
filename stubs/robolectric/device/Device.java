/*
 * Stand-in for the phone: it runs the app's screens under Robolectric the way a device would.
 * Robolectric only records the activities a screen starts; this class launches them, keeps the
 * back stack (finished screens go away, results go back to the screen that asked), runs the
 * services the app starts, waits until the app's requests on RxJava's threads and the main
 * looper are done, and reads the screen: the visible texts, toasts, dialogs and popups. Used by
 * the start command and by the tests.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;

public class Device {
    private static final AtomicInteger running = new AtomicInteger();
    private static final Map<Object, Long> scheduled = new ConcurrentHashMap<>();
    private static Device launched;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toastsSeen;
    private final List<String> outside = new ArrayList<>();
    private Intent asked;
    private Activity asker;
    private final Map<View, Long> tappedAt = new WeakHashMap<>();
    private final List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();

    static {
        // Counts the work running on RxJava's threads (the app's requests) so settle() can wait for it,
        // from the moment it is scheduled: on a busy machine a thread may take it up only later.
        RxJavaHooks.setOnScheduleAction(action -> {
            Object key = new Object();
            scheduled.put(key, System.currentTimeMillis());
            return () -> {
                running.incrementAndGet();
                scheduled.remove(key);
                try {
                    action.call();
                } finally {
                    running.decrementAndGet();
                }
            };
        });
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the manifest's launcher, as tapping the app's icon does; the screens of the last launch close first. */
    public static Device launch() {
        if (launched != null) {
            launched.close();
        }
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        launched = new Device();
        return launched.start(intent);
    }

    private void close() {
        if (!stack.isEmpty()) {
            pop().pause().stop().destroy();
        }
        while (!stack.isEmpty()) {
            pop().destroy();
        }
    }

    public Device start(Intent intent) {
        push(intent, -1);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> cls) {
        Activity activity = current();
        if (!cls.isInstance(activity)) {
            throw new AssertionError("the screen is " + name(activity) + ", not " + cls.getSimpleName() + "\n" + screen());
        }
        return (T) activity;
    }

    /** Addresses the app handed to another app (a browser, a camera): they are not opened here. */
    public List<String> outside() {
        return outside;
    }

    private void push(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app().getPackageManager());
        }
        if (component == null || !component.getPackageName().equals(app().getPackageName())) {
            outside.add(intent.getAction() + " " + intent.getDataString());
            if (requestCode >= 0) {
                asked = intent;
                asker = current();
            }
            return;
        }
        Class<? extends Activity> cls;
        int launchMode;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            launchMode = app().getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        boolean reuse = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = stack.size() - 1; reuse && i >= 0; i--) {
            if (stack.get(i).get().getClass() == cls) {
                if (i == stack.size() - 1) {
                    stack.get(i).pause().newIntent(intent).resume();
                    return;
                }
                while (stack.size() > i + 1) {
                    pop().pause().stop().destroy();
                }
                stack.get(i).newIntent(intent);
                stack.get(i).restart().resume();
                return;
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.add(requestCode);
    }

    private ActivityController<? extends Activity> pop() {
        requestCodes.remove(requestCodes.size() - 1);
        return stack.remove(stack.size() - 1);
    }

    /** Runs the main looper and waits for the app's background work until both are quiet. */
    public Device settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            boolean changed = follow();
            for (View root : roots()) {
                changed |= scroll(root);
            }
            if (!busy() && !changed && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            sleep(20);
        }
        return this;
    }

    /** True while the app's background work runs, or was scheduled under two seconds ago and waits for a thread. */
    private static boolean busy() {
        long now = System.currentTimeMillis();
        // What waits longer was cancelled or delayed: it is not waited for.
        scheduled.values().removeIf(at -> now - at > 2000);
        return running.get() > 0 || !scheduled.isEmpty();
    }

    /** Opens what the top screen started and drops what finished; true when the stack changed. */
    private boolean follow() {
        boolean changed = false;
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).destroy();
                requestCodes.remove(i);
                changed = true;
            }
        }
        Activity top = current();
        if (top != null && top.isFinishing()) {
            // A phone destroys a finished screen some time later: its last requests go out first.
            for (int i = 0; i < 200 && (i < 3 || busy()); i++) {
                sleep(10);
            }
            ShadowActivity finished = shadowOf(top);
            int requestCode = requestCodes.get(requestCodes.size() - 1);
            pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                if (requestCode >= 0) {
                    shadowOf(current()).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                stack.get(stack.size() - 1).restart().resume();
            }
            return true;
        }
        // Robolectric lists each start twice, with and without its request code: both are taken.
        ShadowActivity.IntentForResult forResult = ReflectionHelpers.callInstanceMethod(
                Shadow.extract(ShadowInstrumentation.getInstrumentation()), "getNextStartedActivityForResult");
        Intent started = shadowOf(app()).getNextStartedActivity();
        if (forResult != null) {
            push(forResult.intent, forResult.requestCode);
            changed = true;
        } else if (started != null) {
            push(started, -1);
            changed = true;
        }
        // A service the app starts runs at once and is listed as running, as the system does.
        Intent service = shadowOf(app()).getNextStartedService();
        if (service != null) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = service.getComponent();
            services.add(info);
            shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
            try {
                Robolectric.buildService(Class.forName(info.service.getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            changed = true;
        }
        return changed;
    }

    /** Runs what a drawn frame runs of a scroll under way; true when something moved. */
    private static boolean scroll(View view) {
        int x = view.getScrollX();
        int y = view.getScrollY();
        view.computeScroll();
        boolean moved = x != view.getScrollX() || y != view.getScrollY();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                moved |= scroll(group.getChildAt(i));
            }
        }
        return moved;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The roots of what is shown, the top-most first: a popup, a dialog, then the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && ofCurrent(popup.getContentView().getContext())) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && ofCurrent(dialog.getContext())) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** A popup or dialog shows over its own screen only. */
    private boolean ofCurrent(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == current();
    }

    /** Finds a shown view by its id name, or else by its text (the whole text first, then a part). */
    public View find(String idOrText) {
        int id = app().getResources().getIdentifier(idOrText, "id", app().getPackageName());
        for (View root : roots()) {
            View view = id == 0 ? null : byId(root, id);
            if (view != null && seen(view)) {
                return view;
            }
            // Below the fold of a scrolling view: scrolled to first, as a person would.
            if (view != null && view.requestRectangleOnScreen(
                    new Rect(0, 0, view.getWidth(), view.getHeight()), true) && seen(view)) {
                return view;
            }
        }
        for (boolean whole : new boolean[]{true, false}) {
            for (View root : roots()) {
                View view = byText(root, idOrText, whole);
                if (view != null) {
                    return view;
                }
            }
        }
        throw new AssertionError("no view '" + idOrText + "' on " + screen());
    }

    /** The first view with the id that is not hidden (another tab's view of the same id may be). */
    private static View byId(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byId(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View byText(View view, String text, boolean whole) {
        if (!seen(view)) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString().trim();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps a view: the view itself, or the nearest one around it that takes taps or is a list row;
     * where none does, a finger on the view's place, so whatever lies under it gets the tap.
     */
    public Device tap(String idOrText) {
        View found = find(idOrText);
        View view = found;
        while (view != null) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            Object listeners = ReflectionHelpers.getField(view, "mListenerInfo");
            if (listeners != null && ReflectionHelpers.getField(listeners, "mOnTouchListener") != null) {
                touch(view, 0, 0);
                return settle();
            }
            if (view.isClickable()) {
                // A person does not tap one view twice within 600 ms (the app drops such a tap).
                if (tappedAt.containsKey(view)) {
                    sleep(Math.max(0, tappedAt.get(view) + 600 - System.currentTimeMillis()));
                }
                tappedAt.put(view, System.currentTimeMillis());
                if (view.isEnabled()) {
                    view.performClick();
                }
                return settle();
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (touch(found, 0, 0)) {
            return settle();
        }
        throw new AssertionError("nothing takes a tap at '" + idOrText + "'");
    }

    public Device longTap(String idOrText) {
        for (View view = find(idOrText); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                ReflectionHelpers.callInstanceMethod(AdapterView.class, list, "performLongPress",
                        ReflectionHelpers.ClassParameter.from(View.class, view),
                        ReflectionHelpers.ClassParameter.from(int.class, position),
                        ReflectionHelpers.ClassParameter.from(long.class, list.getItemIdAtPosition(position)));
                return settle();
            }
            if (view.isLongClickable()) {
                view.performLongClick();
                return settle();
            }
        }
        throw new AssertionError("nothing takes a long tap at '" + idOrText + "'");
    }

    /** A finger drawn over the screen (or over a view) in a direction: up, down, left or right. */
    public Device swipe(String direction, String idOrText) {
        View view = idOrText == null ? current().getWindow().getDecorView() : find(idOrText);
        int dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        int dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        touch(view, dx * view.getWidth() * 3 / 5, dy * Math.min(view.getHeight(), 900) * 3 / 5);
        return settle();
    }

    /** A finger put down on the middle of the view, moved by (dx, dy) in steps and lifted; whether a view took it. */
    private boolean touch(View view, int dx, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f - dx / 2f;
        float y = at[1] + view.getHeight() / 2f - dy / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        boolean taken = root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10 && (dx != 0 || dy != 0); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * step / 10f, y + dy * step / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return taken;
    }

    /** Another app's answer (a camera's picture, an album's choice) to what the screen last asked of one. */
    public Intent asked() {
        return asked;
    }

    public Device answer(Intent data) {
        shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, data);
        asked = null;
        return settle();
    }

    public Device type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new AssertionError(id + " is no text field");
        }
        ((EditText) view).setText(text);
        return settle();
    }

    public Device back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    public Device screenshot(String file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** The toasts shown since the last call. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        List<Toast> shown = shadowOf(app()).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            String text = ReflectionHelpers.getField(shadowOf(shown.get(i)), "text");
            if (text == null && shown.get(i).getView() != null) {
                StringBuilder out = new StringBuilder();
                texts(shown.get(i).getView(), out);
                text = out.toString().trim();
            }
            texts.add(text);
        }
        toastsSeen = shown.size();
        return texts;
    }

    /** The screen's name and every shown text, the popup's and dialog's first. */
    public String screen() {
        StringBuilder out = new StringBuilder("[" + name(current()) + "]");
        for (View root : roots()) {
            texts(root, out);
        }
        return out.toString();
    }

    private static String name(Activity activity) {
        return activity == null ? "no screen" : activity.getClass().getSimpleName();
    }

    /** Shown and on the screen: not hidden, not scrolled off, more than a sliver of a pixel. */
    private static boolean seen(View view) {
        Rect visible = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(visible) && visible.height() > 1 && visible.width() > 1;
    }

    private static void texts(View view, StringBuilder out) {
        if (!seen(view)) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.append("\n  ").append(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}

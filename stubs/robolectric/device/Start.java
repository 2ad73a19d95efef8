/*
 * The start command's device part: starts the server replacement on a free local port, points the
 * app at it, opens the manifest's launcher under Robolectric (the app's host here) and plays the
 * user's steps, one a line, from a file or standard input, printing the screen after each:
 *   tap ID_OR_TEXT | longtap ID_OR_TEXT | type ID TEXT | swipe up|down|left|right [ID_OR_TEXT] | back
 *   | wait | shot FILE.png | pick FILE (a camera's or album's answer) | push JSON (a JPush reminder)
 *   | fail PATH (the server's next answer to that call is a broken connection)
 */
package device;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import cn.jpush.android.api.JPushInterface;
import server.CampusServer;

public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("device.steps", args.length > 0 ? args[0] : "-");
        org.junit.runner.Result result = JUnitCore.runClasses(Play.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Play {
        /** Started in the sandbox, so that the steps reach the same server object (fail). */
        private static CampusServer server;

        @BeforeClass
        public static void startServer() throws IOException {
            server = CampusServer.start(0);
            System.setProperty("campus.server", server.url());
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Test
        public void play() throws Exception {
            String steps = System.getProperty("device.steps");
            BufferedReader in = new BufferedReader(steps.equals("-")
                    ? new InputStreamReader(System.in, "UTF-8") : new FileReader(steps));
            Device device = Device.launch();
            show(device, "start");
            for (String line; (line = in.readLine()) != null; ) {
                String[] step = line.trim().split("\\s+", 3);
                try {
                    switch (step[0]) {
                        case "tap":
                            device.tap(line.trim().substring(4).trim());
                            break;
                        case "type":
                            device.type(step[1], step.length > 2 ? step[2] : "");
                            break;
                        case "longtap":
                            device.longTap(line.trim().substring(8).trim());
                            break;
                        case "swipe":
                            device.swipe(step[1], step.length > 2 ? step[2] : null);
                            break;
                        case "pick":
                            Intent answer = new Intent();
                            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(device.asked().getAction())) {
                                answer.putExtra("data", BitmapFactory.decodeFile(step[1]));
                            } else {
                                answer.setData(Uri.fromFile(new File(step[1])));
                            }
                            device.answer(answer);
                            break;
                        case "push":
                            Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
                            push.putExtra(JPushInterface.EXTRA_EXTRA, line.trim().substring(4).trim());
                            Device.app().sendBroadcast(push);
                            device.settle();
                            break;
                        case "fail":
                            server.failNext(step[1]);
                            break;
                        case "back":
                            device.back();
                            break;
                        case "wait":
                            device.settle();
                            break;
                        case "shot":
                            device.screenshot(step[1]);
                            break;
                        default:
                            continue;
                    }
                } catch (AssertionError e) {
                    System.out.println("! " + e.getMessage().split("\n")[0]);
                }
                show(device, line.trim());
            }
        }

        private static void show(Device device, String step) {
            System.out.println("> " + step);
            for (String toast : device.toasts()) {
                System.out.println("  [toast] " + toast);
            }
            for (String address : device.outside()) {
                System.out.println("  [handed to another app] " + address);
            }
            device.outside().clear();
            System.out.println(device.screen());
        }
    }
}

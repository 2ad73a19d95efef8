/*
 * The start command's device part: starts the server replacement on a free local port, points the
 * app at it, opens the manifest's launcher under Robolectric (the app's host here) and plays the
 * user's steps, one a line, from a file or standard input, printing the screen after each:
 *   tap ID_OR_TEXT | type ID TEXT | back | wait | shot FILE.png
 */
package device;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import server.CampusServer;

public class Start {
    public static void main(String[] args) throws Exception {
        CampusServer server = CampusServer.start(0);
        System.setProperty("campus.server", server.url());
        System.setProperty("device.steps", args.length > 0 ? args[0] : "-");
        org.junit.runner.Result result = JUnitCore.runClasses(Play.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Play {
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

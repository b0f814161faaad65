/*
 * Manages a python3 stub process for tests and offers a wait that idles the looper. start probes
 * the port, launches the script only if nothing listens, registers a shutdown hook that destroys
 * it, and polls until the port accepts connections. await idles the main looper and polls a
 * condition.
 */
package cn.callerio.news;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Starts a stand-in server of stubs/ (a Python script) once per test JVM on its port, unless
 * something already answers there, and stops it when the JVM exits; and waits for its answers.
 */
public final class StubServer {

    private StubServer() {
    }

    /**
     * Returns once the server answers; fails after ten seconds. Its output goes to the file that
     * the system property logProperty names, if set.
     */
    public static synchronized void start(String script, int port, String logProperty) {
        if (answers(port)) {
            return;
        }
        try {
            ProcessBuilder builder = new ProcessBuilder("python3", script, String.valueOf(port))
                    .redirectErrorStream(true);
            String log = System.getProperty(logProperty);
            builder.redirectOutput(log != null ? ProcessBuilder.Redirect.appendTo(new File(log))
                    : ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            // Stopped, and its port free, before the next test JVM starts.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                process.destroy();
                try {
                    process.waitFor();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }));
            // Up to 100 probes 100 ms apart, about ten seconds; if the process exits early, the
            // loop stops and the exception below is thrown.
            for (int i = 0; i < 100 && process.isAlive(); i++) {
                if (answers(port)) {
                    return;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Could not start " + script, e);
        }
        throw new IllegalStateException(script + " does not answer on port " + port);
    }

    /**
     * Runs the main looper, where network callbacks arrive, until condition holds; fails after
     * five seconds.
     */
    public static void await(BooleanSupplier condition) {
        // 100 rounds with a 50 ms sleep make the five seconds; the looper is idled before each
        // check so that callbacks posted since the last round run first.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("Condition not met within 5 s");
    }

    /**
     * A refused connect, or one that times out after 200 ms, counts as not answering; any listener
     * on the port counts as answering.
     */
    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

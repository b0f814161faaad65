package cn.callerio.news.network;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Starts the stand-in of the news app's backend (stubs/news-server/server.py) once per test JVM on
 * the port URLConfig points at, unless something already answers there, and stops it when the JVM
 * exits.
 */
public final class NewsServer {

    private NewsServer() {
    }

    /** Returns once the server answers; fails after ten seconds. */
    public static synchronized void start() {
        int port = java.net.URI.create(URLConfig.SERVER_URL).getPort();
        if (answers(port)) {
            return;
        }
        try {
            ProcessBuilder builder = new ProcessBuilder("python3", "stubs/news-server/server.py", String.valueOf(port))
                    .redirectErrorStream(true);
            String log = System.getProperty("news.server.log");
            builder.redirectOutput(log != null ? ProcessBuilder.Redirect.appendTo(new File(log))
                    : ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 100 && process.isAlive(); i++) {
                if (answers(port)) {
                    return;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Could not start stubs/news-server/server.py", e);
        }
        throw new IllegalStateException("stubs/news-server/server.py does not answer on port " + port);
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

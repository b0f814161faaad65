package cn.callerio.news.network;

import cn.callerio.news.StubServer;

/**
 * Starts the stand-in of the news app's backend (stubs/news-server/server.py) on the port
 * URLConfig points at.
 */
public final class NewsServer {

    private NewsServer() {
    }

    public static void start() {
        StubServer.start("stubs/news-server/server.py", java.net.URI.create(URLConfig.SERVER_URL).getPort(),
                "news.server.log");
    }
}

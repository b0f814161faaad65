package cn.callerio.news.network;

import cn.callerio.news.StubServer;

/**
 * Starts the stand-in of the news app's backend (stubs/news-server/server.py) on the port
 * URLConfig points at, and points the hot lists' server (news.hot.url) at it too.
 */
public final class NewsServer {

    private NewsServer() {
    }

    public static void start() {
        StubServer.start("stubs/news-server/server.py", java.net.URI.create(URLConfig.SERVER_URL).getPort(),
                "news.server.log");
        // A value set from outside wins, so the hot lists can be pointed at another server.
        if (System.getProperty("news.hot.url") == null) {
            System.setProperty("news.hot.url", URLConfig.SERVER_URL + "/");
        }
    }
}

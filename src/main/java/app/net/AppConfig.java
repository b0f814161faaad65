/*
 * Static, process-wide settings that HttpUtil reads on every request: the server base and four
 * identity values, which stay null until registration sets them and are left out of requests while
 * null.
 */
package app.net;

/**
 * Server address and the identity the SDK sends with every request. The identity fields are set
 * by TaskOfNews.RegisterApp.
 */
public class AppConfig {

    /**
     * Relative API paths such as "api/web/third-app/..." are resolved against this address, so it
     * ends with "/". Set with -Dcalsalio.baseUrl=http://host:port/ (read once, when the class loads).
     */
    public static String baseUrl = System.getProperty("calsalio.baseUrl", "https://api.example/");

    public static String appId;
    public static String appSecret;
    public static String userIdentity;
    public static String uuid;
}

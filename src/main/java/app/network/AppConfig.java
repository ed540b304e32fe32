package app.network;

public class AppConfig {

    /**
     * Each array holds one entry. final fixes the array reference, not its elements.
     */
    public static final String[] BASE_URLS = { //端地址
            server("http://app.reading-app.example/rest/"),
    };
    public static final String[] SIGN_KEYS = { //key
            "YOUR_SIGN_KEY"
    };

    /**
     * The one setting for the server: the system property app.server (e.g.
     * http://127.0.0.1:8080) takes the place of the scheme, host and port of a server URL, and
     * the path stays. Unset, the URL is returned as it is.
     */
    public static String server(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }
}

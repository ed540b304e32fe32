package app.network;

public class AppConfig {

    /**
     * Each array holds one entry. final fixes the array reference, not its elements.
     */
    public static final String[] BASE_URLS = { //端地址
            "http://app.reading-app.example/rest/",
    };
    public static final String[] SIGN_KEYS = { //key
            "YOUR_SIGN_KEY"
    };
}

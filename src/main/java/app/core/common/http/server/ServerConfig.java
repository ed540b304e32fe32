/*
 * Gives EasyHttp its host by reading the first base URL of AppConfig on every getHost call.
 */
package app.core.common.http.server;

import com.hjq.http.config.IRequestServer;

import app.network.AppConfig;

/**
 * The update server that MainActivity gives EasyHttp: the first of AppConfig.BASE_URLS (the URL
 * MainActivity.getChannel and ActivityNameProvider report as the host), which the app.server
 * setting points elsewhere.
 */
public class ServerConfig implements IRequestServer {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ServerConfig SERVER = new ServerConfig();

    @Override
    public String getHost() {
        return AppConfig.BASE_URLS[0];
    }
}

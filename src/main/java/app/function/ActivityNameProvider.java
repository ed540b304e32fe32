package app.function;

import com.torletia.parent.ui.activity.MainActivity;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

/**
 * Stateless singleton. getHost() reports the channel from MainActivity, while getPath() and
 * getBodyType() keep IRequestServer's defaults.
 */
public final class ActivityNameProvider
        implements IRequestServer{

    public static final ActivityNameProvider instance = new ActivityNameProvider();

    @Override
    public String getPath() {
        return IRequestServer.super.getPath();
    }

    @Override
    public final String getHost() {
        return MainActivity.getChannel();
    }

    @Override
    public BodyType getBodyType() {
        return IRequestServer.super.getBodyType();
    }
}

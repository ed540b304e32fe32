package app.function;

import com.torletia.parent.ui.activity.MainActivity;

import e.i.b.h.h_2;
import e.i.b.h.i_2;
import e.i.b.k.a_2;

/**
 * Stateless singleton. b() reports the channel from MainActivity, while a() and c() delegate to
 * h_2 with this instance.
 */
public final class ActivityNameProvider
        implements i_2{

    public static final ActivityNameProvider instance = new ActivityNameProvider();

    @Override
    public String a() {
        return h_2.a(this);
    }

    @Override
    public final String b() {
        return MainActivity.getChannel();
    }

    @Override
    public a_2 c() {
        return h_2.b(this);
    }
}

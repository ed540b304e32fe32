package e.p.c.m.image;

import android.widget.ImageView;

import com.torletia.parent.R;

import app.core.util.image.ImageTransform;
import e.c.a.b_2;

public class ImageLoader {
    public static void loadImage(ImageView view, String url, int erroImage){
        b_2.u(view.getContext())
                .u(url)
                .i()
                .V(erroImage)
                .h(R.drawable.icon_default)
                .e(e.c.a.o.o.j_2.a)
                .v0(view);
    }

    public static void loadImageWithTransform(ImageView view, String url, int erroImage){
        b_2.u(view.getContext())
                .u(url)
                .V(erroImage)
                .h(R.drawable.icon_default)
                .f0(new ImageTransform())
                .v0(view);
    }

}

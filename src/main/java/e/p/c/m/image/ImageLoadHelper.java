package e.p.c.m.image;

/**
 * The same image loading as ImageLoader under the name some adapters import.
 */
public class ImageLoadHelper extends ImageLoader {
}

package app.common.photo;

/**
 * MineFragment keeps a field of this type but calls nothing on it, so the type has no members.
 */
public class PhotoSelectUtils {
}

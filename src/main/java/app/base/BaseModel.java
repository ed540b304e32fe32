package app.base;

/**
 * Marker for the models (the request side) that a presenter works with.
 */
public interface BaseModel {
}

package model;

/**
 * Why the server refused a request: INVALID_CAR_MODEL when the vehicle's model is not one it knows.
 */
public enum RequestError {
    INVALID_CAR_MODEL
}

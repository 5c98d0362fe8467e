// Stand-in for in-app messaging's dismiss kinds (the one its callers name).
package inappmodel;

public enum DismissType {
    AUTO,
}

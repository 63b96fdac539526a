/*
 * Two content kinds; the constructor does not store the string id it receives.
 */
package app.model.enums;

public enum ContentType {
    // Content types
    Question("question"),
    Text("text");

    ContentType(String id) {}
}

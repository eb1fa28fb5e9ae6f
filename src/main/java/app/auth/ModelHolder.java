/*
 * Holds one EventInfo in a public mutable field, with no other logic.
 */
package app.auth;

import app.model.EventInfo;

public class ModelHolder {

    public EventInfo data;

    public ModelHolder(EventInfo data) {
        this.data = data;
    }
}

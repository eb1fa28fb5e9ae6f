package app.auth;

import model.Model;

public class ModelHolder {

    public Model data;

    public ModelHolder(Model data) {
        this.data = data;
    }
}

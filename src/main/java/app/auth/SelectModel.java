/*
 * Holds the card record given to its constructor in a public field.
 */
package app.auth;

public class SelectModel {

    public app.model.CardInfo card;
    public SelectModel(
            app.model.CardInfo it1,
            ui.dialog.AppDialog it2) {
        this.card = it1;
    }
}

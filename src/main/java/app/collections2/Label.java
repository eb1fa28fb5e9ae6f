/*
 * Wraps a text string and prints it inside angle brackets, so "ok" prints as <ok>.
 */
package app.collections2;

public class Label {
    public final String text;
    public Label(String text) {
        this.text = text;
    }
    @Override
    public String toString() {
        return "<" + text + ">";
    }
}

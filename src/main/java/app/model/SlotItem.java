/*
 * One hour slot of a booking day: hour ("8".."18"), status (1 free, 3 taken, 4 past) and price.
 */
package app.model;

public class SlotItem {
    public String hour;
    public int status;
    public String price;
}

/*
 * One hour slot of a booking day: hour ("8".."18"), status (1 free, 3 taken, 4 past); the row shows the hour.
 */
package app.model;

public class SlotItem {
    public String hour;
    public int status;
}

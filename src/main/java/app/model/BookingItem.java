/*
 * One row of the second list of the booking-confirm page, read with Gson from the reply's data:
 * a branch, by its name and address.
 */
package app.model;

public class BookingItem {
    public String name;
    public String address;
}

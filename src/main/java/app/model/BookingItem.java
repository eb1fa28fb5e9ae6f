/*
 * One row of the second list of the booking-confirm page, read with Gson from the reply's data.
 */
package app.model;

public class BookingItem {
}

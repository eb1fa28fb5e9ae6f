/*
 * The first row of the service check reply: the branch that offers the service, whose id
 * BookingCallback keeps as the booking's branch.
 */
package app.model;

public class ServiceInfo {
    public String id;
}

/*
 * The first row of the service check reply; BookingCallback only needs to know that one came.
 */
package app.model;

public class ServiceInfo {
}

/*
 * What a response mapper hands its observer: connected is false when the HTTP call failed,
 * success is the reply's "success" flag (mappers that see a failure set it to false), message is
 * the server's "data" text on a failure, and empty tells that the reply carried no "data" object.
 */
package app.model;

public class ApiResponse {
    public boolean connected = true;
    public boolean success = true;
    public String message;
    public boolean empty;
}

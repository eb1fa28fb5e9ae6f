/*
 * The user's profile as the login and code-check replies give it in "data", and as the sign-up
 * form fills it in.
 */
package app.model;

public class Profile {
    public String name;
    public String phone;
    public String password;
    public String birthDate;
}

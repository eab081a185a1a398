// Stand-in for the Facebook SDK's LoginClient (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}

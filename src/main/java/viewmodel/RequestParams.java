/*
 * Holds service and config references; the constructor sets only api, so session, api2 and config
 * stay null until assigned.
 */
package viewmodel;

import app.network.ApiService;
import config.AppConfig;

public final class RequestParams {

    public ApiService session;
    public ApiService api2, api;
    public AppConfig config;

    public RequestParams(ApiService apiget) {
        this.api = apiget;
    }
}

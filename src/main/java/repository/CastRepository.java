/*
 * Holds the two things a credits lookup needs, the ApiService and the AppConfig holding the key.
 * It does no work itself, and both are fixed at construction.
 */
package repository;

import app.network.ApiService;
import config.AppConfig;

/**
 * Where a title's credits come from when the settings take casts from the movie database: its api
 * and the settings that hold that database's key.
 */
public final class CastRepository {
    public final ApiService apiService;
    public final AppConfig settingsManager;

    public CastRepository(ApiService apiService, AppConfig settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }
}

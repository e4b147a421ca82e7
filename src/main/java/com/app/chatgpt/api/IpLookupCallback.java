package com.app.chatgpt.api;

import com.app.chatgpt.activity.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the device location from the IP lookup (country, region and city), then lets the
 * splash go on. A failed lookup goes on with nothing stored.
 */
public class IpLookupCallback implements Callback<JsonObject> {
    private final SplashActivity activity;

    public IpLookupCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        // An error status or an empty body stores nothing; the splash still goes on.
        if (response.isSuccessful() && body != null) {
            store(body, "country", "my_country");
            store(body, "regionName", "my_state");
            store(body, "city", "my_city");
        }
        ((v2.SplashAdsListener) AdsManager.adsActivity).proceed();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ((v2.SplashAdsListener) AdsManager.adsActivity).proceed();
    }

    /**
     * A missing or JSON-null field leaves the value stored earlier in place.
     */
    private void store(JsonObject body, String field, String key) {
        JsonElement value = body.get(field);
        if (value != null && !value.isJsonNull()) {
            AdsManager.PrefsHelper.putString(activity, key, value.getAsString());
        }
    }
}

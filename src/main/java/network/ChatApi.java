/*
 * A Retrofit interface. Each call posts one form-encoded request to the relative path "chat" and
 * decodes the reply as a ChatResponse.
 */
package network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The chat API: asks the model one question. */
public interface ChatApi {
    /**
     * All five fields go as strings, so callers format numbers themselves.
     */
    @FormUrlEncoded
    @POST("chat")
    Call<ChatResponse> getans(@Field("message") String message, @Field("randomness") String randomness,
                              @Field("power") String power, @Field("response") String response,
                              @Field("consumption") String tokenConsumption);
}

package x2;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The account API: the token balance of a device. */
public interface ChatApi_account {
    /**
     * The android_id form field names the device whose balance is returned.
     */
    @FormUrlEncoded
    @POST("account")
    Call<AccountResponse> createPost(@Field("android_id") String androidId);
}

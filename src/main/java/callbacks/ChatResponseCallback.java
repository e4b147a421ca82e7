/*
 * Holds the settings a query was sent with and handles the Retrofit result. On a network failure,
 * an unsuccessful reply or an empty body, it hides the progress bar and shows a toast. On success
 * it takes the answer's used tokens off the stored balance, starts the answer screen with the
 * settings, the answer and the question, and finishes the query screen.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.activity.OutPutAcivity;

import network.ChatResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the chat API: lowers the balance by the tokens the answer used and opens the answer
 * screen with the same settings.
 */
public class ChatResponseCallback implements Callback<ChatResponse> {
    public final Input_query activity;
    public final int response;
    public final int randomness;
    public final String power;
    public final String tokenConsumption;

    public ChatResponseCallback(Input_query activity, int response, int randomness, String power, String tokenConsumption) {
        this.activity = activity;
        this.response = response;
        this.randomness = randomness;
        this.power = power;
        this.tokenConsumption = tokenConsumption;
    }

    /** The settings extras that the query and answer screens hand on to each other. */
    public static Intent settingsIntent(Context context, Class<?> screen, int randomness, int response,
                                        String currentPage, String power, String tokenConsumption) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("ic_randomness_", randomness);
        intent.putExtra("ic_response_", response);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("ic_Power_", power);
        intent.putExtra("T_Consumption_", tokenConsumption);
        return intent;
    }

    @Override
    public void onResponse(Call<ChatResponse> call, Response<ChatResponse> reply) {
        // Hidden first so the bar goes away on every outcome, the error return below included.
        activity.progressBar.setVisibility(View.GONE);
        ChatResponse body = reply.body();
        // An HTTP error or empty body leaves the balance unchanged and the query screen open.
        if (!reply.isSuccessful() || body == null) {
            Toast.makeText(activity, "No answer. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // No lower bound is applied here. With 5 tokens left and an answer that used 12, 5 - 12 =
        // -7 is passed to setTokens.
        u2.TokenStore.setTokens(u2.TokenStore.getTokens(activity) - body.getUsedTokens(), activity);
        Intent intent = settingsIntent(activity, OutPutAcivity.class, randomness, response, activity.currentPage,
                power, tokenConsumption);
        intent.putExtra("ic_queey", body.getAnswer());
        intent.putExtra("message", activity.messageInput.getText().toString());
        activity.startActivity(intent);
        // Finishing keeps the query screen off the back stack. Continue on the answer screen
        // starts a fresh one.
        activity.finish();
    }

    @Override
    public void onFailure(Call<ChatResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "No answer. Please check your connection.", Toast.LENGTH_SHORT).show();
    }
}

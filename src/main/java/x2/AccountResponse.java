package x2;

/** Reply of the account API. */
public class AccountResponse {
    /**
     * Filled from the reply's JSON by field name.
     */
    private int totalTokens;

    public int getTotalTokens() {
        return totalTokens;
    }
}

package network;

/** Reply of the chat API: the answer and the tokens it used. */
public class ChatResponse {
    private String answer;
    /**
     * Field names must match the reply's JSON keys for the converter to fill them.
     */
    private int usedTokens;

    public String getAnswer() {
        return answer;
    }

    public int getUsedTokens() {
        return usedTokens;
    }
}

/*
 * Starts a chooser-free ACTION_SEND activity carrying the text as plain text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 把文本以 ACTION_SEND 意图发送出去
 */
public class Sender {

    /**
     * @param context 启动意图的上下文，不一定是Activity
     * @param text 要发送的文本
     */
    public static void send(Context context, String text) {
        // FLAG_ACTIVITY_NEW_TASK is needed because context may be an Application, and starting an
        // activity from a non-Activity context without it throws.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

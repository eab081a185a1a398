// Stand-in for AndroidX's ActivityResultRegistry (an AAR): starts a contract's request from its
// activity and hands the parsed answer to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    private static final int FIRST_CODE = 0x10000;
    private final Activity activity;
    private final Map<Integer, Pending<?>> pending = new HashMap<>();
    private int nextCode = FIRST_CODE;

    private static final class Pending<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Pending(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Answers at once when the contract can, else starts the request. */
    public <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        ActivityResultContract.SynchronousResult<O> now = contract.getSynchronousResult(activity, input);
        if (now != null) {
            // Here the callback runs at once, inside launch. AndroidX's ComponentActivity posts a
            // synchronous result to the main thread, so there it runs after launch returns.
            callback.onActivityResult(now.getValue());
            return;
        }
        // Codes count up one by one from 0x10000 here, while AndroidX draws a random code at or
        // above that value for each registration.
        int code = nextCode++;
        pending.put(code, new Pending<>(contract, callback));
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), code);
        } else {
            activity.startActivityForResult(intent, code);
        }
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Pending<?> waiting = pending.remove(requestCode);
        if (waiting == null) {
            return false;
        }
        waiting.deliver(resultCode, data);
        return true;
    }

    public boolean dispatchPermissions(int requestCode, String[] permissions, int[] grantResults) {
        Pending<?> waiting = pending.get(requestCode);
        if (waiting == null) {
            return false;
        }
        Intent data = new Intent();
        data.putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions);
        data.putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }
}

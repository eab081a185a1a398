// Stand-in for AndroidX's AlertDialog (an AAR; the shrunk build names it g_2): a dialog with a
// title and a list of items, built on the platform's AlertDialog; picking an item tells the
// listener and closes the dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    private ListView listView;

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The list of the dialog's items, if it was built with items. */
    @Override
    public ListView getListView() {
        return listView != null ? listView : super.getListView();
    }

    /** What a Builder collects (the AlertController's parameters). */
    public static final class Params {
        final Context context;
        CharSequence title;
        CharSequence[] items;
        DialogInterface.OnClickListener itemsListener;
        /** Whether the dialog may be cancelled. */
        boolean cancelable = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final Params params;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.params = new Params(context);
            this.themeResId = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            params.title = params.context.getText(titleId);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            params.items = items;
            params.itemsListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.context, themeResId);
            if (params.title != null) {
                dialog.setTitle(params.title);
            }
            if (params.items != null) {
                // Items show in a plain ListView set as the dialog's custom view, with the
                // platform's simple_list_item_1 rows, not in AppCompat's own alert list layout and
                // item style.
                ListView list = new ListView(params.context);
                list.setAdapter(new ArrayAdapter<>(params.context, android.R.layout.simple_list_item_1, params.items));
                list.setOnItemClickListener((AdapterView<?> parent, View row, int which, long id) -> {
                    if (params.itemsListener != null) {
                        params.itemsListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                });
                dialog.listView = list;
                dialog.setView(list);
            }
            dialog.setCancelable(params.cancelable);
            // Setting false also turns off cancelling by an outside touch here; AndroidX turns
            // that on only when cancelable is true and otherwise leaves it as it was.
            dialog.setCanceledOnTouchOutside(params.cancelable);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

// Stand-in for AndroidX's AlertDialog (an AAR; the shrunk build names it g_2): a dialog with a
// title and a list of items, built on the platform's AlertDialog; picking an item tells the
// listener and closes the dialog. The one-letter Builder members are the shrunk names that the
// code uses: a (the collected parameters; a.m is whether the dialog may be cancelled),
// c (setItems), l (setTitle of a string resource), m (show).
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
        public boolean m = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        public final Params a;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.a = new Params(context);
            this.themeResId = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            a.title = a.context.getText(titleId);
            return this;
        }

        public Builder l(int titleId) {
            return setTitle(titleId);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            a.items = items;
            a.itemsListener = listener;
            return this;
        }

        public Builder c(CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(items, listener);
        }

        public Builder setCancelable(boolean cancelable) {
            a.m = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(a.context, themeResId);
            if (a.title != null) {
                dialog.setTitle(a.title);
            }
            if (a.items != null) {
                ListView list = new ListView(a.context);
                list.setAdapter(new ArrayAdapter<>(a.context, android.R.layout.simple_list_item_1, a.items));
                list.setOnItemClickListener((AdapterView<?> parent, View row, int which, long id) -> {
                    if (a.itemsListener != null) {
                        a.itemsListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                });
                dialog.listView = list;
                dialog.setView(list);
            }
            dialog.setCancelable(a.m);
            dialog.setCanceledOnTouchOutside(a.m);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public AlertDialog m() {
            return show();
        }
    }
}

package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import subjects.QueryRelay;

/**
 * A dialog of the download screens: a title, a message or a layout of its own (the "delete with
 * file" box), and its buttons. Each button click goes as an Event, carrying the dialog's tag, to
 * the EventViewModel of the fragment that shows it (or of its activity).
 */
public class AlertDialogHelper extends DialogFragment {

    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED
    }

    /** The same clicks, as the download pages read them. */
    public enum ClickEvent {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED
    }

    /** A click on the dialog tagged dialogTag (tag is the same). */
    public static class Event {
        public final String dialogTag;
        public final String tag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.tag = dialogTag;
            this.type = type;
        }
    }

    /** An Event with its click as a ClickEvent. */
    public static class DialogResult extends Event {
        public final ClickEvent event;

        public DialogResult(String dialogTag, EventType type) {
            super(dialogTag, type);
            this.event = ClickEvent.valueOf(type.name());
        }
    }

    /** Where the dialogs' clicks go. */
    public static class EventViewModel extends ViewModel {
        public final QueryRelay<Event> events = new QueryRelay<>();
    }

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String LAYOUT = "layout";
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";
    private static final String CANCELABLE = "cancelable";

    public static AlertDialogHelper newInstance(String title, String message, int layoutId,
                                                String positiveText, String negativeText, boolean cancelable) {
        AlertDialogHelper dialog = new AlertDialogHelper();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putInt(LAYOUT, layoutId);
        args.putString(POSITIVE, positiveText);
        args.putString(NEGATIVE, negativeText);
        args.putBoolean(CANCELABLE, cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    private EventViewModel viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Fragment parent = getParentFragment();
        ViewModelStoreOwner owner = parent != null ? parent : requireActivity();
        viewModel = new ViewModelProvider(owner).get(EventViewModel.class);
        Bundle args = getArguments();
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        if (args.getString(TITLE) != null) {
            dialog.setTitle(args.getString(TITLE));
        }
        if (args.getString(MESSAGE) != null) {
            dialog.setMessage(args.getString(MESSAGE));
        }
        if (args.getInt(LAYOUT) != 0) {
            View view = LayoutInflater.from(requireActivity()).inflate(args.getInt(LAYOUT), null);
            dialog.setView(view);
        }
        if (args.getString(POSITIVE) != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, args.getString(POSITIVE),
                    (d, which) -> send(EventType.POSITIVE_BUTTON_CLICKED));
        }
        if (args.getString(NEGATIVE) != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, args.getString(NEGATIVE),
                    (d, which) -> send(EventType.NEGATIVE_BUTTON_CLICKED));
        }
        dialog.setCancelable(args.getBoolean(CANCELABLE));
        return dialog;
    }

    private void send(EventType type) {
        viewModel.events.emit(new DialogResult(getTag(), type));
    }
}

package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.StatsBinding;

import kotlin.jvm.functions.Function0;

import app.i18n.I18nProperties;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;


/**
 * Dialog whose title, message and button texts are looked up by key path in an I18nProperties map.
 * It shows itself at the end of show(I18nProperties).
 */
public final class ConfirmExitDialog extends Dialog {
    public static final int STABILITY;
    public Function0<Unit> onConfirm;
    public final Activity activity;
    public final StatsBinding binding;
    public String[] titleKeys;
    public String[] messageKeys;
    public String[] okKeys;
    public String[] cancelKeys;

    static {
        STABILITY = 0;
    }

    public ConfirmExitDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = StatsBinding.inflate(layoutInflater);
        // Title and message paths start empty, so callers set titleKeys and messageKeys before
        // calling show.
        titleKeys = new String[0];
        messageKeys = new String[0];
        okKeys = new String[]{"common", "app", "exit", "ok"};
        cancelKeys = new String[]{"common", "app", "exit", "cancel"};
    }

    /**
     * All four texts are set before show(),
     * so they are in place when the dialog first appears. OK runs onConfirm, or without
     * one finishes the host activity; cancel only closes the dialog.
     */
    public final void show(I18nProperties i18n) {
        StatsBinding binding = this.binding;
        HashMap<String, Object> map = i18n.getProperties();
        binding.ok.setOnClickListener(v -> {
            // The callback is read once, so the null check and the call use the same reference.
            Function0<Unit> confirm = onConfirm;
            if (confirm != null) {
                // On confirm the dialog closes only after the callback returns.
                confirm.invoke();
                dismiss();
            } else {
                // Without a confirm callback the dialog closes its host activity.
                dismiss();
                activity.finish();
            }
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        TextView title = binding.title;
        String[] titleKeys = this.titleKeys;
        // Each lookup gets a copy of the key array, so nothing it does to the array reaches the
        // field.
        title.setText(I18nProperties.Companion.getNonEmptyString(map, Arrays.copyOf(titleKeys, titleKeys.length)));
        TextView message = binding.message;
        String[] messageKeys = this.messageKeys;
        message.setText(I18nProperties.Companion.getNonEmptyString(map, Arrays.copyOf(messageKeys, messageKeys.length)));
        TextView ok = binding.ok;
        String[] okKeys = this.okKeys;
        ok.setText(I18nProperties.Companion.getNonEmptyString(map, Arrays.copyOf(okKeys, okKeys.length)));
        TextView cancel = binding.cancel;
        String[] cancelKeys = this.cancelKeys;
        cancel.setText(I18nProperties.Companion.getNonEmptyString(map, Arrays.copyOf(cancelKeys, cancelKeys.length)));
        show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding was inflated in the constructor, so show can set texts before onCreate
        // attaches this root.
        setContentView(binding.getRoot());
    }
}

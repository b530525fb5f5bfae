/*
 * Feeds a RecyclerView a mixed list of FcmEntity notifications and RecordGuide entries.
 * getItemViewType maps each item's class to the ordinal of a RecordNotification.Type.
 * onCreateViewHolder inflates the matching layout into an FcmViewHolder or a GuideViewHolder, and
 * onBindViewHolder hands the item to that holder's bind. RecordDiffCallback lets ListAdapter work
 * out what changed between submitted lists. Both holders put the adapter's NotificationViewModel
 * on their binding, and the FCM holder also formats a relative age label and installs a click
 * listener built from the adapter and the item.
 */
package app.notification2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FcmAlarmBinding;
import app.databinding.SimpleTextBinding;
import app.i18n.I18nProperties;
import app.record.RecordGuide;
import app.viewmodel.state.ServerClickListener;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.model.local.fcm.FcmEntity;
import com.sysano.dakgg.data.model.local.fcm.RecordNotification;
import com.sysano.dakgg.ui.main.MainViewModel;
import com.sysano.dakgg.ui.notification.NotificationViewModel;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RecordNotificationAdapter extends
        ListAdapter<RecordNotification, RecordNotificationAdapter.RecordViewHolder<? extends RecordNotification>> {

    /**
     * Decides item identity per concrete type; identity is checked before contents are compared.
     */
    public static final class RecordDiffCallback extends DiffUtil.ItemCallback<RecordNotification> {
        @Override
        public final boolean areItemsTheSame(RecordNotification oldItem, RecordNotification newItem) {
            // Two FcmEntity items count as the same item only when title, body, isNew, game,
            // created date and document id all agree. If any one of them differs, for example
            // isNew flipping, DiffUtil treats the pair as a removal plus an insertion rather than
            // an in-place change.
            if (oldItem instanceof FcmEntity && newItem instanceof FcmEntity) {
                FcmEntity oldData = (FcmEntity) oldItem;
                FcmEntity newData = (FcmEntity) newItem;
                if (Intrinsics.areEqual(oldData.getNotification().getTitle(), newData.getNotification().getTitle()) &&
                        Intrinsics.areEqual(oldData.getNotification().getBody(), newData.getNotification().getBody()) &&
                        oldData.isNew() == newData.isNew() &&
                        Intrinsics.areEqual(oldData.getData().getGame(), newData.getData().getGame()) &&
                        Intrinsics.areEqual(oldData.getCreatedDate(), newData.getCreatedDate()) &&
                        Intrinsics.areEqual(oldData.getDocumentId(), newData.getDocumentId())
                ) {
                    return true;
                }
            } else if (oldItem instanceof RecordGuide && newItem instanceof RecordGuide){
                return Intrinsics.areEqual(((RecordGuide) oldItem).guide, ((RecordGuide) newItem).guide);
            }

            // Reached for a mixed pair, an FcmEntity pair that differs in any field, or any other
            // model type.
            return false;
        }

        @Override
        public final boolean areContentsTheSame(RecordNotification oldItem, RecordNotification newItem) {
            // Relies on the model classes' equals, and DiffUtil calls it only for pairs that
            // areItemsTheSame accepted.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * Base holder built on a data-binding root view, and each subclass binds one concrete model
     * type.
     */
    public abstract static class RecordViewHolder<MODEL extends RecordNotification>
            extends RecyclerView.ViewHolder {
        public RecordViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }

        public abstract void bind(MODEL data);
    }

    public final NotificationViewModel viewModel;
    public final MainViewModel mainViewModel;
    /**
     * Installs RecordDiffCallback so that lists passed to ListAdapter are diffed item by item.
     */
    public RecordNotificationAdapter(NotificationViewModel viewModel, MainViewModel mainViewModel) {
        super(new RecordDiffCallback());
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
    }

    public final class FcmViewHolder
            extends RecordViewHolder<FcmEntity> {
        public static final int TYPE_FCM = 0;
        public final FcmAlarmBinding binding;

        public FcmViewHolder(FcmAlarmBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(FcmEntity data) {
            binding.setFcmEntity(data);
            binding.setViewmodel(viewModel);

            Date date = data.getCreatedDate();

            final I18nProperties i18n = new I18nProperties(binding.getRoot().getContext());
            // Elapsed time since creation in whole seconds, taken as an absolute value so a
            // creation date in the future still yields a positive age.
            int secondsUnit = Math.abs((int) ((System.currentTimeMillis() - date.getTime()) / 1000));
            String title = "";

            // Each localized unit string has its "{n}" placeholder removed, and the count is then
            // prefixed to what remains.
            String timeSecond = I18nProperties.Companion.getNonEmptyString(i18n.getI18nMap(), "common", "time", "second").replace("{n}","");
            String timeMinute = I18nProperties.Companion.getNonEmptyString(i18n.getI18nMap(), "common", "time", "minute").replace("{n}","");
            String timeHour = I18nProperties.Companion.getNonEmptyString(i18n.getI18nMap(), "common", "time", "hour").replace("{n}","");
            String timeDay = I18nProperties.Companion.getNonEmptyString(i18n.getI18nMap(), "common", "time", "day").replace("{n}","");

            // Relative age: seconds, minutes, hours, or days while under 30 weeks; otherwise left empty.
            if (secondsUnit < 60) {
                title = new StringBuilder().append(secondsUnit)
                        .append(timeSecond).toString();
            } else if (secondsUnit / 3600 < 1) {
                // Example: 150 seconds is not under 60, and 150 / 3600 is 0, so the label shows
                // 150 / 60 = 2 followed by the minute text.
                title = new StringBuilder().append(secondsUnit / 60)
                        .append(timeMinute).toString();
            } else if (secondsUnit / 86400 < 1) {
                // Example: 5400 seconds gives 5400 / 3600 = 1, which is not under 1, and 5400 /
                // 86400 = 0, so the label shows 1 followed by the hour text.
                title = new StringBuilder().append(secondsUnit / 3600)
                        .append(timeHour).toString();
            } else if (secondsUnit / 604800 < 30) {
                // Example: 200000 seconds gives 200000 / 86400 = 2 days. Past 30 weeks, or
                // 18144000 seconds, no branch matches and the title stays empty.
                title = new StringBuilder().append(secondsUnit / 86400)
                        .append(timeDay).toString();
            }

            binding.setTitle(title);
            // Converts the game value carried in the item's data into a Game for the binding.
            Game game = Game.Companion.getMappingGame(data.getData().getGame());
            binding.setGame(game);

            // Click handling is delegated to a ServerClickListener that receives this adapter and
            // the bound item.
            binding.getRoot().setOnClickListener(new ServerClickListener(5, RecordNotificationAdapter.this, data));
        }
    }

    public final class GuideViewHolder
            extends RecordViewHolder<RecordGuide> {
        public final app.databinding.SimpleTextBinding binding;

        public GuideViewHolder(app.databinding.SimpleTextBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(RecordGuide data) {
            // Guides bind only the item and the view model, with no click listener or age label.
            binding.setItem(data);
            binding.setViewmodel(viewModel);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        final RecordNotification notification = getItem(position);
        final int viewType;
        if (notification instanceof FcmEntity) {
            viewType = RecordNotification.Type.RecordFcm.ordinal();
        } else if (notification instanceof RecordGuide) {
            viewType = RecordNotification.Type.RecordGuide.ordinal();
        } else {
            // Any model other than FcmEntity or RecordGuide throws, so the submitted lists must
            // hold only these two types.
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecordViewHolder<? extends RecordNotification> holder, int position) {
        // The unchecked cast lets a holder of any model type receive the item. It depends on
        // onCreateViewHolder having built this position's holder from the view type that
        // getItemViewType chose for the same item.
        RecordViewHolder<RecordNotification> castedHolder = (RecordViewHolder<RecordNotification>) holder;
        RecordNotification data = getItem(position);
        castedHolder.bind(data);
    }

    @NonNull
    @Override
    public final RecordViewHolder<? extends RecordNotification> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type ordinal picks the layout and holder class, and an unrecognized value
        // throws NoClassDefFoundError.
        if (viewType == RecordNotification.Type.RecordFcm.ordinal()){
            return new FcmViewHolder(
                    (FcmAlarmBinding) android.support.v4.media.c_2.b(parent, R.layout.item_notification_fcm, parent, false,
                            "inflate<T>(\n        Layo\u2026, id, parent, false\n    )"));
        } else if (viewType == RecordNotification.Type.RecordGuide.ordinal()) {
            return new GuideViewHolder(
                    (SimpleTextBinding) android.support.v4.media.c_2.b(parent, R.layout.item_notification_guide, parent, false,
                            "inflate<T>(\n        Layo\u2026, id, parent, false\n    )"));
        } else {
            throw new NoClassDefFoundError();
        }
    }
}

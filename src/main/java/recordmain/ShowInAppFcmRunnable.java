/*
 * Handles an in-app notification for a RecordMainFragment when run. It localizes the
 * notification's target through the fragment's view model, looks up the menu index for that URL
 * and records both in history. It then shows the matching LNB and SNB tab together with the top
 * history entry.
 */
package recordmain;

import com.sysano.dakgg.ui.main.MainSideEffect;
import com.sysano.dakgg.ui.main.record.web.RecordMainFragment;
import com.sysano.dakgg.ui.main.record.web.RecordMainViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.menu.model.MenuItemPresent;

public final class ShowInAppFcmRunnable implements Runnable {
    public final RecordMainFragment fragment;
    public final MainSideEffect.OnInAppFCMReceived fcmData;

    public ShowInAppFcmRunnable(RecordMainFragment recordMainFragment, MainSideEffect.OnInAppFCMReceived onInAppFCMReceived) {
        this.fragment = recordMainFragment;
        this.fcmData = onInAppFCMReceived;
    }

    @Override
    public final void run() {
        RecordMainFragment fragment = this.fragment;
        MainSideEffect.OnInAppFCMReceived fcmData = this.fcmData;
        // Both values come from the constructor; these checks throw if either was null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(fcmData, "$fcmData");
        RecordMainViewModel viewModel = fragment.getViewModel();
        String url = viewModel.localizeUrl(fcmData.getTarget());
        Pair menuIndex = viewModel.findMenuIndex(url);
        // History is pushed before the tab lookup, so the stack gains the entry even when no tab
        // is shown.
        viewModel.pushHistory(url, menuIndex);
        // The menu index is the menu's order; with no tab of that order nothing is shown.
        MenuItemPresent menuItemPresent = viewModel.findMenuTab(((Number) menuIndex.getFirst()).intValue());
        if (menuItemPresent == null) return;
        // The top of the history stack is read after the push and must be non-null, or the
        // following check throws.
        Object history = viewModel.getHistoryStack().peek();
        Intrinsics.checkNotNullExpressionValue(history, "historyStack.peek()");
        fragment.displayLnbSnbTab(menuItemPresent, (RecordMainViewModel.HistoryEntry) history);
    }
}

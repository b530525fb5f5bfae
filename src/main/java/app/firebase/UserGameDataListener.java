/*
 * Turns the outcome of a Firestore document read into a callback. On failure the callback gets
 * false. On success it gets a freshly built UserGameData into which the stored history entries are
 * copied. Because one Function1 receives both a Boolean and a UserGameData, the callback has to
 * check which type it was given.
 */
package app.firebase;

import com.sysano.dakgg.data.GameSelection;
import com.sysano.dakgg.data.History;
import com.sysano.dakgg.data.UserGameData;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class UserGameDataListener implements OnSuccessListener, OnFailureListener {
    
    public final Function1 onResult;

    public UserGameDataListener(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFailure(Exception exception) {
        Function1 function = this.onResult;
        Intrinsics.checkNotNullParameter(exception, "it");
        // A null callback is tolerated here, whereas onSuccess throws on one.
        if (function != null) {
            function.invoke(false);
        }

        AppLogger.Logger logger = AppLogger.LOG;
        logger.log("exception: " + exception);
    }

    @Override
    public void onSuccess(Object result) {

        Function1 function = this.onResult;
        DocumentSnapshot it = (DocumentSnapshot) result;
        Intrinsics.checkNotNullParameter(function, "$onSuccess");
        // Starts from an empty history, so the callback receives a non-null object even when the
        // document is missing, fails to map, or has no selection or history.
        UserGameData userGameData = new UserGameData(new GameSelection(new ArrayList()), "");
        if (it != null) {
            UserGameData userGameData2 = (UserGameData) it.toObject(UserGameData.class);
            if (userGameData2 != null) {
                GameSelection gameSelection = userGameData2.getGameSelection();
                if (gameSelection != null) {
                    Iterable history = gameSelection.getHistory();
                    if (history != null) {
                        // Only the history entries are copied; every other value comes from the
                        // object built above, not from the stored one.
                        for (Object next : history) {
                            GameSelection gameSelection2 = userGameData.getGameSelection();
                            if (gameSelection2 != null) {
                                List<History> history2 = gameSelection2.getHistory();
                                if (history2 != null) {
                                    history2.add((History) next);
                                }
                            }
                        }
                    }
                }
            }
        }

        AppLogger.Logger logger = AppLogger.LOG;
        logger.log("getUserGameData: " + userGameData);

        function.invoke(userGameData);
    }
}

/*
 * One success listener serving three kinds of task. Kinds 0 and 1 log the uid and the data of a
 * successful insert. Any other kind hands the task result, as an AppUpdateInfo, to SettingFragment
 * together with the stored binding and fragment. What first and second hold depends on kind, so
 * each kind must be paired with matching objects.
 */
package app.firebase;

import android.support.v4.media.d_2;

import app.databinding.SettingBindingBase;

import com.sysano.dakgg.data.UserGameData;
import com.sysano.dakgg.ui.setting.SettingFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class SuccessHandler implements OnSuccessListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public SuccessHandler(int kind, Object any, Object any2) {
        this.kind = kind;
        first = any;
        second = any2;
    }


    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                String uid = (String) first;
                UserGameData userGameData = (UserGameData) second;
                // The task result is cast to Void and not used. A null result passes this cast,
                // while any other object throws.
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(uid, "$uid");
                Intrinsics.checkNotNullParameter(userGameData, "$userGameData");
                AppLogger.Logger logger = AppLogger.LOG;
                logger.log(d_2.e("insert Success uid: ", uid));
                logger.log("insert Success data: " + userGameData);
                return;
            }
            case 1: {
                String uid = (String) first;
                // Same as the previous case except that the written data is a HashMap instead of a
                // UserGameData.
                HashMap hashMap = (HashMap) second;
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(uid, "$uid");
                Intrinsics.checkNotNullParameter(hashMap, "$hashMap");
                String prefix = "insert Success uid: ";
                AppLogger.Logger logger = AppLogger.LOG;
                logger.log(d_2.e(prefix, uid));
                logger.log("insert Success data: " + hashMap);
                return;
            }
            default:
                // Reached for kind 2 and every other value besides 0 and 1. Here the success
                // result is an AppUpdateInfo rather than Void.
                SettingFragment.onUpdateInfoLoaded((SettingBindingBase) first, (SettingFragment) second, (AppUpdateInfo) obj);
        }
    }
}

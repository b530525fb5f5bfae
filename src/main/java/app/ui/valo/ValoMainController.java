/*
 * Tab controller for the main screen that adds back navigation over a stack of visited menu
 * entries. It uses the view model's login rules to choose between a page and its login variant. A
 * back press pops the current entry and moves to the new top entry, swapping targets when login
 * status calls for it. If the stack empties, it reselects the first tab instead. The history,
 * lookup, move and tab helpers are inherited from TabPositionController.
 */
package app.ui.valo;

import com.sysano.dakgg.ui.main.common.controller.TabPositionController;
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.menu.LnbPresent;
import app.menu.MenuPresent;
import app.menu.SnbPresent;
import app.i18n.GameProperties;
import app.i18n.I18nProperties;
import app.i18n.MenuProperties;
import kotlinx.coroutines.CoroutineScope;

public final class ValoMainController extends TabPositionController {
    /**
     * Supplies the requiresLogin rules consulted during back navigation.
     */
    public final VALOMainViewModel viewModel;

    public ValoMainController(VALOMainViewModel vALOMainViewModel, MenuProperties menuProperties, I18nProperties i18nProperties, GameProperties gameProperties, CoroutineScope backgroundScope) {
        super(menuProperties, i18nProperties, gameProperties, backgroundScope);
        this.viewModel = vALOMainViewModel;
    }

    @Override
    public final void handleBackPressed(Function0<Unit> clickCallback) {
        // With an empty history, a back press does nothing.
        if (!getHistoryStack().isEmpty()) {
            getHistoryStack().pop();
            // After popping, the new top entry is the destination handed to moveTo.
            TabPositionController.CurrentMenu peekHistory = peekHistory();
            MenuPresent menuPresent = null;
            if (peekHistory != null) {
                MenuPresent menuPresent2 = peekHistory.getMenu();
                String str = peekHistory.getTarget();
                checkLogin:
                {
                    // A switch on a null String throws, so entries must carry a target. The four
                    // listed tabs break only out of the switch and reach the login check below.
                    // Every other target skips that check.
                    switch (str) {
                        case "ma_009":
                        case "ma_010":
                        case "ma_011":
                        case "ma_014":
                            break;
                        case "ma_valo_login": {
                            // Leave the login screen for the sub menu behind it once login is no longer required
                            MenuPresent menu = peekHistory.getMenu();
                            if (menu instanceof SnbPresent) {
                                SnbPresent snbPresent2 = (SnbPresent) menu;
                                // Finds the sub menu at the same order within the login entry's
                                // group, for example order 2 picks sub menu index 2. A missing
                                // group, list or index leaves snbPresent null.
                                LnbPresent findGroup = findGroup(snbPresent2.lnbOrder);
                                SnbPresent snbPresent;
                                if (findGroup != null) {
                                    int order = peekHistory.getMenu().getOrder();
                                    List<MenuPresent> list = findGroup.subMenu;
                                    MenuPresent findSub;
                                    if (list != null) {
                                        findSub = CollectionsKt.getOrNull(list, order);
                                    } else {
                                        findSub = null;
                                    }
                                    if (findSub instanceof SnbPresent) {
                                        snbPresent = (SnbPresent) findSub;
                                    } else {
                                        snbPresent = null;
                                    }
                                } else {
                                    snbPresent = null;
                                }
                                // When that sub menu no longer needs login, navigation goes
                                // straight to it. Otherwise the login entry itself is passed along
                                // as the extra menu.
                                if (snbPresent != null && !this.viewModel.getCalbeVikProperties().requiresLogin(snbPresent.target)) {
                                    menuPresent2 = peekHistory.getMenu().withTarget(snbPresent.target);
                                } else {
                                    menuPresent = peekHistory.getMenu();
                                }
                            }
                            break checkLogin;
                        }
                        default:
                            break checkLogin;
                    }
                    // These tabs pass along a login-screen variant of the menu when login is required
                    if (this.viewModel.getCalbeVikProperties().requiresLogin(peekHistory.getTarget())) {
                        menuPresent = peekHistory.getMenu().withTarget("ma_valo_login");
                    }
                }
                // Moves to the chosen target with both flags false. The extra menu is null unless
                // a login case above set it.
                moveTo(menuPresent2.getTarget(), false, false, menuPresent);
            } else {
                // The history is now empty, so selection falls back to the first tab, provided the
                // tab layout exists and has one.
                TabLayout tabLayout = getTabLayout();
                TabLayout.Tab tabAt = tabLayout != null ? tabLayout.getTabAt(0) : null;
                if (tabAt != null) {
                    selectTabAt(0);
                    onLnbTabSelected(tabAt);
                }
            }
        }
    }
}

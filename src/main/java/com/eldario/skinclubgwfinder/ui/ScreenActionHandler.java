/*
 * Turns one integer selector into one of fifteen screen actions, so a single class can serve as
 * many different one-argument callbacks, each instance fixed to one action for its whole life.
 * Every call passes the captured view model first and the callback argument second, cast to the
 * type that action takes.
 */
package com.eldario.skinclubgwfinder.ui;

import com.eldario.skinclubgwfinder.model.AppSettings;
import com.eldario.skinclubgwfinder.model.FilterField;
import com.eldario.skinclubgwfinder.model.GiveawayItem;
import com.eldario.skinclubgwfinder.model.MainTab;
import com.eldario.skinclubgwfinder.model.SortColumn;

import kotlin.jvm.functions.Function1;

// Forwards a one-argument screen callback to the view model action picked by the selector.
public final class ScreenActionHandler implements Function1 {
    /**
     * Set once in the constructor and never changed; it alone decides which action invoke runs.
     */
    public final int selector;
    public final MainViewModel viewModel;

    /**
     * The view model comes first and the selector last, the reverse of the order in which the
     * fields are assigned.
     */
    public ScreenActionHandler(MainViewModel mainViewModel, int i) {
        this.selector = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's cast must match the selector: selector 2 with a String argument throws
        // ClassCastException before selectSortColumn runs. The chosen function's result is
        // returned unchanged.
        switch (this.selector) {
            case 0:
                return SkinClubAppScreenKt.updateSearchQuery(this.viewModel, (String) obj);
            case 1:
                return SkinClubAppScreenKt.updateFilterField(this.viewModel, (FilterField) obj);
            case 2:
                return SkinClubAppScreenKt.selectSortColumn(this.viewModel, (SortColumn) obj);
            case 3:
                return SkinClubAppScreenKt.openUrl(this.viewModel, (String) obj);
            case 4:
                return SkinClubAppScreenKt.copyLink(this.viewModel, (String) obj);
            case 5:
                return SkinClubAppScreenKt.copyPromoCode(this.viewModel, (String) obj);
            case 6:
                return SkinClubAppScreenKt.copySkinName(this.viewModel, (String) obj);
            case 7:
                return SkinClubAppScreenKt.toggleJoin(this.viewModel, (GiveawayItem) obj);
            case 8:
                return SkinClubAppScreenKt.addLinks(this.viewModel, (String) obj);
            case 9:
                return SkinClubAppScreenKt.saveSettings(this.viewModel, (AppSettings) obj);
            case 10:
                return SkinClubAppScreenKt.switchUserProfile(this.viewModel, (String) obj);
            case 11:
                return SkinClubAppScreenKt.createUserProfile(this.viewModel, (String) obj);
            case 12:
                return SkinClubAppScreenKt.copyUserId(this.viewModel, (String) obj);
            case 13:
                return SkinClubAppScreenKt.copyQrSyncCode(this.viewModel, (String) obj);
            // Selector 14 and every value outside 0 to 13, negatives included, end up here, so an
            // unknown selector has its argument cast to MainTab.
            default:
                return SkinClubAppScreenKt.selectTab(this.viewModel, (MainTab) obj);
        }
    }
}

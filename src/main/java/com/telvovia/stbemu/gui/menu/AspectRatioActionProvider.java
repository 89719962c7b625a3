/*
 * Builds the aspect-ratio submenu for the player menu. A static table pairs each stored
 * aspect-ratio code with the id of its menu item; onPrepareSubMenu walks the inflated submenu,
 * gives leaf items a click listener carrying their code, then checks the item that matches the
 * code saved in the profile. The injected profile, profile store and player source are shared with
 * AspectRatioClickListener, which applies a chosen code and re-runs checkAspectRatio.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.storage.EntityStore;
import com.ok2.store.is.the.best.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AspectRatioActionProvider extends ActionProvider {

    // Stored aspect ratio code -> id of the matching menu item
    private static Map<Integer, Integer> aspectRatioIds = new HashMap<>();

    static {
        aspectRatioIds.put(101, R.id.aspect_ratio_1_1);
        aspectRatioIds.put(14, R.id.aspect_ratio_2_1);
        aspectRatioIds.put(105, R.id.aspect_ratio_3_2);
        aspectRatioIds.put(13, R.id.aspect_ratio_4_3);
        aspectRatioIds.put(102, R.id.aspect_ratio_5_4);
        aspectRatioIds.put(103, R.id.aspect_ratio_11_8);
        aspectRatioIds.put(106, R.id.aspect_ratio_14_9);
        aspectRatioIds.put(104, R.id.aspect_ratio_14_10);
        aspectRatioIds.put(11, R.id.aspect_ratio_16_9);
        aspectRatioIds.put(12, R.id.aspect_ratio_16_10);
        aspectRatioIds.put(15, R.id.aspect_ratio_21_9);
        aspectRatioIds.put(201, R.id.aspect_ratio_235_100);
        aspectRatioIds.put(202, R.id.aspect_ratio_239_100);
        aspectRatioIds.put(204, R.id.aspect_ratio_276_100);
        aspectRatioIds.put(203, R.id.aspect_ratio_2414_1000);

        // Code 0 is also the fallback when the profile has no stored ratio.
        aspectRatioIds.put(0, R.id.aspect_ratio_auto);

        aspectRatioIds.put(303, R.id.aspect_ratio_fill);
        aspectRatioIds.put(301, R.id.aspect_ratio_fit_horizontal);
        aspectRatioIds.put(302, R.id.aspect_ratio_fit_vertical);
    }

    protected EntityStore profileStore;

    protected DBSettings profile;

    /**
     * Read by AspectRatioClickListener to reach the current player.
     */
    MediaSource playerService;

    public AspectRatioActionProvider(Context context) {
        super(context);
        ComponentHolder.component.inject(this);
    }

    @Override
    public View onCreateActionView() {
        // No custom action view; with hasSubMenu returning true, the item opens the submenu
        // prepared in onPrepareSubMenu.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        Timber.d("onPrepareSubMenu(%s)", subMenu);

        // The submenu is passed as both root and current level, so each listener can repaint
        // checks from the top level down.
        addAspectRatioItems(subMenu, subMenu);

        // A null stored ratio counts as 0; a code absent from the table is passed on as id -1.
        int currentAspectRatio = profile.video_aspect_ratio == null ? 0 : profile.video_aspect_ratio;
        final Integer aspectRatio = aspectRatioIds.get(currentAspectRatio);

        checkAspectRatio(subMenu, aspectRatio != null ? aspectRatio : -1);
    }

    /**
     * Recurses into nested submenus; menuRoot stays the top submenu so a listener can refresh
     * checks across all levels, while menu is the level being walked.
     */
    private void addAspectRatioItems(final Menu menuRoot, final Menu menu) {
        for (int i = 0; i < menu.size(); ++i) {
            final MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                addAspectRatioItems(menuRoot, item.getSubMenu());
            } else {
                Timber.d("Set callback for menu item %s", item);

                item.setCheckable(true);

                final int itemId = item.getItemId();

                // Reverse lookup over the table: the first lambda compares an entry's value with
                // this item's id, EntryKeyFunction turns an entry into its key, and the last
                // lambda sets a listener carrying that code. For example, the item with id
                // R.id.aspect_ratio_auto gets a listener carrying code 0.
                com.b.a.e_2.a(aspectRatioIds)
                        .a((com.b.a.a.e_2<Map.Entry<Integer, Integer>>) entry -> entry.getValue() == itemId)
                        .a(EntryKeyFunction.getInstance())
                        .b(aspectRatioId -> {
                            final MenuItem.OnMenuItemClickListener listener = AspectRatioClickListener.create(AspectRatioActionProvider.this, aspectRatioId, menuRoot);
                            item.setOnMenuItemClickListener(listener);
                        });

            }
        }
    }

    /**
     * Checks the leaf whose id equals id and unchecks the other leaves, walking nested submenus; a
     * parent item is made checkable and checked only when its own submenu reported a match.
     */
    boolean checkAspectRatio(Menu subMenu, int id) {
        boolean matchFound = false;

        for (int i = 0; i < subMenu.size(); ++i) {
            final MenuItem item = subMenu.getItem(i);
            if (item.hasSubMenu()) {
                matchFound = checkAspectRatio(item.getSubMenu(), id);
                item.setCheckable(matchFound);
                item.setChecked(matchFound);
                continue;
            }

            if (item.getItemId() == id) {
                item.setChecked(true);
                matchFound = true;
            } else {
                item.setChecked(false);
            }
        }

        return matchFound;
    }
}

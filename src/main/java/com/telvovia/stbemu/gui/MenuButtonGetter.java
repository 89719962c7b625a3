/*
 * A shared stateless instance whose method a casts its argument to MainActivity and returns
 * getMenuButton(); SettingsMenuController passes it to d_2.a in getMenuButton.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.activities.MainActivity;

final class MenuButtonGetter implements com.b.a.a.c_2 {

    private static final MenuButtonGetter instance = new MenuButtonGetter();

    private MenuButtonGetter() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object param) {
        return ((MainActivity) param).getMenuButton();
    }
}

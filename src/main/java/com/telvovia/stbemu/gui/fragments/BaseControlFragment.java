/*
 * Base for control fragments that set up a toolbar, a menu and on-screen key buttons, and forward
 * button presses as key codes to the web view. Subclasses supply the toolbar, view model and
 * binding through three abstract methods. onViewCreated calls onCreate, which must run after the
 * subclass has inflated its binding because bindToolbar and initButtons read it. initButtons fills
 * buttonMap, which onClick uses to turn a view id into a key code. A player status subscription,
 * opened in onCreate and disposed in onDestroyView, hands each status value to the view model from
 * getButtonMapper.
 */
package com.telvovia.stbemu.gui.fragments;

import android.content.Context;
import android.databinding.k;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.WebViewManager;
import com.telvovia.stbemu.gui.MainMenuHandler;
import com.telvovia.stbemu.gui.MenuTracker;
import com.telvovia.stbemu.gui.fragments.viewmodel.ObservableSpanCountViewModel;
import com.telvovia.stbemu.gui.mapping.ButtonMap;
import com.telvovia.stbemu.gui.mapping.ButtonMapItem;
import com.telvovia.stbemu.player2.PlayerManager;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.storage.PlaybackCallbacks;
import com.ok2.store.is.the.best.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public abstract class BaseControlFragment extends Fragment
        implements View.OnClickListener, PlaybackCallbacks {
    /** Maps button view ids to the key codes they send */
    protected ButtonMap<Integer, Integer> buttonMap = new ButtonMap<>();
    protected Toolbar toolbar;
    protected MainMenuHandler menuHandler;
    /** Do we have software buttons? */
    protected Boolean softKeysPresent;
    /** Player status subscription */
    protected Disposable subscription = null;

    /**
     * Specific class should bind toolbar
     */
    protected abstract void bindToolbar();

    /**
     * Get specific Observable view model
     * @return  ViewModel specific button mapper.
     */
    protected abstract ObservableSpanCountViewModel getButtonMapper();

    /**
     * Get fragment data binding class
     * @return data binding class.
     */
    protected abstract k getBinding();

    /**
     * Runs once per created view, from onViewCreated; bindToolbar must come first, since every
     * toolbar call below would throw on a null toolbar.
     */
    @Override
    public final void onCreate() {
       bindToolbar();
       toolbar.setLogo(R.drawable.app_logo);
       toolbar.setTitle(getString(R.string.app_name) + " (brand.example : 10100602)");
       Timber.d("createToolbarMenu()");
       // inflate the toolbar menu
       toolbar.inflateMenu(R.menu.main_menu);
       Menu menu = toolbar.getMenu();
       // The cast requires the hosting activity to be a MainActivity; any other host makes this
       // line throw ClassCastException.
       menuHandler = new MainMenuHandler((MainActivity) getActivity(), menu);
       toolbar.setOnMenuItemClickListener(menuHandler);

       switch ("brand.example") {
           case "vendor_one": {
               menu.findItem(R.id.btn_about_app).setVisible(true);
               break;
           }
           case "vendor_two": {
               menu.findItem(R.id.btn_profile_info).setVisible(true);
               break;
           }
       }
       Timber.d("menu created");

       softKeysPresent = DeviceUtils.hasSoftKeys(getActivity().getWindowManager());
       // initButtons attaches listeners under the view taken from the subclass binding, so the
       // binding must already hold the inflated layout at this point.
       initButtons(getBinding().b);

        if (softKeysPresent) {
            Timber.i("Soft keys detected. Checking for device type.");
            // calculate padding
            final float scale = getResources().getDisplayMetrics().density;
            // Converts 48dp to pixels with rounding: at density 2.0 this is (int)(96 + 0.5) = 96,
            // and at density 1.5 it is (int)(72.5) = 72.
            final int dpAsPixels = (int) (48 * scale + 0.5);
            Timber.i("Padding for device %d", dpAsPixels);

            // Device type 0 is logged as a phone and 1 as a tablet; every other value falls to the
            // default branch.
            switch (DeviceUtils.getDeviceType(getContext())) {
                case 0:
                    Timber.i("Phone detected.");
                    break;
                case 1:
                    Timber.i("%sTablet detected.");
                    break;
                default:
                    Timber.i("TV or something else.");
            }

        } else {
            Timber.i("Device doesn't have soft buttons. Switching to full screen mode.");
        }

        // handle player status changes
        this.subscription = PlayerManager.getInstance()
                .playerStatus
                .observeOn(AndroidSchedulers.mainThread())
                .map(ValueExtractor.getInstance())
                .subscribe(integer -> {
                    // Runs on the main thread because of observeOn. Each value has already been
                    // mapped by ValueExtractor to Lifecycle.getValue() and is expected to be an
                    // Integer, otherwise the cast below throws ClassCastException.
                    ObservableSpanCountViewModel viewModel = getButtonMapper();
                    final int spanCount = (Integer) integer;
                    viewModel.spanCount.a(spanCount);
                    viewModel.a(5);
                });
    }

    /**
     * The view exists once onCreateView returned: this is when the toolbar, the menu and the buttons
     * are set up (onCreate above).
     */
    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs for every new view, so the listeners, menu handler and subscription
        // are rebuilt each time the view is recreated; onDestroyView releases the subscription in
        // between.
        onCreate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            this.subscription.dispose();
        }

        getBinding().d();
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final void showMenu() {
        // The toolbar is null until bindToolbar has run in onCreate; in that case only a warning
        // is logged and MenuTracker is not notified.
        if (toolbar != null) {
            Timber.d("Showing menu...");
            toolbar.showOverflowMenu();
            MenuTracker.getInstance().onMenuShown();
        } else {
            Timber.w("Cannot show menu, toolbar doesn't exist!");
        }
    }

    /**
     * Registers this fragment as click listener on every button in dirKeys and fills buttonMap
     * with the key code each button sends; the touch switch gets a special item instead of a key
     * code.
     */
    private void initButtons(View parentView) {
        // setup listeners and button codes
        int[] dirKeys = {
                R.id.btn_ok, R.id.btn_left, R.id.btn_right, R.id.btn_up, R.id.btn_down,
                R.id.btn_channel_plus, R.id.btn_channel_minus,
                R.id.btn_PgUp, R.id.btn_PgDown,
                R.id.btn_play_pause, R.id.btn_backward, R.id.btn_forward, R.id.btn_back,
                R.id.btn_volume_up, R.id.btn_volume_down,
                R.id.btn_red, R.id.btn_green, R.id.btn_yellow, R.id.btn_blue,
                R.id.switch_to_touch
        };
        // this loop will set the onClickListener to all views
        for (int key : dirKeys) {
            // Every id in dirKeys must exist under parentView; a missing view makes findViewById
            // return null and this call throw NullPointerException.
            parentView.findViewById(key).setOnClickListener(this);
        }

        // key code used for views without their own mapping
        buttonMap.defaultItem = new ButtonMapItem<>(0);

        buttonMap.put(R.id.btn_ok, KeyEvent.KEYCODE_DPAD_CENTER);
        buttonMap.put(R.id.btn_left, KeyEvent.KEYCODE_DPAD_LEFT);
        buttonMap.put(R.id.btn_right, KeyEvent.KEYCODE_DPAD_RIGHT);
        buttonMap.put(R.id.btn_up, KeyEvent.KEYCODE_DPAD_UP);
        buttonMap.put(R.id.btn_down, KeyEvent.KEYCODE_DPAD_DOWN);
        buttonMap.put(R.id.btn_channel_plus, KeyEvent.KEYCODE_CHANNEL_UP);
        buttonMap.put(R.id.btn_channel_minus, KeyEvent.KEYCODE_CHANNEL_DOWN);
        buttonMap.put(R.id.btn_PgUp, KeyEvent.KEYCODE_PAGE_UP);
        buttonMap.put(R.id.btn_PgDown, KeyEvent.KEYCODE_PAGE_DOWN);
        buttonMap.put(R.id.btn_red, KeyEvent.KEYCODE_PROG_RED);
        buttonMap.put(R.id.btn_green, KeyEvent.KEYCODE_PROG_GREEN);
        buttonMap.put(R.id.btn_yellow, KeyEvent.KEYCODE_PROG_YELLOW);
        buttonMap.put(R.id.btn_blue, KeyEvent.KEYCODE_PROG_BLUE);
        buttonMap.put(R.id.btn_play_pause, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        buttonMap.put(R.id.btn_backward, KeyEvent.KEYCODE_MEDIA_REWIND);
        buttonMap.put(R.id.btn_forward, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        buttonMap.put(R.id.btn_back, KeyEvent.KEYCODE_BACK);
        buttonMap.put(R.id.btn_volume_up, KeyEvent.KEYCODE_VOLUME_UP);
        buttonMap.put(R.id.btn_volume_down, KeyEvent.KEYCODE_VOLUME_DOWN);

        /*
         * the touch switch button only changes the layout, it sends no key (-1)
         */
        final Integer switchButtonId = R.id.switch_to_touch;
        // Sets MainActivity to control mode 1 and returns -1, the value onClick treats as no key
        // to send.
        com.b.a.a.f_2 switchToTouch = () -> {
            // switch back to Touch Control Layout
            ((MainActivity) this.getActivity()).setControlMode(1);
            return -1;
        };
        if (buttonMap.items.containsKey(switchButtonId)) {
            try {
                throw new IllegalArgumentException("Button " + switchButtonId + " already exists");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // Goes into items directly, with the lambda wrapped in the item, rather than through
            // put with a key code.
            buttonMap.items.put(switchButtonId, new ButtonMapItem<>(switchToTouch));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Resolves the clicked view id first from buttonMap.items, then from defaultItem (code 0, set
     * in initButtons), and otherwise logs an error. For example, btn_left yields
     * KeyEvent.KEYCODE_DPAD_LEFT (21), while an unmapped id sends 0.
     */
    @Override
    public void onClick(View v) {
        /* view id returns a *unique* id per view
         * this way we can check which button was pressed
         */
        final Integer viewId = v.getId();
        final Object value;
        if (!this.buttonMap.items.containsKey(viewId)) {
            if (this.buttonMap.defaultItem != null) {
                value = this.buttonMap.defaultItem.get();
            } else {
                ButtonMap.logger.error("STB data item '" + viewId + "' not found!");
                value = null;
            }
        } else {
            value = this.buttonMap.items.get(viewId).get();
        }
        final int key = (Integer) value;

        // -1 marks a button that handles itself, such as switch_to_touch, so no key reaches the
        // web view.
        if (key != -1) {
            WebViewManager.getInstance().getWebView().a(wv -> {
                wv.sendKey(key);
            });
        }
    }

    public final MainMenuHandler getMenuHandler() {
        return menuHandler;
    }
}
